/*
 * Checks the food data of items built at a default start. Cuts are always-edible food without
 * effects, the stew leaves a bowl and stacks to 16, and the roll leaves nothing and stacks to 64.
 * Fat is not food, and the curry applies its buff before its downside.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import codx.amcdelight.item.ModItems;

import alexsmobs.AlexsMobsEffects;

import java.util.List;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FoodTest {
    @BeforeAll
    static void start() throws Exception {
        // The alexsmobs effects are registered before the start so that the dishes can keep them.
        AlexsMobsEffects.register();
        Game.start(null);
    }

    @Test
    void cutsAreAlwaysEdibleBowlDishesLeaveABowlAndFatIsNoFood() {
        Item.Properties cut = ModItems.get(ModItems.KANGAROO_CUTS).properties();
        // Nutrition 2 and saturation 1.2, with always-edible true as the alwaysEdible default
        // gives.
        assertEquals(new FoodProperties(2, 1.2f, true), cut.food());
        assertEquals(List.of(), Game.effects(ModItems.KANGAROO_CUTS));
        Item.Properties stew = ModItems.get(ModItems.KANGAROO_STEW).properties();
        assertSame(Items.BOWL, stew.convertsTo());
        assertEquals(16, stew.maxStackSize());
        Item.Properties roll = ModItems.get(ModItems.FLYING_FISH_ROLL).properties();
        assertNull(roll.convertsTo());
        assertEquals(64, roll.maxStackSize());
        assertNull(ModItems.get(ModItems.ANIMAL_FAT).properties().food());
    }

    @Test
    void anExoticDishAppliesItsBuffThenItsDownside() {
        // Durations are in ticks at 20 per second: 6000 is five minutes and 160 is eight seconds.
        assertEquals(List.of("alexsmobs:tigers_blessing, 6000", "minecraft:blindness, 160"),
                Game.effects(ModItems.TIGER_CURRY));
    }
}
