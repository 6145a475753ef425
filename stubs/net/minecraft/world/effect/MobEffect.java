// Stand-in for Minecraft's MobEffect: a status effect, known by the id it is registered under.
package net.minecraft.world.effect;

public class MobEffect {
}
