/*
 * Decides whether a killed mob should give one extra meat item, and builds that item. A fixed
 * table maps each entity path in the alexsmobs namespace to a cut id, and each cut id names one
 * ModItems entry. Callers pass the entity to roll, which checks the config, the server side and
 * the mob drop game rule. It then finds the cut, rolls the chance and picks a random stack size.
 * Null means no extra drop.
 */
package codx.amcdelight.loot;

import codx.amcdelight.compat.EffectCompat;
import codx.amcdelight.config.AMCDConfig;
import codx.amcdelight.item.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

/** Maps an alexsmobs entity to a butchery cut item looked up in ModItems. */
public final class Butchery {
    /** Entity path (alexsmobs namespace) -> AMCD ModItems cut id. */
    private static final Map<String, String> CUTS = new HashMap<>();

    /**
     * Each entity gets the given cut. Because put replaces, an entity listed under two families
     * keeps the later cut.
     */
    private static void family(String cut, String... entities) {
        for (String entity : entities) CUTS.put(entity, cut);
    }

    static {
        family("game_cut", "elephant", "rhinoceros", "gorilla", "mungus", "endergrade");
        family("predator_cut", "tiger", "snow_leopard", "grizzly_bear", "sea_bear",
                "maned_wolf", "dropbear", "tasmanian_devil", "skunk");
        family("fowl_cut", "emu", "roadrunner", "shoebill", "seagull", "toucan",
                "crow", "bald_eagle", "potoo", "blue_jay", "hummingbird", "sunbird");
        family("blubber", "orca", "cachalot_whale");
        family("shark_steak", "hammerhead_shark", "frilled_shark");
        family("calamari", "giant_squid", "mimic_octopus");
        family("reptile_cut", "komodo_dragon", "anaconda", "crocodile", "caiman",
                "rattlesnake", "terrapin", "alligator_snapping_turtle");
        family("small_game_cut", "raccoon", "anteater", "platypus", "seal",
                "capuchin_monkey", "gelada_monkey", "sugar_glider", "jerboa", "rain_frog");
        family("fish_fillet", "devils_hole_pupfish", "triops");
    }

    private Butchery() {}

    /** An extra meat drop for {@code entity}, or null if none applies. */
    public static ItemStack roll(Entity entity) {
        if (!AMCDConfig.extraMeatDrops || entity == null) return null;
        Level level = entity.level();
        // Only a ServerLevel can pass mobLoot, so the client side is rejected twice here.
        if (level == null || level.isClientSide() || !mobLoot(level)) return null;

        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        if (id == null || !EffectCompat.ALEXSMOBS.equals(id.getNamespace())) return null;
        String cut = CUTS.get(id.getPath());
        if (cut == null) return null;
        // A chance of 1 or more skips the roll. For 0.25, nextDouble in [0,1) lets about a quarter
        // of kills drop; 0 or below never drops.
        if (AMCDConfig.extraMeatDropChance < 1.0
                && level.getRandom().nextDouble() >= AMCDConfig.extraMeatDropChance) return null;

        Item item = ModItems.get(cut);
        if (item == null) return null;
        // The count runs from 1 up to the max. For a max of 3, nextInt(3) gives 0 to 2, so 1 to 3
        // items. A max of 1 or less always gives 1.
        int count = 1 + level.getRandom().nextInt(Math.max(1, AMCDConfig.extraMeatDropMax));
        return new ItemStack(item, count);
    }

    private static boolean mobLoot(Level level) {
        return level instanceof ServerLevel server
                && server.getGameRules().get(GameRules.MOB_DROPS);
    }
}
