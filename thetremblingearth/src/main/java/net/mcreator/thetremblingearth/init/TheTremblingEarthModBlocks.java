/*
 * Declares the mod's six blocks as deferred entries, each supplier building its block only when
 * the registry event fires. The item and block entity registers share these RegistryObject fields,
 * reuse their ids and resolve the blocks later.
 */
package net.mcreator.thetremblingearth.init;

import net.mcreator.thetremblingearth.block.BrokenProtectorBlock;
import net.mcreator.thetremblingearth.block.EarthquakeAlarmBlock;
import net.mcreator.thetremblingearth.block.EarthquakeRadarBlock;
import net.mcreator.thetremblingearth.block.OPprotectorBlock;
import net.mcreator.thetremblingearth.block.ProtectorBlock;
import net.mcreator.thetremblingearth.block.SensorBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheTremblingEarthModBlocks {
	/**
	 * The namespace must match the other registers so that item and block entity ids line up with
	 * these block ids.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_trembling_earth");
	public static final RegistryObject<Block> O_PPROTECTOR = REGISTRY.register("o_pprotector", () -> new OPprotectorBlock());
	public static final RegistryObject<Block> SENSOR_BLOCK = REGISTRY.register("sensor_block", () -> new SensorBlockBlock());
	public static final RegistryObject<Block> PROTECTOR = REGISTRY.register("protector", () -> new ProtectorBlock());
	/**
	 * Broken protector gets a block item, but unlike the other five it has no block entity type.
	 */
	public static final RegistryObject<Block> BROKEN_PROTECTOR = REGISTRY.register("broken_protector", () -> new BrokenProtectorBlock());
	public static final RegistryObject<Block> EARTHQUAKE_ALARM = REGISTRY.register("earthquake_alarm", () -> new EarthquakeAlarmBlock());
	public static final RegistryObject<Block> EARTHQUAKE_RADAR = REGISTRY.register("earthquake_radar", () -> new EarthquakeRadarBlock());
}
