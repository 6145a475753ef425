// Stand-in for Minecraft's ApplyStatusEffectsConsumeEffect: effects applied on eating, with a probability.
package net.minecraft.world.item.consume_effects;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects, float probability) {
}
