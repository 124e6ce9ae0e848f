/*
 * Gives players the swave, pwave and unstable effects through console commands, then checks their
 * view angles, motion, riding, health and persistent data tick by tick. The sway state lives in
 * the player's persistent data under Stheta, Sax and Saz. An UnstableTick value in that data hands
 * the unstable effect back to the player.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.block.Blocks;

/** The wave and unstable effects shake whoever has them, every tick. */
class ShakingEffectsTest {
	@Test
	void swaveSeedsItsSwayThenMovesViewAndMotionEveryTick() {
		// Amplifier 6 is applied, and Stheta is already written before any tick runs.
		Game game = new Game().run("join Dev overworld 0 64 0 op", "effect give Dev the_trembling_earth:swave 10 6");
		ServerPlayer dev = game.player("Dev");
		assertTrue(dev.getPersistentData().contains("Stheta"));
		// m_146908_ must differ after each of five ticks, so the view moves on every tick.
		for (int tick = 0; tick < 5; tick++) {
			float yaw = dev.m_146908_();
			game.run("tick 1");
			assertNotEquals(yaw, dev.m_146908_());
		}
		assertNotEquals(0, dev.m_20184_().x);
	}

	@Test
	void strongSwaveSwaysBackAndForth() {
		// Two ticks let the sway start before it is sampled.
		Game game = new Game().run("join Dev overworld 0 64 0 op", "effect give Dev the_trembling_earth:swave 30 6", "tick 2");
		CompoundTag data = game.player("Dev").getPersistentData();
		for (int flip = 0; flip < 10; flip++) {
			double sax = data.m_128459_("Sax");
			double saz = data.m_128459_("Saz");
			game.run("tick 2");
			// A negative dot product of (Sax, Saz) taken two ticks apart means the sway has
			// reversed, and this must hold ten times in a row.
			assertTrue(sax * data.m_128459_("Sax") + saz * data.m_128459_("Saz") < 0);
		}
	}

	@Test
	void pwaveJoltsTheView() {
		Game game = new Game().run("join Dev overworld 0 64 0 op", "effect give Dev the_trembling_earth:pwave 10 2", "tick 1");
		// Amplifier 2 moves m_146909_ off 0 within one tick.
		assertNotEquals(0, game.player("Dev").m_146909_());
	}

	@Test
	void strongSwaveThrowsRidersOffAndWeakerDoesNot() {
		Game game = new Game().run("join Dev overworld 0 64 0 op", "join Ann overworld 0 64 0 op", "summon minecraft:boat 0 64 0");
		Boat boat = game.entity(Boat.class);
		game.player("Dev").startRiding(boat);
		game.player("Ann").startRiding(boat);
		// Amplifier 5 throws Dev off the boat, while amplifier 4 leaves Ann seated.
		game.run("effect give Dev the_trembling_earth:swave 10 5", "effect give Ann the_trembling_earth:swave 10 4", "tick 1");
		assertNull(game.player("Dev").m_20202_());
		// The thrown rider gets y motion 1 and loses 5 of its 20 health.
		assertEquals(1, game.player("Dev").m_20184_().y);
		assertEquals(15, game.player("Dev").getHealth());
		assertSame(boat, game.player("Ann").m_20202_());
	}

	@Test
	void unstableStopsSprintersAndDuringAQuakeDisturbsBlocksAround() {
		Game game = new Game().run("join Dev overworld 0 64 0 op", "effect give Dev the_trembling_earth:unstable 10 2");
		// Sprinting under the unstable effect adds MobEffects.f_19597_ and a warning message.
		game.player("Dev").setSprinting(true);
		game.run("tick 1");
		assertTrue(game.player("Dev").m_21023_(MobEffects.f_19597_));
		assertTrue(game.player("Dev").getMessages().contains("It's shaking too badly, you are unable to run!!!"));
		// Dev is moved into a cleared pocket underground, with block damage and faults off, so any
		// grass change at y 63 within 32 blocks comes from the unstable effect during the quake.
		game.run("tp Dev 0 50 0", "fill -3 50 -3 3 52 3 minecraft:air", "gamerule earthquakeDestory false", "gamerule enableFault false",
				"as Dev earthquake 10 64 20 9 10 15", "effect give Dev the_trembling_earth:unstable 30 2", "tick 100");
		assertTrue(game.changed(0, 63, 0, 32, Blocks.GRASS_BLOCK) > 0);
	}

	@Test
	void playerWithUnstableTicksLeftGetsTheEffect() {
		Game game = new Game().run("join Dev overworld 0 64 0 op");
		// With UnstableTick 5 and unstableLv 2, one tick gives the effect at amplifier 1 and
		// counts UnstableTick down to 4.
		game.player("Dev").getPersistentData().m_128347_("UnstableTick", 5);
		game.player("Dev").getPersistentData().m_128347_("unstableLv", 2);
		game.run("tick 1");
		assertEquals(1, game.player("Dev").m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_());
		assertEquals(4, game.player("Dev").getPersistentData().m_128459_("UnstableTick"));
	}
}
