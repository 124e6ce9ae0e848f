// Stand-in for Minecraft's Explosion: where and how strong; the stand-in prints it and breaks nothing.
package net.minecraft.world.level;

public record Explosion(Level level, double x, double y, double z, float radius) {
}
