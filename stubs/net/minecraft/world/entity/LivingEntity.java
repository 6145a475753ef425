// Stand-in for Minecraft's LivingEntity: an entity that can die.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType type, Level level, double x, double y, double z, float height) {
        super(type, level, x, y, z, height);
    }
}
