/*
 * Tests the extra meat drop made by the mod's after-death listener. An elephant dying in a
 * ServerLevel drops one stack of game cuts at its mid-height. A cow, a kangaroo, a level with
 * MOB_DROPS off, a Level that is not a ServerLevel, and either butchery setting turned down all
 * leave the level empty. Every death gets a fresh level, so the listed entities are that death's
 * drops only.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codx.amcdelight.config.ConfigHolder;
import codx.amcdelight.item.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ButcheryTest {
    @BeforeAll
    static void start() throws Exception {
        // Passing null means no settings file exists, so the defaults apply: drops on, chance 1.0,
        // at most 2.
        Game.start(null);
    }

    /** A 2-block-tall animal of that type dies at 3, 64, 5; returns what is then in the level. */
    private static List<Entity> die(String type, Level level) {
        Identifier id = Identifier.parse(type);
        // A type the game has not seen is registered on first use, so a second death with the same
        // id gets the same type.
        EntityType entityType = BuiltInRegistries.ENTITY_TYPE.getOptional(id)
                .orElseGet(() -> Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType()));
        ServerLivingEntityEvents.AFTER_DEATH.invoker()
                .afterDeath(new LivingEntity(entityType, level, 3, 64, 5, 2), new DamageSource());
        // Returns the level's entities, which are whatever the listener added.
        return level.getEntities();
    }

    @Test
    void anElephantDropsOneOrTwoGameCutsAtItsMidHeight() {
        List<Entity> drops = die("alexsmobs:elephant", new ServerLevel());
        assertEquals(1, drops.size());
        ItemEntity drop = (ItemEntity) drops.get(0);
        assertEquals(ModItems.get(ModItems.GAME_CUT), drop.getItem().item());
        // With chance 1.0 a drop is certain, but its count can be 1 or 2 under the default
        // maximum, so only the range is checked.
        assertTrue(drop.getItem().count() >= 1 && drop.getItem().count() <= 2, drop.getItem().toString());
        // The entity stands at y 64 and is 2 tall, so its mid-height is 64 + 2 / 2 = 65.
        assertEquals(List.of(3.0, 65.0, 5.0), List.of(drop.getX(), drop.getY(), drop.getZ()));
    }

    @Test
    void nothingDropsWhereButcheryDoesNotApply() throws Exception {
        assertEquals(List.of(), die("minecraft:cow", new ServerLevel()));
        assertEquals(List.of(), die("alexsmobs:kangaroo", new ServerLevel()));
        ServerLevel noMobDrops = new ServerLevel();
        // With MOB_DROPS off, even an elephant must drop nothing.
        noMobDrops.getGameRules().set(GameRules.MOB_DROPS, false);
        assertEquals(List.of(), die("alexsmobs:elephant", noMobDrops));
        assertEquals(List.of(), die("alexsmobs:elephant", new Level(true)));
        // Each setting is written alone into the butchery section and loaded. The other keys go
        // back to their defaults, so only the named setting stops the drop.
        for (String setting : List.of("extraMeatDrops = false", "extraMeatDropChance = 0")) {
            Game.write("[butchery]\n" + setting + "\n");
            ConfigHolder.load();
            assertEquals(List.of(), die("alexsmobs:elephant", new ServerLevel()), setting);
        }
        // Deleting the file and reloading restores the defaults that the shared static config
        // holds for later tests.
        Game.write(null);
        ConfigHolder.load();
    }
}
