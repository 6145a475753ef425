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

    public static class Properties {
        private ResourceKey<Item> id;
        private FoodProperties food;
        private Consumable consumable;
        private Item convertsTo;
        private int maxStackSize = 64;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /** Food eaten with no consume effect. */
        public Properties food(FoodProperties food) {
            return food(food, Consumable.builder().build());
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            this.food = food;
            this.consumable = consumable;
            return this;
        }

        public Properties usingConvertsTo(Item item) {
            convertsTo = item;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public ResourceKey<Item> id() {
            return id;
        }

        public FoodProperties food() {
            return food;
        }

        public Consumable consumable() {
            return consumable;
        }

        public Item convertsTo() {
            return convertsTo;
        }

        public int maxStackSize() {
            return maxStackSize;
        }
    }
}
