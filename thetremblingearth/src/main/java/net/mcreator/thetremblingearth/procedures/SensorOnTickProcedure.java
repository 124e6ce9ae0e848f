/*
 * Paces an earthquake sensor block. Every 21st call it rates the quake's intensity at the block as
 * currentLv/(2000+d²), where d² is the squared horizontal distance to quakeX/quakeZ. A rounded-up
 * rating of 3 or more plays the alarm seven blocks below each listed entity within 100 blocks and
 * shows a strong-quake message with the quake coordinates. A rating of 0.5 or more plays a banjo
 * note at the entity and shows a milder message.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.ArrayList;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class SensorOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The counter lives in the sensor's block entity data.
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// Without a block entity there is nowhere to keep the counter, so nothing happens.
		if (blockEntity == null)
			return;
		blockEntity.getPersistentData().m_128347_("counter", (blockEntity.getPersistentData().m_128459_("counter") + 1));

		// Counting up from 0, the counter passes 20 on the 21st call.
		if ((blockEntity.getPersistentData().m_128459_("counter") > 20)) {
			// Rounding up makes any rating above 2 count as strong: currentLv 4100 at the quake
			// centre gives 2.05, whose ceiling is 3.
			if ((Math.ceil(TheTremblingEarthModVariables.MapVariables.get(world).currentLv
					/ (2000 + Math.pow((x - TheTremblingEarthModVariables.MapVariables.get(world).quakeX), 2) + Math.pow((z - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), 2))) >= 3)) {
				for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
					// Only entities within 100 blocks horizontally of the sensor (squared distance
					// 10000) hear or see the warning.
					if (((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000)) {
						// The sound goes through one of two play calls, depending on the level's
						// side.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 7), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:alarm")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_() - 7), (entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:alarm")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The message is sent only where the player's level is not client-side.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("Strong earthquake detect at X: " + TheTremblingEarthModVariables.MapVariables.get(world).quakeX + " Z: " + TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), true);
						}
					}
				}
				// Starting from -90, the counter needs 111 more calls before it passes 20. After a
				// strong alert the sensor stays quiet about five times longer than its normal
				// cycle.
				blockEntity.getPersistentData().m_128347_("counter", -90);
			} else if ((TheTremblingEarthModVariables.MapVariables.get(world).currentLv
					/ (2000 + Math.pow((x - TheTremblingEarthModVariables.MapVariables.get(world).quakeX), 2) + Math.pow((z - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), 2)) >= 0.5)) {
				for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
					if (((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("Earthquake detect at X: " + TheTremblingEarthModVariables.MapVariables.get(world).quakeX + " Z: " + TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), true);
						}
					}
				}
				blockEntity.getPersistentData().m_128347_("counter", 0);
			} else {
				// A weak quake, or none at all, just restarts the 21-call wait.
				blockEntity.getPersistentData().m_128347_("counter", 0);
			}
		}
	}
}
