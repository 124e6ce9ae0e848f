// Stand-in for Minecraft's LiquidBlock: water and lava.
package net.minecraft.world.level.block;

/**
 * Holds no fluid, unlike Minecraft, whose LiquidBlock is built with its flowing fluid.
 */
public class LiquidBlock extends Block {
	public LiquidBlock(Properties properties) {
		super(properties);
	}
}
