/*
 * Turns a nutrition value, a saturation modifier and an optional list of status effects into an
 * Item. food() makes a plain food item and bowl() makes a dish that leaves a bowl behind and
 * stacks to 16. Both go through builder(), which reads AMCDConfig.alwaysEdible when the item is
 * built. A non-empty effect list is attached as a consume effect that applies every listed effect.
 */
package codx.amcdelight.compat;

import codx.amcdelight.config.AMCDConfig;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/**
 * Food building: items are built straight from {@link FoodProperties.Builder} and
 * {@link Consumable#builder()}.
 */
public final class FoodCompat {
    private FoodCompat() {}

    private static FoodProperties.Builder builder(int nutrition, float saturation) {
        FoodProperties.Builder builder = new FoodProperties.Builder()
                .nutrition(nutrition)
                .saturationModifier(saturation);
        // The switch is read once, when the item is built, so changing the setting later does not
        // affect items that already exist.
        return AMCDConfig.alwaysEdible ? builder.alwaysEdible() : builder;
    }

    public static Item food(String name, int nutrition, float saturation) {
        return food(name, nutrition, saturation, List.of());
    }

    public static Item food(String name, int nutrition, float saturation, List<MobEffectInstance> effects) {
        FoodProperties food = builder(nutrition, saturation).build();
        Item.Properties properties = ItemCompat.properties(name);
        // An empty list gets only the food component, with no consume effect attached, so eating
        // it applies nothing beyond nutrition.
        return new Item(effects.isEmpty() ? properties.food(food) : properties.food(food, consumable(effects)));
    }

    /** A dish eaten from its bowl, which decays into {@link Items#BOWL}. Stacks to 16. */
    public static Item bowl(String name, int nutrition, float saturation) {
        return bowl(name, nutrition, saturation, List.of());
    }

    public static Item bowl(String name, int nutrition, float saturation, List<MobEffectInstance> effects) {
        FoodProperties food = builder(nutrition, saturation).build();
        Item.Properties properties = ItemCompat.properties(name);
        properties = effects.isEmpty() ? properties.food(food) : properties.food(food, consumable(effects));
        // usingConvertsTo puts an empty bowl back in the player's hand after eating, and stacksTo
        // caps the stack at 16.
        return new Item(properties.usingConvertsTo(Items.BOWL).stacksTo(16));
    }

    private static Consumable consumable(List<MobEffectInstance> effects) {
        // The probability of 1.0 means every effect in the list is applied each time the item is
        // eaten.
        return Consumable.builder().onConsume(new ApplyStatusEffectsConsumeEffect(effects, 1.0f)).build();
    }
}
