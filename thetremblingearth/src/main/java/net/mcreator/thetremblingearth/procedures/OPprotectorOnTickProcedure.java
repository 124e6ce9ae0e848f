/*
 * Cancels an active earthquake and fault when a protector is close enough to the quake centre.
 * Called with the protector's position, it checks PquakeTime and the horizontal distance to
 * (quakeX, quakeZ). It then shows a particle, plays the beacon deactivate sound, zeroes the quake
 * and fault counters in the map variables and tells nearby players. Zeroing FaultTime also halts
 * FaultFormingProcedure, which acts only while FaultTime is positive.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.ArrayList;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class OPprotectorOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Squared horizontal distance avoids a square root: 22500 is 150 squared, so the quake
		// centre must lie within 150 blocks in X and Z, with Y ignored.
		if ((TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 0) && (Math
				.pow((TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x), 2)
				+ Math.pow((TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z), 2)) <= 22500) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 1, 0, 0, 0, 0);
			{
				// On the server the sound is played through the level at the protector's block
				// with no excluded player; on a client it plays locally at the exact coordinates.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
								SoundSource.NEUTRAL, 3, 1, false);
					}
				}
			}
			// Each counter is zeroed and synced in turn; clearing PquakeTime also keeps this check
			// from firing again on the next tick.
			TheTremblingEarthModVariables.MapVariables.get(world).PquakeLv = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).quakeTime = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).currentLv = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).quakeLv = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).FaultTime = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			TheTremblingEarthModVariables.MapVariables.get(world).FaultD = 0;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			// Iterating a copy keeps changes to the world's list from breaking the loop; only
			// players within 100 blocks horizontally (10000 is 100 squared) get the message, and
			// only on the server side.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2) <= 10000 && entityiterator instanceof Player) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Near by earthquake has been block by OPprotector"), true);
				}
			}
		}
	}
}
