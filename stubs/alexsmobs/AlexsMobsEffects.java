// Stand-in for the alexsmobs mod's part: registers the alexsmobs-namespace effects the dishes name, as that mod would.
package alexsmobs;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

public final class AlexsMobsEffects {
    private AlexsMobsEffects() {}

    public static void register() {
        for (String effect : new String[] {"ender_flu", "soulsteal", "power_down", "lava_vision", "bug_pheromones",
                "fleet_footed", "orcas_might", "tigers_blessing", "sunbird_blessing", "poison_resistance",
                "knockback_resistance", "clinging"}) {
            Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("alexsmobs", effect),
                    new MobEffect());
        }
    }
}
