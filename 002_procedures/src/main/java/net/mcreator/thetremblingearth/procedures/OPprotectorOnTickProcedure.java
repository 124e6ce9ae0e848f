/*
 * Every 21st call for an entity, checks whether a running quake (quakeTime above zero) is centred
 * within 100 blocks horizontally of the given x/z. If it is, the code puts a lightning bolt at the
 * quake centre at height -64, zeroes quakeTime, syncs it, and tells nearby players in the action
 * bar.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.ArrayList;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class OPprotectorOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// The entity's own persistent counter sets the pace. Counting up from 0, it passes 20 on
		// the 21st call.
		entity.getPersistentData().m_128347_("counter", (entity.getPersistentData().m_128459_("counter") + 1));
		if ((entity.getPersistentData().m_128459_("counter") > 20)) {
			if ((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime > 0)) {
				// The squared distance is compared with 10000, so the quake centre must lie within
				// 100 blocks of x/z and no square root is needed.
				if (((Math.pow((TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x), 2) + Math.pow((TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z), 2)) <= 10000)) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, -64, TheTremblingEarthModVariables.MapVariables.get(world).quakeZ)));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					TheTremblingEarthModVariables.MapVariables.get(world).quakeTime = 0;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
						if (((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000) && (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())) {
							_player.m_5661_(Component.m_237113_("Near by earthquake's energy has been release by OPprotector"), true);
						}
					}
				}
			}
			// The reset happens whether or not a quake was found, which restarts the 21-call wait.
			entity.getPersistentData().m_128347_("counter", 0);
		}
	}
}
