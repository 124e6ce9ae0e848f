/*
 * Spreads an earthquake collapse outward from block to block, spending a shared CollapseEnergy
 * budget held in the world's map variables. Each call looks at one position. It skips empty or
 * protected blocks and handles a few special kinds. It then compares a quake strength, which
 * weakens with horizontal distance, against the block's hardness. Blocks that give way are dropped
 * as falling blocks or destroyed, the budget is cut and synced, and while budget remains the
 * method is queued again for the neighbouring positions, so the collapse grows step by step until
 * the budget runs out.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.thetremblingearth.TheTremblingEarthMod;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CollapseProcedure {
	/**
	 * Always returns 0; the result carries nothing, and all effects happen on the world and on the
	 * shared map variables.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// With no budget left, every queued neighbour call falls straight through to the final
		// return, which ends the spread.
		if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy > 0) {
			if (world.m_46859_(BlockPos.m_274561_(x, y, z))) {
				return 0;
			}
			// Positions below -60 are never touched, which keeps the collapse off the bottom of
			// the world.
			if (y < -60) {
				return 0;
			}
			// Blocks tagged replaceable_by_trees, except leaves, and anything wither_immune stop
			// the spread here without costing any budget.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees"))) && !(world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
					|| (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))) {
				return 0;
			}
			// This one block type is not collapsed; on the server it is replaced by an explosion
			// of power 4, and the spread stops at it.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_50330_) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.TNT);
				}
				return 0;
			}
			// Liquids are never broken; they only emit a burst of particles on a server level.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() instanceof LiquidBlock) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 1, 1, 1, 1, 0.1);
				return 0;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:campfires")))
					|| (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))
					|| (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes")))) {
				// Campfires, candles and candle cakes are swapped for another block's default
				// state with update flags 3 (neighbour updates plus client sync), and they do not
				// spread further.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50083_.m_49966_(), 3);
				return 0;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:overworld_carver_replaceables")))) {
				// Quake energy at this position falls off with the squared horizontal distance from the epicentre
				if (((TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv - 5000) / (100 + 0.25 * (Math.pow(x - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2)
						+ Math.pow(z - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2))) > (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60800_(world, BlockPos.m_274561_(x, y, z)) * 10)) {
					// Reaching here means the strength beat ten times the hardness. For example,
					// with currentLv + PcurrentLv = 15000 at 20 blocks from the epicentre,
					// strength is 10000 / (100 + 0.25 * 400) = 50, which breaks any block with
					// hardness below 5. Blocks with hardness from 0 up to but not including 0.5
					// take the else branch and are simply destroyed.
					if (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60800_(world, BlockPos.m_274561_(x, y, z)) < 0.5 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60800_(world, BlockPos.m_274561_(x, y, z)) >= 0)) {
						// An empty space below means the block is unsupported, so it gets a chance
						// to fall instead of following the pattern chosen from the budget.
						if (world.m_46859_(BlockPos.m_274561_(x, y - 1, z))) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 1, 0.5, 0.5, 0.5, 0.01);
							// The game rule acts as a percentage. With a value of 30, rolls of 31
							// to 100 (70%) spawn a falling copy before the block is removed, and
							// rolls of 1 to 30 just destroy it.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) > world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKE_COLLAPSE_DIRECTLY_DESTROY_PERCENTAGE)) {
								if (world instanceof ServerLevel _level)
									FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)));
								world.m_46961_(BlockPos.m_274561_(x, y, z), false);
							} else {
								world.m_46961_(BlockPos.m_274561_(x, y, z), false);
							}
						} else {
							// For a supported block, the remaining budget modulo 3 picks one of
							// three collapse patterns, so neighbouring blocks tend to fail in
							// different ways.
							if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy % 3 == 0) {
								if (world instanceof ServerLevel _level)
									FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)));
								world.m_46961_(BlockPos.m_274561_(x, y, z), false);
								{
									Vec3 _center = new Vec3(x, y, z);
									// Collects every entity within 1.5 blocks of the position,
									// sorted nearest first, so that the falling block just spawned
									// is among them.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof FallingBlockEntity) {
											// Gives each nearby falling block a random horizontal
											// push of up to 0.5 each way and a slight lift, which
											// scatters the debris.
											entityiterator.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 0.1, Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)));
										}
									}
								}
							} else if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy % 3 == 1) {
								// Clears the support underneath first, so the falling copy spawned
								// next has room to drop.
								world.m_46961_(BlockPos.m_274561_(x, y - 1, z), false);
								if (world instanceof ServerLevel _level)
									FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)));
								world.m_46961_(BlockPos.m_274561_(x, y, z), false);
							} else {
								world.m_46961_(BlockPos.m_274561_(x, y, z), false);
							}
						}
					} else {
						// Soft blocks, with hardness from 0 to under 0.5, are removed without any
						// falling entity.
						world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					}
					// This branch costs 3 budget per block, against 1 in the general branch, so
					// material the carver can replace uses up the collapse faster.
					TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy = TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy - 3;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy > 0) {
						// Neighbours are queued with a delay of 2 rather than called directly,
						// which spreads the work over time and avoids deep recursion. Downward is
						// left out here, so this branch climbs and spreads sideways but never digs
						// down.
						TheTremblingEarthMod.queueServerWork(2, () -> {
							CollapseProcedure.execute(world, x, y + 1, z);
							CollapseProcedure.execute(world, x + 1, y, z);
							CollapseProcedure.execute(world, x - 1, y, z);
							CollapseProcedure.execute(world, x, y, z + 1);
							CollapseProcedure.execute(world, x, y, z - 1);
						});
					}
				} else {
					return 0;
				}
			} else if ((TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv - 5000) / (100 + 0.25 * (Math.pow(x - TheTremblingEarthModVariables.MapVariables.get(world).quakeX, 2)
					+ Math.pow(z - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ, 2))) > (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60800_(world, BlockPos.m_274561_(x, y, z))) {
				// The general branch only needs strength above the plain hardness, so a strength
				// of 50 collapses any block with hardness below 50. Soft non-leaf blocks just
				// break in place.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60800_(world, BlockPos.m_274561_(x, y, z)) < 0.5 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60800_(world, BlockPos.m_274561_(x, y, z)) >= 0
						&& !(world.m_8055_(BlockPos.m_274561_(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
					world.m_46961_(BlockPos.m_274561_(x, y, z), false);
				} else if (world.m_46859_(BlockPos.m_274561_(x, y - 1, z))) {
					// Same roll as in the branch above. The particles are sent after the block is
					// removed, not before.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) > world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKE_COLLAPSE_DIRECTLY_DESTROY_PERCENTAGE)) {
						if (world instanceof ServerLevel _level)
							FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)));
						world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					} else {
						world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 1, 0.5, 0.5, 0.5, 0.01);
				} else {
					// For a supported block, the remaining budget modulo 3 picks the same three
					// patterns as the branch above.
					if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy % 3 == 0) {
						if (world instanceof ServerLevel _level)
							FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)));
						world.m_46961_(BlockPos.m_274561_(x, y, z), false);
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof FallingBlockEntity) {
									entityiterator.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 0.1, Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)));
								}
							}
						}
					} else if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy % 3 == 1) {
						world.m_46961_(BlockPos.m_274561_(x, y - 1, z), false);
						if (world instanceof ServerLevel _level)
							FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)));
						world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					} else {
						world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					}
				}
				// The decrement and sync happen before the neighbours are queued, so each queued
				// call sees the reduced budget and the spread always ends.
				TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy = TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy - 1;
				TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				if (TheTremblingEarthModVariables.MapVariables.get(world).CollapseEnergy > 0) {
					TheTremblingEarthMod.queueServerWork(2, () -> {
						CollapseProcedure.execute(world, x, y + 1, z);
						CollapseProcedure.execute(world, x + 1, y, z);
						CollapseProcedure.execute(world, x - 1, y, z);
						CollapseProcedure.execute(world, x, y, z + 1);
						CollapseProcedure.execute(world, x, y, z - 1);
						// Unlike the branch above, this one also queues the block below, so the
						// collapse can sink downward.
						CollapseProcedure.execute(world, x, y - 1, z);
					});
				}
				return 0;
			}
		}
		// Reached when the budget is already spent or a strong block resists; the spread stops at
		// this position.
		return 0;
	}
}
