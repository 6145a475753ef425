package codx.amcdelight;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The platform-neutral core of Alex's Mobs Continued Delight.
 */
public final class AlexsMobsContinuedDelightMod {

    /**
     * Namespace for every id built by Ids.of(path), so every item's registry name sits under it.
     */
    public static final String MOD_ID = "amcdelight";

    public static final Logger LOGGER = LoggerFactory.getLogger("AlexsMobsContinuedDelight");

    private AlexsMobsContinuedDelightMod() {}

    /** Called from each loader's entry point once its items have been registered. */
    public static void commonInit() {
        LOGGER.info("Alex's Mobs Continued Delight loaded.");
    }
}
