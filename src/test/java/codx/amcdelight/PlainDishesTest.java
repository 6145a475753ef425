/*
 * Starts without registering the alexsmobs effects. A dish keeps only the effects that exist, a
 * dish whose effect is missing ends up with none, and the missing soulsteal effect is logged as a
 * warning on standard error.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codx.amcdelight.item.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A game started without the alexsmobs mod's effects. */
class PlainDishesTest {
    @Test
    void dishesKeepOnlyTheEffectsThatAreRegisteredAndAWarningIsLogged() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is redirected into a buffer with autoflush for the start, because the
        // warning is written there.
        System.setErr(new PrintStream(log, true));
        try {
            Game.start(null);
        } finally {
            // Restoring standard error in finally keeps a failed start from leaving later output
            // going into the buffer.
            System.setErr(err);
        }
        assertEquals(List.of("minecraft:fire_resistance, 3600", "minecraft:hunger, 600"),
                Game.effects(ModItems.STRADDLITE_STEW));
        assertEquals(List.of(), Game.effects(ModItems.SOUL_BROTH));
        assertTrue(log.toString().contains("WARN AlexsMobsContinuedDelight - No status effect 'alexsmobs:soulsteal'"),
                log.toString());
    }
}
