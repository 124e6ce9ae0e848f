/*
 * Starts quakes from the console and steps the world one tick at a time, sampling MapVariables and
 * entity state on each tick. The first test records the peak P and S levels and whether a near or
 * a far player ever had an effect. The other two summon a pig, a warden, an item and placed
 * entities by the epicentre. They check how the earthquakeScareAnimal and earthquakeDestoryItem
 * rules change what happens to these.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;

/** Each level tick advances the quake's P and S waves, which shake players and other entities. */
class QuakeWavesTest {
	@Test
	void wavesRiseThenFallAndShakeNearbyPlayers() {
		// Block damage is off so that only the waves act; Far, 3000 blocks away, must never get
		// any effect.
		Game game = new Game().run("gamerule earthquakeDestory false", "join Dev overworld 0 64 0", "join Far overworld 3000 64 0", "earthquake 10 64 20 8 20 20");
		double peakP = 0, peakS = 0;
		boolean pwave = false, swave = false, far = false, fault = false;
		// By the end of 610 ticks both levels must have passed their peak and fallen below half of
		// it.
		for (int tick = 0; tick < 610; tick++) {
			game.run("tick 1");
			MapVariables vars = game.vars();
			// The peaks are running maxima, because the levels are only sampled once per tick.
			peakP = Math.max(peakP, vars.PcurrentLv);
			peakS = Math.max(peakS, vars.currentLv);
			pwave |= game.player("Dev").m_21023_(TheTremblingEarthModMobEffects.PWAVE.get());
			swave |= game.player("Dev").m_21023_(TheTremblingEarthModMobEffects.SWAVE.get());
			far |= !game.player("Far").getActiveEffects().isEmpty();
			// A fault must start at some point in these ticks even with block damage off.
			fault |= vars.FaultTime > 0;
		}
		assertTrue(peakP > 1000 && game.vars().PcurrentLv < peakP / 2);
		assertTrue(peakS > 1000 && game.vars().currentLv < peakS / 2);
		assertTrue(pwave && swave && !far);
		assertTrue(fault);
	}

	@Test
	void strongQuakeScaresAnimalsBreaksThingsAndClearsItems() {
		// Every entity stands within three blocks of the epicentre at 10 64 20, and Lv 10 is the
		// highest the command accepts.
		Game game = new Game().run("summon minecraft:pig 10 64 20", "summon minecraft:warden 10 64 22", "summon minecraft:item 12 64 20", "summon minecraft:painting 11 64 21",
				"summon minecraft:minecart 9 64 20", "summon minecraft:boat 8 64 20", "summon minecraft:armor_stand 10 64 19", "gamerule earthquakeDestory false",
				"earthquake 10 64 20 10 10 10");
		// The pig and the warden are fetched before the loop and the same objects are read
		// afterwards.
		Pig pig = game.entity(Pig.class);
		Warden warden = game.entity(Warden.class);
		boolean feared = false;
		for (int tick = 0; tick < 300; tick++) {
			game.run("tick 1");
			feared |= pig.m_21023_(TheTremblingEarthModMobEffects.FEAR_OF_EARTH.get());
		}
		assertTrue(feared);
		// The warden must lose at least 50 of its 500 health over the 300 ticks.
		assertTrue(warden.getHealth() <= 450);
		// entity() skips removed entities, so null means that every entity of that class is gone.
		for (Class<? extends Entity> gone : List.of(ItemEntity.class, Painting.class, Minecart.class, Boat.class, ArmorStand.class))
			assertNull(game.entity(gone), gone.getSimpleName());
	}

	@Test
	void rulesKeepAnimalsCalmAndItemsWhole() {
		// The set-up is the same but both rules are off: the pig is not scared, the warden keeps
		// 500 health and the item stays.
		Game game = new Game().run("summon minecraft:pig 10 64 20", "summon minecraft:warden 10 64 22", "summon minecraft:item 12 64 20", "gamerule earthquakeDestory false",
				"gamerule earthquakeScareAnimal false", "gamerule earthquakeDestoryItem false", "earthquake 10 64 20 10 10 10", "tick 300");
		assertFalse(game.entity(Pig.class).m_21023_(TheTremblingEarthModMobEffects.FEAR_OF_EARTH.get()));
		assertEquals(500, game.entity(Warden.class).getHealth());
		assertNotNull(game.entity(ItemEntity.class));
	}
}
