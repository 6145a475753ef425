// Stand-in for Minecraft's CreativeModeTab: a title, an icon and the items it lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Builder builder;
    private final List<Item> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) {
        this.builder = builder;
    }

    /**
     * Row and column are ignored in this stub; the game uses them to place the tab.
     */
    public static Builder builder(Row row, int column) {
        return new Builder();
    }

    /** Lists the tab's items anew, as the game does when a player opens it. */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        builder.displayItems.accept(parameters, displayItems::add);
    }

    public Component getDisplayName() {
        return builder.title;
    }

    /**
     * Calls the icon supplier on every call, where the game caches the first stack.
     */
    public ItemStack getIconItem() {
        return builder.icon.get();
    }

    public List<Item> getDisplayItems() {
        return displayItems;
    }

    public enum Row { TOP, BOTTOM }

    public record ItemDisplayParameters() {}

    public interface Output {
        void accept(Item item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator displayItems;

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
