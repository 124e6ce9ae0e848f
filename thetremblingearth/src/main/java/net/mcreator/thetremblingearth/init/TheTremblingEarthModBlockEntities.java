/*
 * Registers a block entity type for five of the mod's blocks, every one except the broken
 * protector, under the same ids the blocks use. Each field calls the private helper, which adds a
 * deferred entry to REGISTRY pairing a block entity constructor with the block it is bound to.
 */
package net.mcreator.thetremblingearth.init;

import net.mcreator.thetremblingearth.block.entity.EarthquakeAlarmBlockEntity;
import net.mcreator.thetremblingearth.block.entity.EarthquakeRadarBlockEntity;
import net.mcreator.thetremblingearth.block.entity.OPprotectorBlockEntity;
import net.mcreator.thetremblingearth.block.entity.ProtectorBlockEntity;
import net.mcreator.thetremblingearth.block.entity.SensorBlockBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheTremblingEarthModBlockEntities {
	/**
	 * This must stay above the fields below, because their static initializers call register,
	 * which reads REGISTRY; declared later, it would still be null while the class initializes.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
			"the_trembling_earth");
	public static final RegistryObject<BlockEntityType<?>> O_PPROTECTOR = register("o_pprotector", TheTremblingEarthModBlocks.O_PPROTECTOR,
			OPprotectorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SENSOR_BLOCK = register("sensor_block", TheTremblingEarthModBlocks.SENSOR_BLOCK,
			SensorBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PROTECTOR = register("protector", TheTremblingEarthModBlocks.PROTECTOR,
			ProtectorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EARTHQUAKE_ALARM = register("earthquake_alarm",
			TheTremblingEarthModBlocks.EARTHQUAKE_ALARM, EarthquakeAlarmBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EARTHQUAKE_RADAR = register("earthquake_radar",
			TheTremblingEarthModBlocks.EARTHQUAKE_RADAR, EarthquakeRadarBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() runs only inside the supplier, once the registry fires, because the block
		// entry is not yet filled when this class loads.
		return REGISTRY.register(registryname,
				() -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
