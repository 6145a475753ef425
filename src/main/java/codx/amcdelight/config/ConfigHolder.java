package codx.amcdelight.config;

import codx.codxlib.api.settings.CodxSettings;

import java.nio.file.Path;

/** Holds the mod's settings and loads them from the game directory's config folder. */
public final class ConfigHolder {
    private static final CodxSettings.Builder BUILDER = new CodxSettings.Builder();
    public static final CommonConfig COMMON = new CommonConfig(BUILDER);
    private static final CodxSettings SETTINGS = BUILDER.build();

    private ConfigHolder() {}

    /** Reads config/amcdelight-common.toml again, writing any missing value, then bakes AMCDConfig. */
    public static void load() {
        SETTINGS.load(Path.of("config", "amcdelight-common.toml"));
        AMCDConfig.bake();
    }
}
