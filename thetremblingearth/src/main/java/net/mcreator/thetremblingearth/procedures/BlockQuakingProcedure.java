/*
 * Applies an earthquake's block damage to the Overworld at the end of level ticks. It reads the
 * quake state from TheTremblingEarthModVariables.MapVariables and acts only when all of these
 * hold: PquakeTime is positive and a multiple of 30, the EARTHQUAKE_DESTORY rule is on,
 * ProtectorActive is false, and currentLv plus PcurrentLv exceeds 6000. Two passes then sample
 * random columns in a square around (quakeX, quakeZ) whose half-width grows with the combined
 * level. The first pass works near the surface, and the second works at random depths down to y =
 * -40 on blocks with an exposed face. Each sampled block is sorted by tag and type and then
 * dropped, destroyed, burned, exploded or only marked with particles and sounds. The force used
 * falls off with horizontal distance from the epicentre and is compared with the block's hardness,
 * and the wave counter picks which crack or smash sound plays.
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
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so onWorldTick receives tick events
 * with no explicit registration. The class holds no fields, and every piece of quake state is read
 * from MapVariables on each call.
 */
@Mod.EventBusSubscriber
public class BlockQuakingProcedure {
	/**
	 * Receives the tick event of every level, client levels included. Only the END phase
	 * continues, so the work runs once per level tick, after that level has updated. Client calls
	 * enter execute but stop at the ServerLevel check inside it.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards a null event, and the private body
	 * never reads the event, so this behaves exactly like the tick path for the same level.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Does all the work in one pass over nested branches. It returns early whenever a gate fails
	 * and otherwise edits the Overworld directly through setBlock, destroyBlock, explode and
	 * FallingBlockEntity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// tx, ty and tz hold the block under test and are overwritten for every sample. In the
		// first pass ty can also climb upward before the block is judged.
		double tx = 0;
		double ty = 0;
		double tz = 0;
		// gx and gz are the epicentre and cLv the combined level. They are read once per run, so
		// both passes share the same centre, range and force numerator.
		double gx = 0;
		double gz = 0;
		double cLv = 0;
		// A PquakeTime of zero or below means no quake is active, and nothing happens at all.
		if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 0) {
			// All three conditions must hold. A combined level of exactly 6000 fails the strict
			// comparison, so destruction needs at least a little more than 6000.
			if (world.getLevelData().getGameRules().getBoolean(TheTremblingEarthModGameRules.EARTHQUAKE_DESTORY) && TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive == false
					&& TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv > 6000) {
				// The passes run only when PquakeTime is a multiple of 30, for example at 90 or 60
				// but not at 75. PquakeTime is only read here, never changed.
				if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime % 30 == 0) {
					gx = TheTremblingEarthModVariables.MapVariables.get(world).quakeX;
					gz = TheTremblingEarthModVariables.MapVariables.get(world).quakeZ;
					// Worked example: currentLv 5000 plus PcurrentLv 2000 gives 7000. That makes
					// the sampling half-width and first-pass count 7000 / 50 = 140, and the force
					// numerators 2000 in the first pass and 2500 in the second.
					cLv = TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv;
					// Only a server level continues. Whatever dimension actually ticked, the local
					// world is replaced by the server's Overworld, so every read and edit below
					// lands there. The ticking level is kept in _worldorig so it can be put back
					// afterwards.
					if (world instanceof ServerLevel _origLevel) {
						LevelAccessor _worldorig = world;
						world = _origLevel.getServer().getLevel(Level.OVERWORLD);
						// getLevel can return null. In that case both passes are skipped, and
						// world is still restored after this block.
						if (world != null) {
							// The first pass takes round(cLv / 50) samples, for example 140 when
							// cLv is 7000. Because cLv must exceed 6000 to get here, the count is
							// always at least 120.
							for (int index0 = 0; index0 < (int) Math.round(cLv / 50); index0++) {
								// Mth.nextInt returns an integer in the inclusive range. For
								// example, gx 100 and cLv 7000 give columns from 100 - 140 = -40
								// to 240. The (int) casts truncate toward zero, and every draw
								// uses a freshly created RandomSource.
								tx = Mth.nextInt(RandomSource.create(), (int) (gx - cLv / 50), (int) (gx + cLv / 50));
								tz = Mth.nextInt(RandomSource.create(), (int) (gz - cLv / 50), (int) (gz + cLv / 50));
								// The MOTION_BLOCKING_NO_LEAVES height is the cell just above the
								// highest motion-blocking block, with leaves not counted.
								// Subtracting 0 to 10 therefore picks that cell or up to ten
								// blocks below it; for example, height 70 gives ty from 60 to 70.
								ty = (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) tx, (int) tz)) - Mth.nextInt(RandomSource.create(), 0, 10);
								// An empty cell, which is common when nothing is subtracted,
								// changes nothing. It only gets five campfire signal smoke
								// particles spread up to one block on each axis.
								if (world.isEmptyBlock(BlockPos.containing(tx, ty, tz))) {
									if (world instanceof ServerLevel level) {
										level.sendParticles(ParticleTypes.CAMPFIRE_SIGNAL_SMOKE, tx, ty, tz, 5, 1, 1, 1, 0.01);
									}
								} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
									// Logs are never broken in this pass; they only creak, with
									// wave mod 4 choosing one of four crack sounds. A negative
									// wave gives a negative remainder, so none of the four
									// branches matches and no sound plays.
									if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 0) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												// On the server, a null player sends the sound to
												// all nearby players. A volume of 3 widens the range
												// at which it is heard to about 48 blocks.
												_level.playSound(null, BlockPos.containing(tx, ty, tz),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS, 3, 1);
											} else {
												_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS, 3,
														1, false);
											}
										}
									} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 1) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, BlockPos.containing(tx, ty, tz),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS, 3, 1);
											} else {
												_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS, 3,
														1, false);
											}
										}
									} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 2) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, BlockPos.containing(tx, ty, tz),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS, 3, 1);
											} else {
												_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS, 3,
														1, false);
											}
										}
									} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 3) {
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, BlockPos.containing(tx, ty, tz),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS, 3, 1);
											} else {
												_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS, 3,
														1, false);
											}
										}
									}
								} else if ((!world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees")))
										|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
										&& !world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))) {
									// This branch covers blocks outside replaceable_by_trees, plus
									// leaves, that are not wither_immune; other
									// replaceable_by_trees members fall through every branch
									// untouched. A redstone block sets off a power-4 explosion
									// with no source entity at its own position, and nothing
									// removes the block first.
									if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.REDSTONE_BLOCK) {
										// TNT interaction makes the explosion damage blocks the
										// way a TNT blast does.
										if (world instanceof Level level && !level.isClientSide())
											level.explode(null, tx, ty, tz, 4, Level.ExplosionInteraction.TNT);
									} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:redstone_ores")))) {
										// Redstone ore is cleared to air before a smaller power-2
										// blast, so the ore is gone whatever the explosion does.
										world.setBlock(BlockPos.containing(tx, ty, tz), Blocks.AIR.defaultBlockState(), 3);
										if (world instanceof Level level && !level.isClientSide())
											level.explode(null, tx, ty, tz, 2, Level.ExplosionInteraction.TNT);
									} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() instanceof LiquidBlock) {
										// Liquids are never changed; they only get nautilus
										// particles.
										if (world instanceof ServerLevel level) {
											level.sendParticles(ParticleTypes.NAUTILUS, tx, ty, tz, 5, 1, 1, 1, 0.1);
										}
									} else if (!(world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:campfires")))
											|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:candles")))
											|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:candle_cakes")))
											|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.TORCH
											|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.WALL_TORCH)) {
										// move up while the block is enclosed on all six sides
										while (world.getBlockState(BlockPos.containing(tx + 1, ty, tz)).canOcclude()
												&& world.getBlockState(BlockPos.containing(tx - 1, ty, tz)).canOcclude()
												&& world.getBlockState(BlockPos.containing(tx, ty + 1, tz)).canOcclude()
												&& world.getBlockState(BlockPos.containing(tx, ty - 1, tz)).canOcclude()
												&& world.getBlockState(BlockPos.containing(tx, ty, tz + 1)).canOcclude()
												&& world.getBlockState(BlockPos.containing(tx, ty, tz - 1)).canOcclude() && ty + 1 < (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
														(int) tx, (int) tz))) {
											// The climb moves one block at a time until some face
											// is exposed, or until ty + 1 reaches the column
											// height. With height 67, for example, ty can rise to
											// 66 at most. The redstone, liquid and light-source
											// checks above judged the starting block, so the block
											// reached by the climb is classified only by the tests
											// that follow.
											ty = ty + 1;
										}
										// Blocks in overworld_carver_replaceables get the strict
										// test below, which multiplies hardness by 5. Every other
										// block gets the lenient test in the else branch, which
										// divides hardness by 2.
										if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:overworld_carver_replaceables")))) {
											// Force is (cLv - 5000) / log10(quakeDepth), divided
											// by 100 plus a quarter of the squared horizontal
											// distance. For cLv 7000 and quakeDepth 100, the
											// numerator is 2000 / 2 = 1000. At the epicentre, 1000
											// / 100 = 10 beats stone (1.5 × 5 = 7.5). Twenty
											// blocks out, 1000 / 200 = 5 still breaks dirt (0.5 ×
											// 5 = 2.5) but not stone. A quakeDepth of 1 makes
											// log10 zero, and the double division yields infinity,
											// which beats any hardness.
											if ((cLv - 5000) / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) / (100 + 0.25 * (Math.pow(tx - gx, 2) + Math.pow(tz - gz, 2))) > world
													.getBlockState(BlockPos.containing(tx, ty, tz)).getDestroySpeed(world, BlockPos.containing(tx, ty, tz)) * 5) {
												// With an empty cell below, the block first becomes
												// a falling entity carrying its current state.
												// destroyBlock then clears the position without
												// drops.
												if (world.isEmptyBlock(BlockPos.containing(tx, ty - 1, tz))) {
													if (world instanceof ServerLevel level) {
														FallingBlockEntity.fall(level, BlockPos.containing(tx, ty, tz), world.getBlockState(BlockPos.containing(tx, ty, tz)));
													}
													world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
												} else {
													// A supported block is simply removed, without drops
													// and without falling.
													world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
												}
											} else {
												// A block too strong to break stays in place and is
												// marked with signal smoke and ordinary smoke at
												// zero speed.
												if (world instanceof ServerLevel level) {
													level.sendParticles(ParticleTypes.CAMPFIRE_SIGNAL_SMOKE, tx, ty, tz, 5, 1, 1, 1, 0);
												}
												if (world instanceof ServerLevel level) {
													level.sendParticles(ParticleTypes.SMOKE, tx, ty, tz, 5, 1, 1, 1, 0);
												}
											}
										} else {
											// The lenient test uses the same force but only has to
											// beat half the hardness, a tenfold lower bar than the
											// carver test. At the epicentre, force 10 breaks
											// planks (hardness 2, bar 1). Sixty blocks out the
											// force falls to 1000 / 1000 = 1, which no longer
											// beats 1, so the planks survive.
											if ((cLv - 5000) / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) / (100 + 0.25 * (Math.pow(tx - gx, 2) + Math.pow(tz - gz, 2))) > world
													.getBlockState(BlockPos.containing(tx, ty, tz)).getDestroySpeed(world, BlockPos.containing(tx, ty, tz)) / 2) {
												// Furnaces, smokers, blast furnaces and lanterns
												// that pass the force test are not destroyed. The
												// else branch below replaces them with fire.
												if (!(world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.FURNACE
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.SMOKER
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.BLAST_FURNACE
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.LANTERN)) {
													// An unsupported block falls. A supported one goes
													// on to the cauldron cases and then to plain
													// destruction.
													if (world.isEmptyBlock(BlockPos.containing(tx, ty - 1, tz))) {
														if (world instanceof ServerLevel level) {
															FallingBlockEntity.fall(level, BlockPos.containing(tx, ty, tz), world.getBlockState(BlockPos.containing(tx, ty, tz)));
														}
														world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
													} else {
														// A supported water cauldron becomes water instead
														// of being destroyed.
														if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.WATER_CAULDRON) {
															{
																// The loop copies every property whose name also
																// exists on the new block. If the new property
																// rejects the copied value, setValue throws, and the
																// empty catch leaves that property as it was.
																BlockPos _bp = BlockPos.containing(tx, ty, tz);
																BlockState _bs = Blocks.WATER.defaultBlockState();
																BlockState _bso = world.getBlockState(_bp);
																for (Property<?> _propertyOld : _bso.getProperties()) {
																	Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
																	if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
																		try {
																			_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
																		} catch (Exception e) {
																		}
																}
																// Flag 3 notifies neighbouring blocks and sends the
																// change to clients.
																world.setBlock(_bp, _bs, 3);
															}
														} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.LAVA_CAULDRON) {
															{
																// A lava cauldron is swapped for default lava the
																// same way, with name-matching properties carried
																// across.
																BlockPos _bp = BlockPos.containing(tx, ty, tz);
																BlockState _bs = Blocks.LAVA.defaultBlockState();
																BlockState _bso = world.getBlockState(_bp);
																for (Property<?> _propertyOld : _bso.getProperties()) {
																	Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
																	if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
																		try {
																			_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
																		} catch (Exception e) {
																		}
																}
																world.setBlock(_bp, _bs, 3);
															}
														} else {
															// This check only adds a smash sound, chosen by wave
															// mod 5; remainders 0 to 3 pick the first four
															// sounds. A remainder of 4, or a negative one, falls
															// to the last else and plays wood_smash_5.
															if ((world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_door")))
																	|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_fences")))
																	|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs")))
																	|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
																	|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))
																	|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:planks"))))) {
																if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 0) {
																	if (world instanceof Level _level) {
																		if (!_level.isClientSide()) {
																			_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("the_trembling_earth:wood_smash_1")), SoundSource.BLOCKS, 3, 1);
																		} else {
																			_level.playLocalSound(tx, ty, tz,
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_1")),
																					SoundSource.BLOCKS, 3, 1, false);
																		}
																	}
																} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 1) {
																	if (world instanceof Level _level) {
																		if (!_level.isClientSide()) {
																			_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("the_trembling_earth:wood_smash_2")), SoundSource.BLOCKS, 3, 1);
																		} else {
																			_level.playLocalSound(tx, ty, tz,
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_2")),
																					SoundSource.BLOCKS, 3, 1, false);
																		}
																	}
																} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 2) {
																	if (world instanceof Level _level) {
																		if (!_level.isClientSide()) {
																			_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("the_trembling_earth:wood_smash_3")), SoundSource.BLOCKS, 3, 1);
																		} else {
																			_level.playLocalSound(tx, ty, tz,
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_3")),
																					SoundSource.BLOCKS, 3, 1, false);
																		}
																	}
																} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 3) {
																	if (world instanceof Level _level) {
																		if (!_level.isClientSide()) {
																			_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("the_trembling_earth:wood_smash_4")), SoundSource.BLOCKS, 3, 1);
																		} else {
																			_level.playLocalSound(tx, ty, tz,
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_4")),
																					SoundSource.BLOCKS, 3, 1, false);
																		}
																	}
																} else {
																	if (world instanceof Level _level) {
																		if (!_level.isClientSide()) {
																			_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																					.getValue(new ResourceLocation("the_trembling_earth:wood_smash_5")), SoundSource.BLOCKS, 3, 1);
																		} else {
																			_level.playLocalSound(tx, ty, tz,
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_5")),
																					SoundSource.BLOCKS, 3, 1, false);
																		}
																	}
																}
															}
															// The block is destroyed without drops whether or
															// not it matched the wooden tags above.
															world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
														}
													}
												} else {
													{
														BlockPos _bp = BlockPos.containing(tx, ty, tz);
														// The furnace-like blocks and lanterns that passed
														// the force test end here. They are replaced by
														// fire, with any name-matching properties carried
														// over and flag 3 used for the update.
														BlockState _bs = Blocks.FIRE.defaultBlockState();
														BlockState _bso = world.getBlockState(_bp);
														for (Property<?> _propertyOld : _bso.getProperties()) {
															Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
															if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
																try {
																	_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
																} catch (Exception e) {
																}
														}
														world.setBlock(_bp, _bs, 3);
													}
												}
											} else {
												// When the force is too weak, blocks tagged as
												// needing a stone or iron tool creak with one of
												// three metal sounds chosen by wave mod 3. A
												// negative remainder lands in the else branch and
												// plays metal_crack_3.
												if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:needs_stone_tool")))
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:needs_iron_tool")))) {
													if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 3) == 0) {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("the_trembling_earth:metal_crack_1")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:metal_crack_1")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 3) == 1) {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("the_trembling_earth:metal_crack_2")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:metal_crack_2")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													} else {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("the_trembling_earth:metal_crack_3")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:metal_crack_3")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													}
												}
												// Separately from the metal sound, wooden blocks
												// also creak, and the block itself stays in place.
												// Wave mod 5 values of 3 and 4, as well as negative
												// remainders, all play wood_crack_4, because only 0
												// to 2 have their own branches.
												if ((world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_door")))
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_fences")))
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs")))
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))
														|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:planks"))))) {
													if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 0) {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 1) {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 2) {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													} else {
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(tx, ty, tz),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS, 3, 1);
															} else {
																_level.playLocalSound(tx, ty, tz,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS,
																		3, 1, false);
															}
														}
													}
												}
											}
										}
									} else {
										// Campfires, candles, candle cakes and torches skip the
										// force test entirely. They are replaced at once by
										// default fire with flag 3.
										world.setBlock(BlockPos.containing(tx, ty, tz), Blocks.FIRE.defaultBlockState(), 3);
									}
								}
							}
							// The second pass takes about currentLv / 100 samples and ignores
							// PcurrentLv, so a small currentLv can make the count zero even when
							// the combined level passed the gate. It reuses the first pass's
							// square; for example, cLv 7000 still gives a range of ±140.
							for (int index1 = 0; index1 < (int) Math.round((TheTremblingEarthModVariables.MapVariables.get(world).currentLv) / 100); index1++) {
								tx = Mth.nextInt(RandomSource.create(), (int) (gx - cLv / 50), (int) (gx + cLv / 50));
								tz = Mth.nextInt(RandomSource.create(), (int) (gz - cLv / 50), (int) (gz + cLv / 50));
								// ty is drawn uniformly from -40 up to the column height
								// inclusive, so this pass reaches caves and buried blocks as well
								// as the surface.
								ty = Mth.nextInt(RandomSource.create(), -40, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) tx, (int) tz));
								// An empty cell does nothing here, not even the smoke that the
								// first pass shows.
								if (!world.isEmptyBlock(BlockPos.containing(tx, ty, tz))) {
									// Logs only creak, exactly as in the first pass, using wave
									// mod 4.
									if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
										if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 0) {
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, BlockPos.containing(tx, ty, tz),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS, 3, 1);
												} else {
													_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS, 3,
															1, false);
												}
											}
										} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 1) {
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, BlockPos.containing(tx, ty, tz),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS, 3, 1);
												} else {
													_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS, 3,
															1, false);
												}
											}
										} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 2) {
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, BlockPos.containing(tx, ty, tz),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS, 3, 1);
												} else {
													_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS, 3,
															1, false);
												}
											}
										} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 4) == 3) {
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, BlockPos.containing(tx, ty, tz),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS, 3, 1);
												} else {
													_level.playLocalSound(tx, ty, tz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS, 3,
															1, false);
												}
											}
										}
									} else if ((!world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees")))
											|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
											&& !world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))) {
										// The same sorting as the first pass applies: a redstone
										// block explodes at power 4, redstone ore is cleared
										// before a power-2 blast, and liquids get nautilus
										// particles.
										if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.REDSTONE_BLOCK) {
											if (world instanceof Level level && !level.isClientSide())
												level.explode(null, tx, ty, tz, 4, Level.ExplosionInteraction.TNT);
										} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:redstone_ores")))) {
											world.setBlock(BlockPos.containing(tx, ty, tz), Blocks.AIR.defaultBlockState(), 3);
											if (world instanceof Level level && !level.isClientSide())
												level.explode(null, tx, ty, tz, 2, Level.ExplosionInteraction.TNT);
										} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() instanceof LiquidBlock) {
											if (world instanceof ServerLevel level) {
												level.sendParticles(ParticleTypes.NAUTILUS, tx, ty, tz, 5, 1, 1, 1, 0.1);
											}
										} else if (!(world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:campfires")))
												|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:candles")))
												|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:candle_cakes")))
												|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.TORCH
												|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.WALL_TORCH)) {
											// Instead of climbing, this pass acts only on a block
											// with at least one non-occluding neighbour, such as a
											// cave wall or ceiling. A fully enclosed block is left
											// untouched, with no particles or sound.
											if (!(world.getBlockState(BlockPos.containing(tx + 1, ty, tz)).canOcclude() && world.getBlockState(BlockPos.containing(tx - 1, ty, tz)).canOcclude()
													&& world.getBlockState(BlockPos.containing(tx, ty + 1, tz)).canOcclude()
													&& world.getBlockState(BlockPos.containing(tx, ty - 1, tz)).canOcclude()
													&& world.getBlockState(BlockPos.containing(tx, ty, tz + 1)).canOcclude()
													&& world.getBlockState(BlockPos.containing(tx, ty, tz - 1)).canOcclude())) {
												if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:overworld_carver_replaceables")))) {
													// Force here is ((cLv - 4500) / log10(quakeDepth) /
													// squared distance) squared, so it drops with the
													// fourth power of distance, and carver blocks must
													// beat twenty times their hardness. For cLv 7000 and
													// quakeDepth 100, the base is 2500 / 2 = 1250. Ten
													// blocks out, 1250 / 100 = 12.5, squared 156.25,
													// which beats stone's 30. Twenty-five blocks out,
													// 1250 / 625 = 2, squared 4, which does not. A
													// sample in the epicentre column divides by zero,
													// giving infinity.
													if (Math
															.pow(((cLv - 4500) / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)) / (Math.pow(tx - gx, 2) + Math.pow(tz - gz, 2)), 2) > world
																	.getBlockState(BlockPos.containing(tx, ty, tz)).getDestroySpeed(world, BlockPos.containing(tx, ty, tz)) * 20) {
														// An unsupported block becomes a falling entity
														// before the position is cleared without drops; a
														// supported one is only destroyed.
														if (world.isEmptyBlock(BlockPos.containing(tx, ty - 1, tz))) {
															if (world instanceof ServerLevel level) {
																FallingBlockEntity.fall(level, BlockPos.containing(tx, ty, tz), world.getBlockState(BlockPos.containing(tx, ty, tz)));
															}
															world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
														} else {
															world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
														}
													} else {
														// A block the force cannot break is only marked with
														// two kinds of smoke.
														if (world instanceof ServerLevel level) {
															level.sendParticles(ParticleTypes.CAMPFIRE_SIGNAL_SMOKE, tx, ty, tz, 5, 1, 1, 1, 0);
														}
														if (world instanceof ServerLevel level) {
															level.sendParticles(ParticleTypes.SMOKE, tx, ty, tz, 5, 1, 1, 1, 0);
														}
													}
												} else {
													// Blocks outside the carver tag compare the same
													// squared force against their bare hardness, a bar
													// twenty times lower. Twenty-five blocks out, a
													// force of 4 still breaks planks, whose hardness is
													// 2.
													if (Math.pow(((cLv - 4500) / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)) / (Math.pow(tx - gx, 2) + Math.pow(tz - gz, 2)),
															2) > world.getBlockState(BlockPos.containing(tx, ty, tz)).getDestroySpeed(world, BlockPos.containing(tx, ty, tz))) {
														// Furnaces, smokers, blast furnaces and lanterns
														// that pass the test are burned in the final else
														// rather than destroyed.
														if (!(world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.FURNACE
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.SMOKER
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.BLAST_FURNACE
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.LANTERN)) {
															// Falling takes priority: an unsupported cauldron
															// falls as a block and is not converted to its
															// liquid.
															if (world.isEmptyBlock(BlockPos.containing(tx, ty - 1, tz))) {
																if (world instanceof ServerLevel level) {
																	FallingBlockEntity.fall(level, BlockPos.containing(tx, ty, tz), world.getBlockState(BlockPos.containing(tx, ty, tz)));
																}
																world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
															} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.WATER_CAULDRON) {
																{
																	// A water cauldron becomes water. Name-matching
																	// properties are copied, and a rejected value is
																	// skipped by the empty catch.
																	BlockPos _bp = BlockPos.containing(tx, ty, tz);
																	BlockState _bs = Blocks.WATER.defaultBlockState();
																	BlockState _bso = world.getBlockState(_bp);
																	for (Property<?> _propertyOld : _bso.getProperties()) {
																		Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
																		if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
																			try {
																				_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
																			} catch (Exception e) {
																			}
																	}
																	world.setBlock(_bp, _bs, 3);
																}
															} else if (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock() == Blocks.LAVA_CAULDRON) {

																{
																	// A lava cauldron becomes lava by the same property
																	// copy.
																	BlockPos _bp = BlockPos.containing(tx, ty, tz);
																	BlockState _bs = Blocks.LAVA.defaultBlockState();
																	BlockState _bso = world.getBlockState(_bp);
																	for (Property<?> _propertyOld : _bso.getProperties()) {
																		Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
																		if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
																			try {
																				_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
																			} catch (Exception e) {
																			}
																	}
																	world.setBlock(_bp, _bs, 3);
																}
															} else {
																// The smash sound is chosen by wave mod 5, and only
																// wooden blocks get it. The destroyBlock after this
																// check runs for every block reaching this branch.
																if ((world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_door")))
																		|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_fences")))
																		|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs")))
																		|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
																		|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))
																		|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:planks"))))) {
																	if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 0) {
																		if (world instanceof Level _level) {
																			if (!_level.isClientSide()) {
																				_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																						.getValue(new ResourceLocation("the_trembling_earth:wood_smash_1")), SoundSource.BLOCKS, 3, 1);
																			} else {
																				_level.playLocalSound(tx, ty, tz,
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_1")),
																						SoundSource.BLOCKS, 3, 1, false);
																			}
																		}
																	} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 1) {
																		if (world instanceof Level _level) {
																			if (!_level.isClientSide()) {
																				_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																						.getValue(new ResourceLocation("the_trembling_earth:wood_smash_2")), SoundSource.BLOCKS, 3, 1);
																			} else {
																				_level.playLocalSound(tx, ty, tz,
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_2")),
																						SoundSource.BLOCKS, 3, 1, false);
																			}
																		}
																	} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 2) {
																		if (world instanceof Level _level) {
																			if (!_level.isClientSide()) {
																				_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																						.getValue(new ResourceLocation("the_trembling_earth:wood_smash_3")), SoundSource.BLOCKS, 3, 1);
																			} else {
																				_level.playLocalSound(tx, ty, tz,
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_3")),
																						SoundSource.BLOCKS, 3, 1, false);
																			}
																		}
																	} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 3) {
																		if (world instanceof Level _level) {
																			if (!_level.isClientSide()) {
																				_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																						.getValue(new ResourceLocation("the_trembling_earth:wood_smash_4")), SoundSource.BLOCKS, 3, 1);
																			} else {
																				_level.playLocalSound(tx, ty, tz,
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_4")),
																						SoundSource.BLOCKS, 3, 1, false);
																			}
																		}
																	} else {
																		if (world instanceof Level _level) {
																			if (!_level.isClientSide()) {
																				_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																						.getValue(new ResourceLocation("the_trembling_earth:wood_smash_5")), SoundSource.BLOCKS, 3, 1);
																			} else {
																				_level.playLocalSound(tx, ty, tz,
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_smash_5")),
																						SoundSource.BLOCKS, 3, 1, false);
																			}
																		}
																	}
																}
																// The block is removed without drops, wooden or not.
																world.destroyBlock(BlockPos.containing(tx, ty, tz), false);
															}
														} else {
															{
																// The furnace-like blocks and lanterns become fire,
																// keeping any properties whose names match.
																BlockPos _bp = BlockPos.containing(tx, ty, tz);
																BlockState _bs = Blocks.FIRE.defaultBlockState();
																BlockState _bso = world.getBlockState(_bp);
																for (Property<?> _propertyOld : _bso.getProperties()) {
																	Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
																	if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
																		try {
																			_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
																		} catch (Exception e) {
																		}
																}
																world.setBlock(_bp, _bs, 3);
															}
														}
													} else {
														// A block too strong to break and needing a stone or
														// iron tool plays one of three metal crack sounds.
														// Wave mod 3 selects it, and a negative remainder
														// falls to metal_crack_3.
														if (world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:needs_stone_tool")))
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:needs_iron_tool")))) {
															if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 3) == 0) {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("the_trembling_earth:metal_crack_1")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:metal_crack_1")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 3) == 1) {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("the_trembling_earth:metal_crack_2")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:metal_crack_2")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															} else {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz), ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("the_trembling_earth:metal_crack_3")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:metal_crack_3")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															}
														}
														// Wooden blocks that resist also creak,
														// independently of any metal sound. Remainders 3, 4
														// and negative ones share wood_crack_4, and the
														// block stays in place.
														if ((world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_door")))
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_fences")))
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs")))
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))
																|| world.getBlockState(BlockPos.containing(tx, ty, tz)).is(BlockTags.create(new ResourceLocation("minecraft:planks"))))) {
															if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 0) {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz),
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_1")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 1) {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz),
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_2")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave % 5) == 2) {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz),
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_3")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															} else {
																if (world instanceof Level _level) {
																	if (!_level.isClientSide()) {
																		_level.playSound(null, BlockPos.containing(tx, ty, tz),
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS, 3, 1);
																	} else {
																		_level.playLocalSound(tx, ty, tz,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:wood_crack_4")), SoundSource.BLOCKS,
																				3, 1, false);
																	}
																}
															}
														}
													}
												}
											}
										} else {
											// Campfires, candles, candle cakes and torches are set
											// to default fire outright, with no force or exposure
											// test.
											world.setBlock(BlockPos.containing(tx, ty, tz), Blocks.FIRE.defaultBlockState(), 3);
										}
									}
								}
							}
						}
						// Restores the local reference to the level that actually ticked, so the
						// Overworld swap does not extend past this block.
						world = _worldorig;
					}
				}
			}
		}
	}
}
