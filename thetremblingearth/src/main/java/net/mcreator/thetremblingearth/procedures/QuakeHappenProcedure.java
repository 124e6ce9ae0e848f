/*
 * Runs an earthquake simulation on every level tick, driven by quake state held in
 * TheTremblingEarthModVariables.MapVariables. While PquakeTime is positive, a pass runs each time
 * that counter is a multiple of 60. Each pass moves the P-wave level up or down, and after
 * P_S_Delay runs out it moves the S-wave level too. On the S-wave peak pass it rolls fault
 * geometry and plays a strong quake sound. It then gives each entity in the overworld P-wave and
 * S-wave effects scaled by distance and depth, calls EntityReactionProcedure, and plays rumble
 * sounds gated by per-entity counters. PquakeTime drops by one on every call.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class QuakeHappenProcedure {
	/**
	 * LevelTickEvent fires in both START and END phases; filtering on END makes the simulation run
	 * once per level tick, after that level's own update.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; the event argument is not read by the body, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double random = 0;
		double FaultDirection = 0;

		// Every step is skipped once PquakeTime reaches zero. The countdown at the bottom of the
		// method runs on each call, so a quake lasts PquakeTime calls.
		if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 0) {
			// The counter is checked before this call's decrement. Starting from 130, passes fire
			// at 120 and 60 but not at 0, because the outer test stops first.
			if ((TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime) % 60 == 0) {
				// One random factor between 0.95 and 1.1 is drawn per pass and scales both wave
				// amplitudes for every entity in that pass.
				random = Mth.m_216263_(RandomSource.m_216327_(), 0.95, 1.1);
				// PcurrentLv climbs by PIncrease while Pwave is at most Ppeakwave, then falls by
				// PDecrease. Pwave advances at the end of each pass, so with Ppeakwave 3 the level
				// rises on passes with Pwave 0 to 3 and falls after that.
				if (TheTremblingEarthModVariables.MapVariables.get(world).Pwave <= TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave) {
					TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv = TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).PIncrease;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				} else {
					TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv = TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv - TheTremblingEarthModVariables.MapVariables.get(world).PDecrease;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				}
				// The S-wave stage waits while P_S_Delay is zero or more, using up 60 per pass. A
				// delay of 120 holds for three passes (120, 60, 0), and the S branch runs on the
				// fourth.
				if (TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay >= 0) {
					TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay = TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay - 60;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				} else if (TheTremblingEarthModVariables.MapVariables.get(world).wave <= Math.round(TheTremblingEarthModVariables.MapVariables.get(world).Peakwave)) {
					// wave goes up by one on each S pass, so this equality holds on a single pass.
					// That is where the fault is rolled and the strong sound plays.
					if (TheTremblingEarthModVariables.MapVariables.get(world).wave == Math.round(TheTremblingEarthModVariables.MapVariables.get(world).Peakwave)) {
						if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 6499) {
							// FaultD grows 10 blocks per 1000 of quakeLv above 5500. For quakeLv
							// 7000: 20 + (7 - 5.5) * 10 = 35.
							TheTremblingEarthModVariables.MapVariables.get(world).FaultD = Math.round(20 + (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv / 1000 - 5.5) * 10);
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultA is a tilt angle in whole degrees between -45 and 45. Below it
							// is converted to radians for the x and z split.
							TheTremblingEarthModVariables.MapVariables.get(world).FaultA = Mth.m_216271_(RandomSource.m_216327_(), -45, 45);
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultTime scales with the fault length. With FaultD 35 it is 35 * 30
							// + 15 = 1065.
							TheTremblingEarthModVariables.MapVariables.get(world).FaultTime = TheTremblingEarthModVariables.MapVariables.get(world).FaultD * 30 + 15;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultDirection and FaultA are drawn in whole degrees and turned into
							// radians for Math.sin and Math.cos. The same direction feeds every sin
							// and cos below.
							FaultDirection = Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -179, 180));
							// FaultA divides sin(FaultDirection) between x and z. With FaultA 0,
							// FaultAX is 0 and FaultAZ equals sin(FaultDirection).
							TheTremblingEarthModVariables.MapVariables.get(world).FaultAX = Math.sin(FaultDirection) * Math.sin(Math.toRadians(TheTremblingEarthModVariables.MapVariables.get(world).FaultA));
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							TheTremblingEarthModVariables.MapVariables.get(world).FaultAZ = Math.sin(FaultDirection) * Math.cos(Math.toRadians(TheTremblingEarthModVariables.MapVariables.get(world).FaultA));
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultGX and FaultGZ mark a point FaultD blocks from the epicenter
							// along FaultDirection. A direction of 0 with FaultD 35 gives (quakeX
							// + 35, quakeZ).
							TheTremblingEarthModVariables.MapVariables.get(world).FaultGX = TheTremblingEarthModVariables.MapVariables.get(world).FaultD * Math.cos(FaultDirection) + TheTremblingEarthModVariables.MapVariables.get(world).quakeX;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							TheTremblingEarthModVariables.MapVariables.get(world).FaultGZ = TheTremblingEarthModVariables.MapVariables.get(world).FaultD * Math.sin(FaultDirection) + TheTremblingEarthModVariables.MapVariables.get(world).quakeZ;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// Subtracting the epicenter back out leaves FaultDX and FaultDZ as the
							// plain offset, FaultD·cos(direction) and FaultD·sin(direction).
							TheTremblingEarthModVariables.MapVariables.get(world).FaultDX = TheTremblingEarthModVariables.MapVariables.get(world).FaultGX - TheTremblingEarthModVariables.MapVariables.get(world).quakeX;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							TheTremblingEarthModVariables.MapVariables.get(world).FaultDZ = TheTremblingEarthModVariables.MapVariables.get(world).FaultGZ - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultW rises by 1 per 1000 of quakeLv: 2 at quakeLv 6500 and 2.5 at
							// 7000.
							TheTremblingEarthModVariables.MapVariables.get(world).FaultW = 1 + TheTremblingEarthModVariables.MapVariables.get(world).quakeLv / 1000 - 5.5;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultY starts at 80, adds a random amount between -10 and 20,
							// subtracts the quake depth and never goes under 20. Depth 30 with a
							// roll of 0 gives 50, and depth 100 is clamped to 20.
							TheTremblingEarthModVariables.MapVariables.get(world).FaultY = Math.max(20, 80 + Mth.m_216271_(RandomSource.m_216327_(), -10, 20) - TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth);
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							// FaultCurrentW and FaultCWhasPeak are reset to a starting state each
							// time a new fault is rolled.
							TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW = 0.5;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							TheTremblingEarthModVariables.MapVariables.get(world).FaultCWhasPeak = false;
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
						}
						// Repeats the peak-wave test so the strong sound plays only on the peak
						// pass. It sounds at the epicenter's x and z, on the top surface height
						// ignoring leaves. Both branches of the m_5776_ check play the same sound.
						if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv >= 6500 && TheTremblingEarthModVariables.MapVariables.get(world).wave == Math.round(TheTremblingEarthModVariables.MapVariables.get(world).Peakwave)) {
							if (world instanceof Level level) {
								if (!level.m_5776_()) {
									level.m_5594_(null,
											BlockPos.m_274561_(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ),
											TheTremblingEarthModVariables.MapVariables.get(world).quakeZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:strongearthquake_10s")), SoundSource.BLOCKS, 1, 1);
								} else {
									level.m_7785_(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX,
											(int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), TheTremblingEarthModVariables.MapVariables.get(world).quakeZ,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:strongearthquake_10s")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						}
					}
					// Rising S-wave side: currentLv grows by Increase on every pass up to the
					// peak.
					TheTremblingEarthModVariables.MapVariables.get(world).currentLv = TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).Increase;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					TheTremblingEarthModVariables.MapVariables.get(world).wave = TheTremblingEarthModVariables.MapVariables.get(world).wave + 1;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Falling S-wave side: currentLv drops by Decrease on every later pass. Once
					// it goes below zero, the S-wave amplitude test below fails for every entity.
					TheTremblingEarthModVariables.MapVariables.get(world).currentLv = TheTremblingEarthModVariables.MapVariables.get(world).currentLv - TheTremblingEarthModVariables.MapVariables.get(world).Decrease;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					TheTremblingEarthModVariables.MapVariables.get(world).wave = TheTremblingEarthModVariables.MapVariables.get(world).wave + 1;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				}
				// Effects and sounds are given only when the ticking level is a ServerLevel. For
				// any other accessor Pwave still advances and PquakeTime still counts down.
				if (world instanceof ServerLevel _origLevel) {
					// Player effects and sounds are always evaluated in the overworld
					LevelAccessor _worldorig = world;
					// From here until the restore, every MapVariables read and every entity query
					// uses the overworld level instead of the ticking one.
					world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
					if (world != null) {
						// Iterating over an ArrayList copy keeps the loop unaffected if the
						// level's list changes while effects are being applied.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							// P amplitude is PcurrentLv·random / (1000 + 0.25·d²) /
							// log10(quakeDepth), where d is the horizontal distance to the
							// epicenter. An effect is given when this exceeds 0.5. For PcurrentLv
							// 3000, random 1, d 0 and depth 100: 3000/1000/2 = 1.5.
							if (0 < TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv * random / (1000 + 0.25 * (Math.pow(entityiterator.m_20185_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2)
									+ Math.pow(entityiterator.m_20189_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2))) * (1 / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)) - 0.5) {
								// The effect lasts 39 ticks, and its amplifier is the floor of the
								// same amplitude, capped at 3. The 1.5 example gives amplifier 1,
								// while an amplitude of 0.7 passes the test with amplifier 0.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.PWAVE.get(), 39, (int) Math.min(3,
											Math.floor(TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv * random / (1000 + 0.25 * (Math.pow(entityiterator.m_20185_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2)
													+ Math.pow(entityiterator.m_20189_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2))) * (1 / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))),
											false, false));
							}
							// S amplitude is 2·currentLv·random / (1800 + 0.25·d²) /
							// log10(quakeDepth), again compared with 0.5. For currentLv 9000 at
							// the epicenter, depth 10 and random 1, it is 2·5/1 = 10.
							if (0 < 2 * (TheTremblingEarthModVariables.MapVariables.get(world).currentLv * random / (1800 + 0.25 * (Math.pow(entityiterator.m_20185_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2)
									+ Math.pow(entityiterator.m_20189_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2)))) * (1 / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)) - 0.5) {
								// The S-wave amplifier is capped at 9, so the amplitude of 10 from
								// the example yields 9.
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.SWAVE.get(), 39, (int) Math.min(9,
											Math.floor(2 * (TheTremblingEarthModVariables.MapVariables.get(world).currentLv * random / (1800 + 0.25 * (Math.pow(entityiterator.m_20185_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2)
													+ Math.pow(entityiterator.m_20189_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2)))) * (1 / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))),
											false, false));
							}
							// Every entity's sound counter drops by one per pass, whether or not
							// it received an effect. A counter set to 10 therefore keeps that
							// entity silent for ten passes.
							entityiterator.getPersistentData().m_128347_("earthquake_sound_counter", (entityiterator.getPersistentData().m_128459_("earthquake_sound_counter") - 1));
						}
						// Called after this pass's effects are applied, so it sees the amplifiers
						// just given.
						EntityReactionProcedure.execute(world);
						// This second loop reads the amplifiers set in the first loop, so the
						// sound chosen matches this pass's effects.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator.getPersistentData().m_128459_("earthquake_sound_counter") <= 0) {
								// The loudest tier needs PWAVE amplifier at least 2 and SWAVE
								// amplifier at least 3. An entity without an effect, or one that
								// is not a LivingEntity, reads as 0 and falls through.
								if ((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TheTremblingEarthModMobEffects.PWAVE.get()) : false)
										? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.PWAVE.get()).m_19564_() : 0)
										: 0))
										>= 2
										&& (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get()) : false)
												? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_() : 0)
												: 0))
												>= 3) {
									// Quakes with quakeLv under 6000 use the 10-second sound even
									// in the loudest tier.
									if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv < 6000) {
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_10s_new")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_10s_new")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										entityiterator.getPersistentData().m_128347_("earthquake_sound_counter", 10);
									} else if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 2400) {
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_40s")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										// Setting the counter to 40 covers the longer sound before
										// the next check.
										entityiterator.getPersistentData().m_128347_("earthquake_sound_counter", 40);
									} else {
										// Near the end of a strong quake, 2400 calls or fewer
										// remaining, the shorter 10-second sound is used.
										if (world instanceof Level level) {
											if (!level.m_5776_()) {
												level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_10s_new")), SoundSource.NEUTRAL, 1, 1);
											} else {
												level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_10s_new")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										entityiterator.getPersistentData().m_128347_("earthquake_sound_counter", 10);
									}
								} else if (!((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TheTremblingEarthModMobEffects.PWAVE.get()) : false)
										? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.PWAVE.get()).m_19564_() : 0)
										: 0))
										< 1)
										|| !((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get()) : false)
												? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_() : 0)
												: 0))
												< 2)) {
									if (world instanceof Level level) {
										if (!level.m_5776_()) {
											level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_10s_new")), SoundSource.NEUTRAL, 1, 1);
										} else {
											level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:earthquake_10s_new")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									// The counter of 10 matches the 10-second sound.
									entityiterator.getPersistentData().m_128347_("earthquake_sound_counter", 10);
								}
							}
						}
					}
					// Restoring the original level matters because the Pwave update below calls
					// MapVariables.get(world). If the overworld lookup returned null, world would
					// still be null at that point.
					world = _worldorig;
				}
				// Pwave advances on every pass, including passes spent in the S delay, so the
				// P-wave rise and fall run independently of the S stage.
				TheTremblingEarthModVariables.MapVariables.get(world).Pwave = TheTremblingEarthModVariables.MapVariables.get(world).Pwave + 1;
				TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			}
			// This countdown runs on every call, outside the multiple-of-60 check, so it sets the
			// spacing between passes.
			TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime = TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime - 1;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
