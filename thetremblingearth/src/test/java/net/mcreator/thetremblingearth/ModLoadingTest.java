/*
 * Starts one Game and checks what the mod registered at load. It counts the registry entries under
 * the mod's namespace, the exact set of game rules, the creative tab contents and their order, the
 * client particle providers, and the earthquake command node.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** The game constructs the mod, which registers its content. */
class ModLoadingTest {
	/**
	 * Counts only the keys whose namespace equals TheTremblingEarthMod.MODID, so vanilla entries
	 * and other mods' entries do not change the counts below.
	 */
	private static long ours(ForgeRegistry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(TheTremblingEarthMod.MODID)).count();
	}

	@Test
	void startingTheGameRegistersTheModsContent() {
		Game game = new Game();
		// ITEMS must hold exactly one entry more than BLOCKS.
		assertEquals(6, ours(ForgeRegistries.BLOCKS));
		assertEquals(7, ours(ForgeRegistries.ITEMS));
		assertEquals(5, ours(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(5, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(5, ours(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(36, ours(ForgeRegistries.SOUND_EVENTS));
		// The set must equal these nine ids exactly, including their mixed case and spellings such
		// as earthquakeDestory; any extra rule fails the check.
		Set<String> rules = GameRules.keys().stream().map(GameRules.Key::getId).collect(Collectors.toSet());
		assertEquals(Set.of("earthquakemindelay", "earthquakemaxdelay", "earthquakeminmagnitude", "earthquakeDestory", "enableFault", "earthquakeCollapseMaxLimit",
				"earthquakeScareAnimal", "earthquakeDestoryItem", "earthquakeCollapseDirectlyDestroyPercentage"), rules);
		// The list order matters: the tab contents must equal what m_5456_ gives for these six
		// blocks, in this sequence.
		assertEquals(List.of(TheTremblingEarthModBlocks.O_PPROTECTOR, TheTremblingEarthModBlocks.SENSOR_BLOCK, TheTremblingEarthModBlocks.PROTECTOR,
				TheTremblingEarthModBlocks.BROKEN_PROTECTOR, TheTremblingEarthModBlocks.EARTHQUAKE_ALARM, TheTremblingEarthModBlocks.EARTHQUAKE_RADAR).stream()
				.map(block -> block.get().m_5456_()).toList(), ModLoader.tabContents().get(CreativeModeTabs.f_256791_));
		// Compares the paths of every particle type that has a provider, so exactly these five
		// types may have client providers.
		assertEquals(Set.of("radar_screen", "epicenter", "mild_area", "dangerous_area", "collapse_area"), Minecraft.m_91087_().particleEngine.getProviders().keySet().stream()
				.map(type -> ForgeRegistries.PARTICLE_TYPES.getKey(type)).map(ResourceLocation::m_135815_).collect(Collectors.toSet()));
		// The earthquake literal must be a child of the server dispatcher's root once the Game has
		// started.
		assertNotNull(game.server.m_129892_().getDispatcher().getRoot().getChild("earthquake"));
	}
}
