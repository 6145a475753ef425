package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codx.amcdelight.config.AMCDConfig;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class SettingsFileTest {
    @Test
    void firstStartWritesEveryDefaultUnderItsSection() throws Exception {
        Game.start(null);

        String file = Files.readString(Game.SETTINGS);
        assertTrue(file.matches("(?s)\\[food]\\s+#Whether this mod's foods.*alwaysEdible = true\\s+\\[dishes].*dishEffects = true"
                + ".*dishDrawbacks = true\\s+\\[butchery].*extraMeatDrops = true.*#Chance for one.*"
                + "extraMeatDropChance = 1\\.0\\s+#Largest number.*extraMeatDropMax = 2\\s*"), file);
        assertEquals(List.of(true, true, true, true, 1.0, 2), List.of(AMCDConfig.alwaysEdible, AMCDConfig.dishEffects,
                AMCDConfig.dishDrawbacks, AMCDConfig.extraMeatDrops, AMCDConfig.extraMeatDropChance,
                AMCDConfig.extraMeatDropMax));
    }
}
