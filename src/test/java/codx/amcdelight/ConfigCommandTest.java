/*
 * Drives /amcdelight config through a dispatcher filled by the command registration callback. The
 * listing must match the defaults, and an edited file must take effect on reload. A level-0 source
 * or an unknown subcommand must fail without any reply.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codx.amcdelight.config.AMCDConfig;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigCommandTest {
    /**
     * Static, so the commands are registered once in start and shared by both tests.
     */
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    /**
     * A new instance per test under JUnit's default lifecycle, so each test begins with no
     * replies.
     */
    private final List<String> replies = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
        CommandRegistrationCallback.EVENT.invoker()
                .register(DISPATCHER, new CommandBuildContext(), Commands.CommandSelection.DEDICATED);
    }

    @Test
    void listsTheValuesAndReloadReadsTheEditedFile() throws Exception {
        // Level 2 is exactly the required level. Every reply is collected in replies.
        CommandSourceStack op = new CommandSourceStack(2, replies::add);
        DISPATCHER.execute("amcdelight config", op);
        // String concatenation prints the double with a decimal point and the int without, giving
        // 1.0 and 2.
        assertEquals(List.of("alwaysEdible = true\ndishEffects = true\ndishDrawbacks = true\nextraMeatDrops = true\n"
                + "extraMeatDropChance = 1.0\nextraMeatDropMax = 2"), replies);

        // Only two keys are written. On reload, the keys that are absent take their defaults and
        // are written back.
        Files.writeString(Game.SETTINGS, "[butchery]\nextraMeatDrops = false\nextraMeatDropChance = 0.25\n");
        DISPATCHER.execute("amcdelight config reload", op);
        assertFalse(AMCDConfig.extraMeatDrops);
        assertEquals(0.25, AMCDConfig.extraMeatDropChance);
        // Reply 0 is the listing and reply 1 is the reload message.
        assertTrue(replies.get(1).contains("butchery settings apply now"), replies.get(1));
    }

    @Test
    void refusesALevelZeroSourceAndUnknownInput() {
        // Level 0 fails the requirement on the root literal, so the dispatcher finds no node it
        // may use.
        assertThrows(CommandSyntaxException.class,
                () -> DISPATCHER.execute("amcdelight config", new CommandSourceStack(0, replies::add)));
        assertThrows(CommandSyntaxException.class,
                () -> DISPATCHER.execute("amcdelight config bogus", new CommandSourceStack(2, replies::add)));
        // Both inputs are refused before any command runs, so nothing was replied.
        assertTrue(replies.isEmpty());
    }
}
