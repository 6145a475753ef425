package codx.amcdelight;

import codx.amcdelight.fabric.AlexsMobsContinuedDelightFabric;
import codx.amcdelight.item.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/** Starts the mod as Fabric Loader does, in a game directory whose settings file the test chooses. */
final class Game {
    static final Path SETTINGS = Path.of("config", "amcdelight-common.toml");

    private Game() {}

    /** Writes {@code toml} as the settings file (none when null), then calls the mod's main entrypoint. */
    static void start(String toml) throws IOException {
        write(toml);
        new AlexsMobsContinuedDelightFabric().onInitialize();
    }

    static void write(String toml) throws IOException {
        Files.deleteIfExists(SETTINGS);
        if (toml != null) {
            Files.createDirectories(SETTINGS.getParent());
            Files.writeString(SETTINGS, toml);
        }
    }

    /** What eating the item applies, in order, as "effect id, ticks". */
    static List<String> effects(String path) {
        List<String> effects = new ArrayList<>();
        for (ApplyStatusEffectsConsumeEffect consume : ModItems.get(path).properties().consumable().onConsumeEffects()) {
            for (MobEffectInstance effect : consume.effects()) {
                effects.add(BuiltInRegistries.MOB_EFFECT.getKey(effect.effect().value()) + ", " + effect.duration());
            }
        }
        return effects;
    }
}
