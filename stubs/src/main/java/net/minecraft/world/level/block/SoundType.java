// Stand-in for Minecraft's SoundType: a block's sound set, by name.
package net.minecraft.world.level.block;

/**
 * Holds only a name, unlike Minecraft, whose sound type has volume, pitch and sounds.
 */
public record SoundType(String name) {
	/** STONE */
	public static final SoundType f_56742_ = new SoundType("stone");
}
