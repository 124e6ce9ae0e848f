/*
 * Starts a quake, sets ProtectorActive by hand, and checks that the overworld's MapVariables
 * serialise to the same tag on the client after syncData. It then saves, unloads and reloads the
 * state as a new object with the same tag.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;

/** The quake's state is saved with the overworld and copied to the client on each sync. */
class MapVariablesTest {
	@Test
	void quakeStateSurvivesASaveAndReachesTheClient() {
		Game game = new Game().run("earthquake 10 64 20 7 2 20");
		MapVariables saved = game.vars();
		saved.ProtectorActive = true;
		// syncData comes after the field change, so the client copy must carry ProtectorActive
		// too.
		saved.syncData(game.overworld());
		MapVariables client = MapVariables.get(Minecraft.m_91087_().level);
		assertEquals(saved.m_7176_(new CompoundTag()), client.m_7176_(new CompoundTag()));
		game.run("save-all");
		// Unloading through m_8895_() makes the next vars() build a new MapVariables from the
		// saved data, as assertNotSame confirms.
		game.overworld().m_8895_().unload();
		MapVariables loaded = game.vars();
		assertNotSame(saved, loaded);
		assertEquals(saved.m_7176_(new CompoundTag()), loaded.m_7176_(new CompoundTag()));
		assertTrue(loaded.ProtectorActive);
	}
}
