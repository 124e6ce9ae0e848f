/*
 * Places the broken protector with a console setblock, then checks the block that lands there,
 * three of its built-in values, and that the unstable totem item is registered under the mod's
 * namespace, all on one fresh Game.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** The broken protector is a plain block, and the unstable totem an item. */
class BrokenProtectorTest {
	@Test
	void brokenProtectorCanBePlacedAndTotemExists() {
		Game game = new Game().run("setblock 3 64 3 the_trembling_earth:broken_protector");
		Block block = game.block(3, 64, 3);
		assertEquals(TheTremblingEarthModBlocks.BROKEN_PROTECTOR.get(), block);
		// The block's default state from m_49966_ must give 15 through m_7753_ at the placed
		// position.
		assertEquals(15, block.m_7753_(block.m_49966_(), game.overworld(), new BlockPos(3, 64, 3)));
		// destroyTime and explosionResistance are read from the block's Properties, the values it
		// was built with.
		assertEquals(2, block.getProperties().destroyTime);
		assertEquals(100, block.getProperties().explosionResistance);
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_trembling_earth:unstabletotem")));
	}
}
