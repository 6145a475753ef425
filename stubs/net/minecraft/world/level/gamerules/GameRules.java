// Stand-in for Minecraft's GameRules: the one rule the mod reads, on by default.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final String MOB_DROPS = "mob_drops";

    private final Map<String, Boolean> values = new HashMap<>(Map.of(MOB_DROPS, true));

    public boolean get(String rule) {
        return values.get(rule);
    }

    public void set(String rule, boolean value) {
        values.put(rule, value);
    }
}
