/*
 * Registers the mod's item entries: one standalone item, the unstable totem, and a plain block
 * item for each of the six blocks in TheTremblingEarthModBlocks, all in the the_trembling_earth
 * namespace.
 */
package net.mcreator.thetremblingearth.init;

import net.mcreator.thetremblingearth.item.UnstabletotemItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheTremblingEarthModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_trembling_earth");
	public static final RegistryObject<Item> UNSTABLETOTEM = REGISTRY.register("unstabletotem", () -> new UnstabletotemItem());
	public static final RegistryObject<Item> O_PPROTECTOR = block(TheTremblingEarthModBlocks.O_PPROTECTOR);
	public static final RegistryObject<Item> SENSOR_BLOCK = block(TheTremblingEarthModBlocks.SENSOR_BLOCK);
	public static final RegistryObject<Item> PROTECTOR = block(TheTremblingEarthModBlocks.PROTECTOR);
	public static final RegistryObject<Item> BROKEN_PROTECTOR = block(TheTremblingEarthModBlocks.BROKEN_PROTECTOR);
	public static final RegistryObject<Item> EARTHQUAKE_ALARM = block(TheTremblingEarthModBlocks.EARTHQUAKE_ALARM);
	public static final RegistryObject<Item> EARTHQUAKE_RADAR = block(TheTremblingEarthModBlocks.EARTHQUAKE_RADAR);

	/**
	 * Takes the item id from the block entry's id path, so each block item shares its block's
	 * name. getId is readable when the class loads, while block.get() waits inside the supplier
	 * until items are registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
