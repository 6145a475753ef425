// Stand-in for Minecraft's GameRules: each rule's value, its default until set.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Rule<Boolean> MOB_DROPS = new Rule<>(true);

    private final Map<Rule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Rule<T> rule) {
        return (T) values.getOrDefault(rule, rule.defaultValue);
    }

    public <T> void set(Rule<T> rule, T value) {
        values.put(rule, value);
    }

    /** A rule, known by identity, with its default value. */
    public static final class Rule<T> {
        private final T defaultValue;

        private Rule(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
