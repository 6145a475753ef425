// Stand-in for Minecraft's Entity: its type, level, position and box height.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType type;
    private final Level level;
    /**
     * Position and height are final here; in the game an entity moves.
     */
    private final double x;
    private final double y;
    private final double z;
    private final float height;

    public Entity(EntityType type, Level level, double x, double y, double z, float height) {
        this.type = type;
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.height = height;
    }

    public EntityType getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getBbHeight() {
        return height;
    }
}
