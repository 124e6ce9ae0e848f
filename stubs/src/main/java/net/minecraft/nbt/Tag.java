// Stand-in for Minecraft's NBT Tag: marker of the NBT values the stand-in keeps.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
