/*
 * Places a sensor at 0 64 0, with one player 50 blocks away and one 150 away. It sets the S-wave
 * level and the epicentre, runs 21 ticks, and checks the chat messages each player receives.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The sensor checks every 21 ticks how strongly the quake is felt where it stands. */
class SensorTest {
	private static Game sensorFeeling(double currentLv) {
		Game game = new Game().run("setblock 0 64 0 the_trembling_earth:sensor_block", "join Near overworld 50 64 0", "join Far overworld 150 64 0");
		// Only currentLv and quakeX are set; quakeZ stays 0, which is why the messages read Z:
		// 0.0.
		game.vars().currentLv = currentLv;
		game.vars().quakeX = 10;
		return game.run("tick 21");
	}

	@Test
	void feltQuakeIsToldToPlayersNearTheSensor() {
		Game game = sensorFeeling(3000);
		assertEquals(List.of("Earthquake detect at X: 10.0 Z: 0.0"), game.player("Near").getMessages());
		assertTrue(game.player("Far").getMessages().isEmpty());
	}

	@Test
	void strongOrFaintQuakes() {
		// 6000 gives the strong message, 3000 the plain one, and 900 none at all.
		assertEquals(List.of("Strong earthquake detect at X: 10.0 Z: 0.0"), sensorFeeling(6000).player("Near").getMessages());
		assertTrue(sensorFeeling(900).player("Near").getMessages().isEmpty());
	}
}
