/*
 * Runs an earthquake collapse pass at the end of each level tick. When the map variables show a
 * strong quake in progress and the destroy game rule allows it, the pass samples random columns
 * around the quake centre and reacts to the block it lands on. Depending on that block's tags it
 * explodes, clears, replaces, bubbles over or breaks it. A broken block is handed to
 * CollapseProcedure together with its upper and four side neighbours. The shared MapVariables
 * object carries the quake state in and CollapseEnergy out, and it is synced after each write.
 */
package net.mcreator.thetremblingearth.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CollapseTriggerProcedure {
	/**
	 * Forge posts this event at both the START and END of each level's tick. Only END is passed
	 * on, so the pass is checked once per tick for every ticking level, on client or server.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Lets code outside the event bus run the same pass. The private method never reads its event
	 * argument, so passing null changes nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Checks the guard, then makes up to round(currentLv / 50) random attempts. Each attempt walks
	 * one column down to a landing block and picks the first matching branch for it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		double tx = 0;
		double ty = 0;
		double tz = 0;
		// CollapseCounter counts blocks broken in this pass, and CollapseCounterMAX caps that
		// count.
		double CollapseCounter = 0;
		double CollapseCounterMAX = 0;
		// collapse pass runs only at one point of every 90-step cycle of a strong quake
		if (((TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 0) && (world.m_6106_().m_5470_().m_46207_(TheTremblingEarthModGameRules.EARTHQUAKE_DESTORY))) && ((!TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive)
				&& (((TheTremblingEarthModVariables.MapVariables.get(world).currentLv > 6000) || ((TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv) > 9000)) && TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime % 90 == 5))) {
			// The reset and sync run before the ServerLevel test. On a level that is not a
			// ServerLevel, they are the only effects of a passing guard.
			TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			CollapseCounter = 0;
			// The loop stops only once the counter exceeds this cap, so a cap of 4 still allows 5
			// breaks.
			CollapseCounterMAX = Mth.m_216271_(RandomSource.m_216327_(), 4, 10);
			if (world instanceof ServerLevel _origLevel) {
				LevelAccessor _worldorig = world;
				// From here on, world is the level the server returns for Level.f_46428_, which
				// need not be the ticking level. All later map-variable reads come from this
				// level.
				world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
				// The server's lookup can return null, in which case the whole pass is skipped.
				if (world != null) {
					// The attempt count scales with currentLv. For example, 7000 / 50 gives 140
					// attempts, cut short once more than CollapseCounterMAX blocks have broken.
					for (int index0 = 0; index0 < (int) (Math.round(TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 50)) && !(CollapseCounter > CollapseCounterMAX); index0++) {
						// tx and tz fall within a square of half-width currentLv / 100 around the
						// quake centre. With currentLv 7000, that is up to 70 blocks either way.
						tx = Mth.m_216271_(RandomSource.m_216327_(), (int) (TheTremblingEarthModVariables.MapVariables.get(world).quakeX - TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 100),
								(int) (TheTremblingEarthModVariables.MapVariables.get(world).quakeX + TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 100));
						tz = Mth.m_216271_(RandomSource.m_216327_(), (int) (TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 100),
								(int) (TheTremblingEarthModVariables.MapVariables.get(world).quakeZ + TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 100));
						// Columns whose heightmap top is below -60 are skipped, but the attempt
						// still counts toward the loop limit.
						if ((world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) tx, (int) tz) >= -60)) {
							// The start height ranges from 0 to 10 above the column's top.
							// Positions below 0 are reached only by the step-down loop that
							// follows.
							ty = Mth.m_216271_(RandomSource.m_216327_(), 0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) tx, (int) tz) + 10);
							// step down until a solid block or an air gap below is reached
							while (((!world.m_8055_(BlockPos.m_274561_(tx, ty, tz)).m_60815_()) && (!world.m_46859_(BlockPos.m_274561_(tx, ty - 1, tz)))) && ty > -60) {
								ty = ty - 1;
							}
							// A start in open air stops the step-down at once, because the block
							// below is also empty. For example, a start 5 above the surface lands
							// here and only shows particles.
							if (world.m_46859_(BlockPos.m_274561_(tx, ty, tz))) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, tx, ty, tz, 2, 1, 1, 1, 0.01);
							} else if (((!(world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees"))))
									|| (world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
									&& !(world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))) {
								// Branch order matters because the first match wins: the specific
								// block is tested before the tag-based cases. Any block that fails
								// the tag filter above does nothing.
								if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz)).m_60734_() == Blocks.f_50330_)) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_254849_(null, tx, ty, tz, 4, Level.ExplosionInteraction.TNT);
									}
								} else if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:redstone_ores")))) {
									// The block is cleared to f_50016_ before the power-1
									// explosion is centred on the same spot.
									world.m_7731_(BlockPos.m_274561_(tx, ty, tz), Blocks.f_50016_.m_49966_(), 3);
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_254849_(null, tx, ty, tz, 1, Level.ExplosionInteraction.TNT);
									}
								} else if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz)).m_60734_() instanceof LiquidBlock)) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123774_, tx, ty, tz, 5, 1, 1, 1, 0.1);
								} else if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:campfires")))
										|| ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles"))) || (world.m_8055_(BlockPos.m_274561_(tx, ty, tz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes")))))) {
									// Tagged fire-like blocks are swapped for f_50083_ with update
									// flags 3, and nothing is broken or counted.
									world.m_7731_(BlockPos.m_274561_(tx, ty, tz), Blocks.f_50083_.m_49966_(), 3);
								} else if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:overworld_carver_replaceables")))) {
									// Shaking energy is (currentLv + PcurrentLv - 5500) / (100 +
									// dx² + dz²) / log10(quakeDepth). This branch needs it to beat
									// five times the block's value. For example, a sum of 10000 at
									// dx = 10, dz = 0 and depth 100 gives 4500 / 200 / 2 = 11.25,
									// so only a block value below 2.25 can collapse.
									if (((TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv - 5500) / (100 + Math.pow(tx - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2) + Math.pow(tz - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2))
											/ Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)) > (world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_60800_(world, BlockPos.m_274561_(tx, ty, tz)) * 5) {
										// The break needs an empty block underneath as well as
										// enough energy. Without that gap, an energetic enough hit
										// does nothing at all.
										if (world.m_46859_(BlockPos.m_274561_(tx, ty - 1, tz))) {
											world.m_46961_(BlockPos.m_274561_(tx, ty, tz), false);
											// CollapseEnergy is capped by the
											// EARTHQUAKE_COLLAPSE_MAX_LIMIT rule. For example, a
											// sum of 10000 gives 2000, unless the rule is lower.
											// It is written and synced before the five
											// CollapseProcedure calls, so any read during them
											// sees the new value.
											TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy = Math.min((TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv) / 5, world.m_6106_().m_5470_()
													.m_46215_(TheTremblingEarthModGameRules.EARTHQUAKE_COLLAPSE_MAX_LIMIT));
											TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
											// Only an actual break counts toward the cap.
											CollapseCounter = CollapseCounter + 1;
											// The calls cover the block above and the four side
											// neighbours. The block below is left out because it
											// was just shown to be empty.
											CollapseProcedure.execute(world, tx, ty + 1, tz);
											CollapseProcedure.execute(world, tx + 1, ty, tz);
											CollapseProcedure.execute(world, tx - 1, ty, tz);
											CollapseProcedure.execute(world, tx, ty, tz + 1);
											CollapseProcedure.execute(world, tx, ty, tz - 1);
											// The wave remainder picks one of five collapse
											// sounds. Any remainder other than 0 to 3, including
											// one from a negative or fractional wave, falls to
											// collapse_5. On the server, the sound is played with
											// no excluded player; on a client, it is played
											// locally.
											if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 0)) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_1")), SoundSource.NEUTRAL, 1, 1);
													} else {
														_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_1")), SoundSource.NEUTRAL, 1, 1,
																false);
													}
												}
											} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 1)) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_2")), SoundSource.NEUTRAL, 1, 1);
													} else {
														_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_2")), SoundSource.NEUTRAL, 1, 1,
																false);
													}
												}
											} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 2)) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_3")), SoundSource.NEUTRAL, 1, 1);
													} else {
														_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_3")), SoundSource.NEUTRAL, 1, 1,
																false);
													}
												}
											} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 3)) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_4")), SoundSource.NEUTRAL, 1, 1);
													} else {
														_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_4")), SoundSource.NEUTRAL, 1, 1,
																false);
													}
												}
											} else {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_5")), SoundSource.NEUTRAL, 1, 1);
													} else {
														_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_5")), SoundSource.NEUTRAL, 1, 1,
																false);
													}
												}
											}
										}
									} else {
										// When the energy falls short, the block stays and two
										// particle bursts mark the spot instead.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123777_, tx, ty, tz, 2, 1, 1, 1, 0);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123762_, tx, ty, tz, 2, 1, 1, 1, 0);
									}
								} else if (((TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv - 5500) / (100 + Math.pow(tx - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2) + Math.pow(tz - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2))
										/ Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)) > world.m_8055_(BlockPos.m_274561_(tx, ty, tz)).m_60800_(world, BlockPos.m_274561_(tx, ty, tz))
										&& world.m_46859_(BlockPos.m_274561_(tx, ty - 1, tz))) {
									// Every other block that passed the tag filter uses the same
									// energy formula. Here it must beat the block's value only
									// once rather than five times, and the block below must again
									// be empty. In the example above, 11.25 breaks anything whose
									// value is under 11.25.
									world.m_46961_(BlockPos.m_274561_(tx, ty, tz), false);
									// In this branch, PcurrentLv is ignored. For example,
									// currentLv 7000 gives 7000 / 2.5 = 2800, before the game-rule
									// cap.
									TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy = Math.min(TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 2.5, world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKE_COLLAPSE_MAX_LIMIT));
									TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
									// Counting and neighbour propagation match the carver branch,
									// so either kind of break uses up the same cap.
									CollapseCounter = CollapseCounter + 1;
									CollapseProcedure.execute(world, tx, ty + 1, tz);
									CollapseProcedure.execute(world, tx + 1, ty, tz);
									CollapseProcedure.execute(world, tx - 1, ty, tz);
									CollapseProcedure.execute(world, tx, ty, tz + 1);
									CollapseProcedure.execute(world, tx, ty, tz - 1);
									// Uses the same five-way sound choice as the carver branch,
									// keyed on wave % 5.
									if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 0)) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_1")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_1")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 1)) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_2")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_2")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 2)) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_3")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_3")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5 == 3)) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_4")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_4")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									} else {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(tx, ty, tz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_5")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:collapse_5")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									}
								}
							}
						}
					}
				}
				world = _worldorig;
			}
		}
	}
}
