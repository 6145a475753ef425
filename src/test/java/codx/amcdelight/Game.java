package codx.amcdelight;

import codx.amcdelight.fabric.AlexsMobsContinuedDelightFabric;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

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
}
