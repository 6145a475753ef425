/*
 * Adds an /amcdelight config command tree for sources of level 2 and up. The bare config node
 * replies with the values AMCDConfig currently holds, and its reload child first re-reads the
 * settings file through ConfigHolder and then replies.
 */
package codx.amcdelight.command;

import codx.amcdelight.config.AMCDConfig;
import codx.amcdelight.config.ConfigHolder;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

/** /amcdelight config lists the settings in force; /amcdelight config reload reads the file again. */
public final class AMCDConfigCommand {
    private AMCDConfigCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check sits on the root literal, so a lower-level source reaches neither
        // subcommand. Because config itself executes, the reload word is optional.
        dispatcher.register(Commands.literal("amcdelight")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("config")
                        .executes(AMCDConfigCommand::show)
                        .then(Commands.literal("reload").executes(AMCDConfigCommand::reload))));
    }

    private static int show(CommandContext<CommandSourceStack> context) {
        // The listing comes from AMCDConfig's fields, so it shows what the last load produced, not
        // file edits made since then.
        String values = "alwaysEdible = " + AMCDConfig.alwaysEdible
                + "\ndishEffects = " + AMCDConfig.dishEffects
                + "\ndishDrawbacks = " + AMCDConfig.dishDrawbacks
                + "\nextraMeatDrops = " + AMCDConfig.extraMeatDrops
                + "\nextraMeatDropChance = " + AMCDConfig.extraMeatDropChance
                + "\nextraMeatDropMax = " + AMCDConfig.extraMeatDropMax;
        // Passing false keeps the listing to the caller rather than broadcasting it to other
        // operators.
        context.getSource().sendSuccess(() -> Component.literal(values), false);
        return 1;
    }

    /**
     * The load runs before the reply, so an exception while reading stops the command before
     * anything is sent back.
     */
    private static int reload(CommandContext<CommandSourceStack> context) {
        ConfigHolder.load();
        // Items are built once at start, so only the butchery settings change what happens now.
        context.getSource().sendSuccess(() -> Component.literal("Read config/amcdelight-common.toml again: "
                + "the butchery settings apply now, the food and dish settings at the next start."), true);
        return 1;
    }
}
