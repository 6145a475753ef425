// Stand-in for Minecraft's chat Component: a literal text, or a translation key.
package net.minecraft.network.chat;

public final class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /** The text; for a translatable, its key, as the game shows it with no language loaded. */
    public String getString() {
        return text;
    }
}
