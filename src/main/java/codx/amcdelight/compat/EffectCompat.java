package codx.amcdelight.compat;

import codx.amcdelight.AlexsMobsContinuedDelightMod;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Builds the dishes' status effects, resolving every id by NAME against the mob-effect
 * registry of whatever is actually running.
 *
 * <p>A missing effect yields {@code null} and the caller leaves that effect off the dish —
 * it never crashes and never quietly substitutes a different effect.
 */
public final class EffectCompat {
    /** Alex's Mobs' own namespace. */
    public static final String ALEXSMOBS = "alexsmobs";

    private EffectCompat() {}

    public static MobEffectInstance vanilla(String path, int durationTicks, int amplifier) {
        return byId("minecraft", path, durationTicks, amplifier);
    }

    public static MobEffectInstance vanilla(String path, int durationTicks) {
        return byId("minecraft", path, durationTicks, 0);
    }

    public static MobEffectInstance alexsMobs(String path, int durationTicks, int amplifier) {
        return byId(ALEXSMOBS, path, durationTicks, amplifier);
    }

    public static MobEffectInstance alexsMobs(String path, int durationTicks) {
        return byId(ALEXSMOBS, path, durationTicks, 0);
    }

    private static MobEffectInstance byId(String namespace, String path, int durationTicks, int amplifier) {
        // The lookup is by name at call time, so an effect nobody registered comes back empty here
        // instead of throwing.
        Optional<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getOptional(Ids.of(namespace, path));
        if (effect.isEmpty()) {
            AlexsMobsContinuedDelightMod.LOGGER.warn(
                    "No status effect '{}:{}' is registered; the dishes that use it will be served plain.",
                    namespace, path);
            // Callers must handle null; ModItems skips it, and the dish keeps its other effects.
            return null;
        }
        return instance(effect.get(), durationTicks, amplifier);
    }

    private static MobEffectInstance instance(MobEffect effect, int durationTicks, int amplifier) {
        // MobEffectInstance takes a registry holder rather than the bare effect, hence the wrap.
        return new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), durationTicks, amplifier);
    }
}
