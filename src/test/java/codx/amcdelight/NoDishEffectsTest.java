/*
 * With dishEffects off, each of the three dishes must carry no consume effects at all, even though
 * the alexsmobs effects are registered first.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;

import codx.amcdelight.item.ModItems;

import alexsmobs.AlexsMobsEffects;

import java.util.List;

import org.junit.jupiter.api.Test;

class NoDishEffectsTest {
    @Test
    void dishEffectsOffGivesNoEffectsAtAll() throws Exception {
        AlexsMobsEffects.register();
        Game.start("[dishes]\ndishEffects = false\n");
        for (String dish : List.of(ModItems.TIGER_CURRY, ModItems.LOBSTER_BISQUE, ModItems.TENDON_JERKY)) {
            assertEquals(List.of(), Game.effects(dish), dish);
        }
    }
}
