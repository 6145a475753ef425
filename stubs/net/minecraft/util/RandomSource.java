// Stand-in for Minecraft's RandomSource, over java.util.Random.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
}
