// Stand-in for Minecraft's EntityType: a kind of entity, known by the id it is registered under.
package net.minecraft.world.entity;

public class EntityType {
}
