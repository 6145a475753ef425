/*
 * Declares the mod's six settings on a CodxSettings builder, in the sections food, dishes and
 * butchery. Each push opens a section and the matching pop closes it, so each key is filed under
 * the section that was opened just before it. Each field is a handle whose get() returns the
 * current value, and AMCDConfig.bake() copies those values into plain statics. The defaults given
 * here match AMCDConfig's initial field values.
 */
package codx.amcdelight.config;

import codx.codxlib.api.settings.CodxSettings;

/** The mod's settings, in one place, against codxlib's broker. */
public class CommonConfig {
    public final CodxSettings.BooleanValue alwaysEdible;
    public final CodxSettings.BooleanValue dishEffects;
    public final CodxSettings.BooleanValue dishDrawbacks;
    public final CodxSettings.BooleanValue extraMeatDrops;
    public final CodxSettings.DoubleValue extraMeatDropChance;
    public final CodxSettings.IntValue extraMeatDropMax;

    public CommonConfig(CodxSettings.Builder builder) {
        // All keys defined before the matching pop below are placed in the "food" section.
        builder.push("food");
        alwaysEdible = builder
                .comment("Whether this mod's foods can be eaten on a full hunger bar, the way a golden apple can. "
                        + "On by default, because otherwise none of them can be eaten in creative at all. "
                        + "Off restores vanilla's rule.")
                .define("alwaysEdible", true);
        // Without this pop, the "dishes" section would be nested inside "food".
        builder.pop();

        builder.push("dishes");
        dishEffects = builder
                .comment("Whether the exotic dishes apply their status effects at all. Turn this off on a server "
                        + "where the buffs are too strong; the dishes still feed you.")
                .define("dishEffects", true);
        // This is read only when dishEffects is also on, because turning the effects off drops the
        // drawbacks too.
        dishDrawbacks = builder
                .comment("Whether the exotic dishes apply their DOWNSIDES. On by default, because the downside is "
                        + "what the buff is paid for; turning it off is a cheat switch.")
                .define("dishDrawbacks", true);
        builder.pop();

        builder.push("butchery");
        extraMeatDrops = builder
                .comment("Whether animals that Alex's Mobs gives no meat drop of their own should drop a raw cut when "
                        + "killed. Turn this off to leave every vanilla loot table alone.")
                .define("extraMeatDrops", true);
        extraMeatDropChance = builder
                .comment("Chance for one of those animals to drop its cut, from 0 (never) to 1 (always).")
                .defineInRange("extraMeatDropChance", 1.0, 0.0, 1.0);
        extraMeatDropMax = builder
                .comment("Largest number of cuts one of those animals can drop. The actual count is a roll between "
                        + "one and this, scaled down for the smaller animals.")
                .defineInRange("extraMeatDropMax", 2, 1, 16);
        builder.pop();
    }
}
