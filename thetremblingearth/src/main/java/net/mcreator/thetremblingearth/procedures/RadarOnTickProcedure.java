/*
 * Drives a radar block's display from a call-count timer held as a "counter" double in its block
 * entity's persistent data. Each call adds 1 to the counter. When the counter reaches 20, the
 * method runs a radar_screen particle command above the block, resets the counter and then adds 1
 * again, so the display refreshes once every 20 calls. If a quake is active nearby, each refresh
 * also sends the epicenter and hazard-area particles, using radii it computes into the shared map
 * variables and syncs first.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModParticleTypes;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RadarOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			// Reads the tag from the block entity's persistent data, or returns -1 when no block
			// entity exists; a radar with no block entity never stores a counter, so the display
			// never fires.
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "counter") >= 20) {
			if (world instanceof ServerLevel _level) {
				// Runs the particle as a server command at permission level 4, positioned at the
				// block's horizontal centre just above its top face.
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 1.05, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle the_trembling_earth:radar_screen");
			}
			// A quake is shown only while PquakeTime is above 1 and the epicenter lies within 600
			// blocks on both X and Z, a square range rather than a circle.
			if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 1 && Math.abs(TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x) <= 600
					&& Math.abs(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z) <= 600) {
				if (world instanceof ServerLevel _level) {
					// Shrinks the real offset by 400 onto the block face, so a quake 400 blocks
					// east appears 1 block east of centre and the 600-block limit maps to 1.5
					// blocks.
					_level.m_8767_(TheTremblingEarthModParticleTypes.EPICENTER.get(),
							x + (TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x) / 400 + 0.5, y + 1.15,
							z + (TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z) / 400 + 0.5, 1, 0, 0, 0, 0);
				}
				// Each branch is floored at 1 inside the square root, so the radius is never
				// below 1. For example, with PcurrentLv 3000 and depth 100 (log10 = 2), the
				// first branch gives sqrt((3000/2*2 - 1000)*4) = sqrt(8000), about 89.4. A
				// depth of 1 makes log10 zero, and the division yields infinity or NaN.
				// Every radius write is followed by syncData, so clients see the value before
				// the matching particle is spawned.
				TheTremblingEarthModVariables.MapVariables.get(world).MildRadii = Math.max(
						Math.sqrt(Math.max(1, (TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) * 2 - 1000) * 4)),
						Math.sqrt(Math.max(1, (TheTremblingEarthModVariables.MapVariables.get(world).currentLv / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) * 4 - 1800) * 4)));
				TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(TheTremblingEarthModParticleTypes.MILD_AREA.get(),
							x + (TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x) / 400 + 0.5, y + 1.1,
							z + (TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z) / 400 + 0.5, 1, 0, 0, 0, 0);
				}
				// Dangerous radius is capped by currentLv/50. For example, PcurrentLv 4000,
				// currentLv 3000 and depth 100 give sqrt(((7000-5000)/2*2-100)*4) = sqrt(7600),
				// about 87.2, which is capped to 60.
				if (TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv > 6000) {
					TheTremblingEarthModVariables.MapVariables.get(world).DangerousRadii = Math.min(Math.sqrt(Math.max(1, ((TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv - 5000)
							/ Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) * 2 - 100) * 4)),
							Math.round(TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 50));
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(TheTremblingEarthModParticleTypes.DANGEROUS_AREA.get(),
								x + (TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x) / 400 + 0.5, y + 1.1,
								z + (TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z) / 400 + 0.5, 1, 0, 0, 0, 0);
					}
				}
				// Collapse uses the same square-root term as the dangerous radius but a stricter
				// trigger and a cap of currentLv/100. With currentLv 3000, the sum must exceed
				// 9000 for this branch to run.
				if (TheTremblingEarthModVariables.MapVariables.get(world).currentLv > 6000
						|| TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv > 9000) {
					TheTremblingEarthModVariables.MapVariables.get(world).CollapseRadii = Math.min(Math.sqrt(Math.max(1, ((TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv - 5000)
							/ Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) * 2 - 100) * 4)),
							Math.round(TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 100));
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(TheTremblingEarthModParticleTypes.COLLAPSE_AREA.get(),
								x + (TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x) / 400 + 0.5, y + 1.1,
								z + (TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z) / 400 + 0.5, 1, 0, 0, 0, 0);
					}
				}
			}
			// The reset runs only when m_5776_ is false, and the block-update call with flag 3
			// passes the unchanged state so listeners see the changed data.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("counter", 0);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
		// The increment runs on every call, including the one that just reset the counter. A reset
		// therefore leaves the counter at 1, and the next firing happens 20 calls later.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_("counter", (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "counter") + 1));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
