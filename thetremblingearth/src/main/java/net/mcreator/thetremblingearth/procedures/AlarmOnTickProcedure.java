/*
 * Runs on each tick of an alarm block at (x, y, z). It bumps a counter stored on the block and,
 * once every 21 calls, compares the shared quake state in MapVariables (epicentre, depth, level,
 * wave phase and timers) against the block's position. If the epicentre is within 300 blocks
 * horizontally and PquakeTime is positive, the first matching branch of an else-if chain picks a
 * stage: early notice, peak estimate, periodic re-estimate, siren, late estimate or final report.
 * Each stage except the siren plays a sound and sends chat text to players inside a horizontal
 * ring around the block, with randomly jittered magnitude figures. The method always returns 0.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.ArrayList;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields, so all state lives in the block entity's persistent data and in the world-wide
 * MapVariables.
 */
public class AlarmOnTickProcedure {
	/**
	 * Distance checks use only x and z. y serves only for the block lookup and the siren's sound
	 * position.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// Scratch values shared by the branches: estimating is drawn once per call, while
		// magnitude is redrawn for every player reached.
		double estimating = 0;
		double magnitude = 0;
		// the tick counter stored on the block entity throttles how often the alarm checks
		if (!world.m_5776_()) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// Without a block entity nothing is stored, and the read further down returns -1,
				// which never exceeds 20, so the alarm stays silent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("counter", (new Object() {
						// A missing "counter" tag reads as 0, so a freshly placed block counts up
						// from 1.
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, BlockPos.m_274561_(x, y, z), "counter") + 1));
				// Re-sends the unchanged block state with flags 3 so the changed persistent data
				// is pushed out along with the block update.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
		// The counter climbs 1, 2, …, 21 and passes this test at 21, then is reset to 0, so each
		// full cycle spans 21 calls.
		if ((new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "counter") > 20)) {
			// The reset comes before any messaging, so the next cycle starts from 0 no matter
			// which branch runs below.
			if (!world.m_5776_()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("counter", 0);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
			// 90000 is 300², so an epicentre 250 blocks away on one axis (62500) qualifies and 310
			// (96100) does not. Once PquakeTime drops to 0 or below, the whole chain is skipped.
			if ((Math.pow((TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x), 2) + Math.pow((TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z), 2)) <= 90000 && TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 0) {
				// This test is checked first, so when Ppeakwave is also 2 the early notice wins
				// over the peak branch.
				if (TheTremblingEarthModVariables.MapVariables.get(world).Pwave == 2) {
					// Loops over a copied snapshot of the player list. 10000 is 100², the inner
					// ring used by the early notice.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// On the server, a null player makes the sound play for
									// everyone nearby. On the client, it plays only locally.
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.banjo")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Chat text is sent only through the server-side player, so a
							// client-side pass plays sounds but prints nothing.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Abnormal shaking detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ))), false);
						}
					}
				} else if (TheTremblingEarthModVariables.MapVariables.get(world).Pwave == TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave && TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave < 6) {
					// Reached when Pwave has hit a peak below 6. The figures use the true quakeLv
					// with ±10% jitter rather than the running PcurrentLv.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ))), false);
							// Intensity is floor(min(8, 2·level/(1800·log10(depth)))) + 1, so it
							// tops out at 9. With level 7000 and depth 100: 2·7000/3600 ≈ 3.89,
							// shown as 4. A depth of 1 makes log10 zero, so the quotient is
							// infinite and the result caps at 9.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeLv) * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D) / 1000 + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv / (1800 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
						}
					}
				} else if ((TheTremblingEarthModVariables.MapVariables.get(world).Pwave % 5) == 1 && TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave > TheTremblingEarthModVariables.MapVariables.get(world).Pwave && TheTremblingEarthModVariables.MapVariables.get(world).Pwave != 1) {
					// Reached for Pwave 6, 11, 16, … while it is still below Ppeakwave (Pwave 1 is
					// excluded explicitly). Dividing by 0.4–0.5 scales PcurrentLv by 2–2.5, so a
					// PcurrentLv of 3000 estimates as 6000–7500.
					estimating = TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv / Mth.m_216263_(RandomSource.m_216327_(), 0.4D, 0.5D);
					// Estimates above 6000 trigger the strong warning with two rings. Anything
					// lower falls to the single-ring notice.
					if (estimating > 6000) {
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:alarm")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:alarm")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// Each player gets an independently jittered figure. Dividing by
								// 1000 prints it as a decimal, e.g. 6812 becomes 6.812.
								magnitude = Math.round(estimating * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D));
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth))), false);
								// The inner ring divides by 1800 and the outer rings by 2000, so
								// nearby players see a higher intensity. For an estimate of 9000
								// at depth 100, that gives 2·9000/3600 = 5 → 6 inside, but 4.5 → 5
								// outside.
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (estimating / (1800 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Take cover with sturdy object, helmet, or evacuate to open place immediately")), false);
							} else if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 40000) {
								// Players between 100 and 200 blocks get the clicking sound and a
								// softer warning instead of the alarm sound.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								magnitude = Math.round(estimating * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D));
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (estimating / (2000 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Be aware to strong shaking")), false);
							}
						}
					} else {
						// Weak estimates skip the 100-block tier: everyone within 200 blocks gets
						// the same clicking and softer warning.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 40000) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								magnitude = Math.round(estimating * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D));
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (estimating / (2000 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Be aware to strong shaking")), false);
							}
						}
					}
				} else if ((TheTremblingEarthModVariables.MapVariables.get(world).wave == 2) && (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 6000)) {
					// The siren keys on wave rather than Pwave and on the true quakeLv. It sounds
					// once at the block itself at volume 5 and sends no chat text.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:scp_alarm")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_trembling_earth:scp_alarm")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				} else if (TheTremblingEarthModVariables.MapVariables.get(world).Pwave == TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave && TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave >= 6) {
					// Peaks of 6 or more skip the early estimate and use quakeLv with only ±5%
					// jitter. This branch plays no sound, only messages.
					estimating = TheTremblingEarthModVariables.MapVariables.get(world).quakeLv * Mth.m_216263_(RandomSource.m_216327_(), 0.95D, 1.05D);
					if (estimating > 6000) {
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 10000) {
								magnitude = Math.round(estimating * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D));
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (estimating / (2000 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Take cover with sturdy object, helmet, or evacuate to open place immediately")), false);
							} else if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 40000) {
								magnitude = Math.round(estimating * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D));
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (estimating / (2000 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Be aware to strong shaking")), false);
							}
						}
					} else {
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							// 22500 is 150², so weaker late estimates reach a 150-block ring
							// instead of 200.
							if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 22500) {
								magnitude = Math.round(estimating * Mth.m_216263_(RandomSource.m_216327_(), 0.9D, 1.1D));
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Earthquake detect at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth" + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Estimating magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (estimating / (2000 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Be aware to strong shaking")), false);
							}
						}
					}
				} else if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime < 60) {
					// Catches every cycle that matched no earlier branch while PquakeTime is below
					// 60, so the final report repeats every 21 calls during that window.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// The final report reaches the alarm's outer ring, 200 blocks (200² = 40000).
						if ((Math.pow((entityiterator.m_20185_() - x), 2) + Math.pow((entityiterator.m_20189_() - z), 2)) <= 40000) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// The final report uses the exact rounded quakeLv with no jitter, so
							// every player sees the same magnitude.
							magnitude = Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeLv);
							// Unlike the estimates, the depth here is printed unrounded.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Earthquake occur at X: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeX) + " Z: " + Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) + " Depth " + TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)), false);
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Magnitude:" + (magnitude / 1000) + " Maximun intensity" + (Math.floor(Math.min(8, (2 * (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv / (2000 * Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth)))))) + 1))), false);
						}
					}
				}
			}
		}
		// The return value carries no information; every path ends here with 0.
		return 0;
	}
}
