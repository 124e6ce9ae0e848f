/*
 * Adds the mod's six blocks, as items, to one existing vanilla creative tab when the game builds
 * that tab's contents. Forge calls the handler on the mod event bus once for each tab, and the key
 * check leaves every other tab unchanged.
 */
package net.mcreator.thetremblingearth.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheTremblingEarthModTabs {
	/**
	 * Creative tabs owned by the mod would be registered under the_trembling_earth through this
	 * register.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_trembling_earth");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared by reference, which works because each vanilla tab key is a single
		// shared constant.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// get() needs the blocks to be registered already, which is true by the time tab
			// contents are built. m_5456_ gives each block's item form, and the items are added in
			// this order.
			tabData.m_246326_(TheTremblingEarthModBlocks.O_PPROTECTOR.get().m_5456_());
			tabData.m_246326_(TheTremblingEarthModBlocks.SENSOR_BLOCK.get().m_5456_());
			tabData.m_246326_(TheTremblingEarthModBlocks.PROTECTOR.get().m_5456_());
			tabData.m_246326_(TheTremblingEarthModBlocks.BROKEN_PROTECTOR.get().m_5456_());
			tabData.m_246326_(TheTremblingEarthModBlocks.EARTHQUAKE_ALARM.get().m_5456_());
			tabData.m_246326_(TheTremblingEarthModBlocks.EARTHQUAKE_RADAR.get().m_5456_());
		}
	}
}
