// Host example: plays the game's part for the mod, over the stand-ins in stubs/. Not packaged in the jar.
package example;

import alexsmobs.AlexsMobsEffects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/** Starts the mod as Fabric Loader and a dedicated server do, then runs console lines from standard input. */
public final class Host {
    /**
     * The setup runs in a fixed order: effects first, then each main entrypoint, then each client
     * entrypoint, then command registration. Only after all of that does the console loop start.
     */
    public static void main(String[] args) throws Exception {
        // Passing --without-alexsmobs skips this registration. It has to come before the
        // entrypoints, because the dishes look up their effects when the mod starts, and a start
        // without these effects logs a warning and drops them.
        if (!List.of(args).contains("--without-alexsmobs")) AlexsMobsEffects.register();
        // The entrypoint class names are read from the mod's own fabric.mod.json on the classpath,
        // the same lists Fabric Loader reads.
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        // Each main entrypoint is built with its no-argument constructor and initialised in file
        // order. A class that does not implement ModInitializer fails the cast and ends main.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        // Commands reach this dispatcher only through the registration callback, so whatever an
        // initializer registered on that event appears here.
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // The callback fires once, after every initializer has had the chance to add its listener.
        // The DEDICATED selection matches a dedicated server start.
        CommandRegistrationCallback.EVENT.invoker()
                .register(dispatcher, new CommandBuildContext(), Commands.CommandSelection.DEDICATED);
        // Level 4 satisfies the level-2 requirement on /amcdelight. Replies from commands are
        // printed to standard output.
        CommandSourceStack op = new CommandSourceStack(4, System.out::println);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads until end of input, so piping in a file runs its lines in order and then exits.
        for (String line; (line = in.readLine()) != null; ) {
            // Splitting the trimmed line on runs of whitespace means "kill   alexsmobs:elephant"
            // still gives two words.
            String[] words = line.trim().split("\\s+");
            try {
                // Slash lines go to the dispatcher without the slash. The other forms need exactly
                // two words, so "eat" with no id falls through to "Not understood".
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), op);
                else if (words.length == 2 && words[0].equals("kill")) kill(Identifier.parse(words[1]));
                else if (words.length == 2 && words[0].equals("eat")) eat(Identifier.parse(words[1]));
                else if (line.trim().equals("tab")) tab();
                else System.out.println("Not understood: " + line);
            } catch (CommandSyntaxException e) {
                // Unknown, forbidden or incomplete commands only print their message, and the loop
                // goes on to the next line. No other exception is caught here.
                System.out.println(e.getMessage());
            }
        }
    }

    /** A 2-block-tall living entity of that type dies at 0, 64, 0 in a server level. */
    private static void kill(Identifier id) {
        // An id the registry does not know is registered on the spot, so any id can be killed, and
        // a repeated id finds the same type.
        EntityType type = BuiltInRegistries.ENTITY_TYPE.getOptional(id)
                .orElseGet(() -> Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType()));
        // A fresh level for each kill keeps drops from earlier lines out of the listing below.
        ServerLevel level = new ServerLevel();
        // Listeners on this event put their drops into the dead entity's level, which is read back
        // right after.
        ServerLivingEntityEvents.AFTER_DEATH.invoker()
                .afterDeath(new LivingEntity(type, level, 0, 64, 0, 2), new DamageSource());
        for (Entity entity : level.getEntities()) {
            // The cast holds only as long as listeners add nothing but item entities to the level.
            ItemEntity item = (ItemEntity) entity;
            // The position is wherever the listener placed the drop. For this 2-tall entity at y
            // 64, the butchery drop lands at y 65.0, its mid-height.
            System.out.printf("%s x%d at %.1f, %.1f, %.1f%n", item.getItem().item(), item.getItem().count(),
                    item.getX(), item.getY(), item.getZ());
        }
        if (level.getEntities().isEmpty()) System.out.println("Nothing dropped.");
    }

    private static void eat(Identifier id) {
        // An id that is not registered and a registered item without food both end at the "is not
        // food" reply below.
        Item.Properties item = BuiltInRegistries.ITEM.getOptional(id).map(Item::properties).orElse(null);
        if (item == null || item.food() == null) {
            System.out.println(id + " is not food.");
            return;
        }
        // Whether the item is always edible follows the alwaysEdible setting as it stood when the
        // items were built at start.
        System.out.printf("nutrition %d, saturation %.1f, always edible %s%n", item.food().nutrition(),
                item.food().saturation(), item.food().canAlwaysEat());
        for (ApplyStatusEffectsConsumeEffect consumeEffect : item.consumable().onConsumeEffects()) {
            for (MobEffectInstance effect : consumeEffect.effects()) {
                // Durations are stored in ticks, and dividing by 20 gives seconds. For example,
                // 6000 ticks prints 120s; integer division drops any part of a second.
                System.out.printf("effect %s, %ds, amplifier %d%n", BuiltInRegistries.MOB_EFFECT.getKey(
                        effect.effect().value()), effect.duration() / 20, effect.amplifier());
            }
        }
        // convertsTo is what remains after eating, for example a bowl after kangaroo stew, which
        // also stacks to 16.
        System.out.println("leaves " + (item.convertsTo() == null ? "nothing" : item.convertsTo())
                + ", stacks to " + item.maxStackSize());
    }

    private static void tab() {
        // orElseThrow ends the host if the tab is not registered, since the loop only catches
        // command syntax errors.
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB
                .getOptional(Identifier.fromNamespaceAndPath("amcdelight", "delicacies")).orElseThrow();
        // The display items are filled by buildContents, so this call has to come before they are
        // listed.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        // The display name is a translation key whose English text is looked up in en_us.json. A
        // key missing there gives null, and getAsString on it throws NullPointerException.
        String title = json("/assets/amcdelight/lang/en_us.json").get(tab.getDisplayName().getString()).getAsString();
        System.out.println(title + ", icon " + tab.getIconItem().item() + ":");
        tab.getDisplayItems().forEach(System.out::println);
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // The class needs an accessible no-argument constructor. Any reflective failure propagates
        // out of main.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject json(String resource) {
        // For a missing resource, getResourceAsStream returns null and building the reader throws
        // NullPointerException.
        return JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream(resource))).getAsJsonObject();
    }
}
