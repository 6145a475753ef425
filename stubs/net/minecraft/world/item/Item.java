// Stand-in for Minecraft's Item: keeps what its properties set, for the host and tests to read.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;

public class Item {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    @Override
    public String toString() {
        return properties.id.location().toString();
    }

    /**
     * Each setter returns a new copy here, unlike the game's Properties, which changes itself;
     * only the returned value carries the change.
     */
    public record Properties(ResourceKey<Item> id, FoodProperties food, Consumable consumable, Item convertsTo,
                             int maxStackSize) {
        public Properties() {
            this(null, null, null, null, 64);
        }

        public Properties setId(ResourceKey<Item> id) {
            return new Properties(id, food, consumable, convertsTo, maxStackSize);
        }

        /** Food eaten with no consume effect. */
        public Properties food(FoodProperties food) {
            return food(food, Consumable.builder().build());
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            return new Properties(id, food, consumable, convertsTo, maxStackSize);
        }

        public Properties usingConvertsTo(Item item) {
            return new Properties(id, food, consumable, item, maxStackSize);
        }

        public Properties stacksTo(int maxStackSize) {
            return new Properties(id, food, consumable, convertsTo, maxStackSize);
        }
    }
}
