/*
 * Starts the game on a settings file written before the start. It checks that the edited values
 * are used, including by the items built at start, and that an out-of-range chance is replaced by
 * its default both in memory and in the file.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codx.amcdelight.config.AMCDConfig;
import codx.amcdelight.item.ModItems;

import alexsmobs.AlexsMobsEffects;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A game started on a settings file that was edited before the start. */
class EditedSettingsTest {
    @BeforeAll
    static void start() throws Exception {
        AlexsMobsEffects.register();
        // A chance of 3 lies outside the allowed range, while 5 is accepted as the drop maximum.
        Game.start("[food]\nalwaysEdible = false\n[dishes]\ndishDrawbacks = false\n"
                + "[butchery]\nextraMeatDropMax = 5\nextraMeatDropChance = 3\n");
    }

    @Test
    void editedValuesHoldAndAnOutOfRangeOneFallsBackToItsDefault() throws Exception {
        assertFalse(AMCDConfig.alwaysEdible);
        assertFalse(AMCDConfig.dishDrawbacks);
        assertEquals(5, AMCDConfig.extraMeatDropMax);
        assertEquals(1.0, AMCDConfig.extraMeatDropChance);
        // The rejected value is overwritten in the file by the default, not only ignored in
        // memory.
        assertTrue(Files.readString(Game.SETTINGS).contains("extraMeatDropChance = 1.0"));
    }

    @Test
    void foodsAreNotAlwaysEdibleAndDishesKeepOnlyTheirBuffs() {
        assertFalse(ModItems.get(ModItems.KANGAROO_CUTS).properties().food().canAlwaysEat());
        // With dishDrawbacks off, the curry keeps its tigers_blessing effect but loses the
        // blindness that FoodTest expects at default settings.
        assertEquals(List.of("alexsmobs:tigers_blessing, 6000"), Game.effects(ModItems.TIGER_CURRY));
    }
}
