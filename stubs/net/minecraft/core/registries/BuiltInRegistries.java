// Stand-in for Minecraft's BuiltInRegistries, with the game's own mob effects that the dishes name.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();
    public static final Registry<EntityType> ENTITY_TYPE = new Registry<>();
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

    static {
        // Only these thirteen effects are registered, unlike the game, whose registry holds every
        // vanilla effect.
        for (String effect : new String[] {"water_breathing", "night_vision", "regeneration", "resistance", "strength",
                "fire_resistance", "hunger", "weakness", "mining_fatigue", "blindness", "slowness", "nausea",
                "invisibility"}) {
            Registry.register(MOB_EFFECT, Identifier.withDefaultNamespace(effect), new MobEffect());
        }
    }

    private BuiltInRegistries() {}
}
