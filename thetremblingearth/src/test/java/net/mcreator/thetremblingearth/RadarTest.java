/*
 * Empties the client particle engine, places a radar and writes a quake 100 blocks away into
 * MapVariables. After 21 ticks it checks which particle classes appeared and that the mild-area
 * particles are sized from the synced MildRadii.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.client.particle.DangerousAreaParticle;
import net.mcreator.thetremblingearth.client.particle.EpicenterParticle;
import net.mcreator.thetremblingearth.client.particle.MildAreaParticle;
import net.mcreator.thetremblingearth.client.particle.RadarScreenParticle;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;

/** The radar shows a quake within 600 blocks on its top, through client particles. */
class RadarTest {
	@Test
	void radarShowsTheQuakeSizedByTheSyncedRadii() {
		// Particles left by earlier tests would be counted too, so the engine is emptied first.
		Minecraft.m_91087_().particleEngine.getParticles().clear();
		Game game = new Game().run("gamerule earthquakeDestory false", "setblock 0 64 0 the_trembling_earth:earthquake_radar");
		MapVariables vars = game.vars();
		// Both levels and PquakeTime are set, and quakeZ stays 0, so the epicentre is 100 blocks
		// from the radar, well inside 600.
		vars.PquakeTime = 1139;
		vars.PcurrentLv = 3000;
		vars.currentLv = 5000;
		vars.quakeX = 100;
		vars.quakeDepth = 10;
		game.run("tick 21");
		Set<Class<?>> shown = Minecraft.m_91087_().particleEngine.getParticles().stream().map(Object::getClass).collect(Collectors.toSet());
		// The set must hold exactly these four classes, so no collapse-area particle may appear.
		assertEquals(Set.of(RadarScreenParticle.class, EpicenterParticle.class, MildAreaParticle.class, DangerousAreaParticle.class), shown);
		// Mild particle size scales with MildRadii / 400; for example, MildRadii 800 allows sizes
		// from 0.2 to 0.4.
		double scale = game.vars().MildRadii / 400;
		// The client's MildRadii must equal the server's, which shows the radius was synced.
		assertEquals(game.vars().MildRadii, MapVariables.get(Minecraft.m_91087_().level).MildRadii);
		for (Particle particle : Minecraft.m_91087_().particleEngine.getParticles())
			if (particle instanceof MildAreaParticle mild)
				assertTrue(mild.m_5902_(1) >= 0.1 * scale && mild.m_5902_(1) <= 0.2 * scale);
	}
}
