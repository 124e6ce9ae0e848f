/*
 * Rolls a new earthquake and stores its parameters in the world's shared map variables: a
 * magnitude scaled by 1000, a primary wave of roughly half that strength, durations, an epicentre
 * near the given x and z, a depth, and rise and fall rates per wave for both the primary and main
 * phases. Each value is written, synced, then read back by later steps, so the order of
 * assignments matters: durations derive from the magnitude, and rates derive from the durations.
 * If the entity is a server player, it is then granted each magnitude advancement whose threshold
 * the quake exceeds.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StartProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		// A null entity leaves every map variable untouched, since the return comes before the
		// first write.
		if (entity == null)
			return;
		// With minimum magnitude rule M, an integer is drawn uniformly from 1 to 10^(10-M), and
		// quakeLv = (10 - log10(draw)) * 1000 falls between M*1000 and 10000, with low values far
		// more likely. For M = 4, a draw of 1,000,000 gives 4000, 1000 gives 7000, and 1 gives
		// 10000.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.quakeLv = (10 - Math.log10((Mth.m_216271_(RandomSource.m_216327_(), 1, (int) Math.floor((Math.pow(10, 10 - world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKEMINMAGNITUDE)))))))) * 1000;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// The primary strength is 45 to 55 percent of quakeLv, so 7000 gives about 3150 to 3850.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.PquakeLv = ((TheTremblingEarthModVariables.MapVariables.get(world).quakeLv) * (Mth.m_216263_(RandomSource.m_216327_(), 0.45, 0.55)));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// The total duration is 60 times the larger of 20 and 1.95^(quakeLv/1000), rounded up. It
		// stays at 1200 until quakeLv passes about 4490, then grows exponentially; for 7000,
		// 1.95^7 is about 107.2, and times 60 that gives 6433.
		TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime = Math.ceil((60) * (Math.max(20, Math.pow(1.95, (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv) / 1000))));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// The delay is 10 to 15 percent of PquakeTime, and the next step subtracts it, so
		// quakeTime is 85 to 90 percent of PquakeTime; 1200 gives a delay of 120 to 180 and a
		// quakeTime of 1020 to 1080.
		TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay = ((TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime) * (Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.15)));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world)
				.quakeTime = (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime) - (TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// The epicentre is offset from the given x and z by an integer from -100 to 100 inclusive,
		// drawn independently on each axis.
		TheTremblingEarthModVariables.MapVariables.get(world).quakeX = x + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).quakeZ = z + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Levels restart at 0 and wave counters at 1, so values left over from an earlier quake
		// are overwritten.
		TheTremblingEarthModVariables.MapVariables.get(world).currentLv = 0;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv = 0;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).Pwave = 1;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// quakeTime in sixtieths is rounded, multiplied by 0.1 to 0.2, then rounded again to a
		// whole wave; quakeTime 1050 gives 18, times 0.15 gives 2.7, so 3.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.Ppeakwave = Math.round(Math.round((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime) / 60) * (Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.2)));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// PIncrease times Ppeakwave equals PquakeLv, so rising by PIncrease per wave reaches the
		// primary strength at the peak wave.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.PIncrease = (TheTremblingEarthModVariables.MapVariables.get(world).PquakeLv) / (TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// PquakeLv is spread over the waves after the peak, counted from PquakeTime rather than
		// quakeTime; PquakeTime 1200 with Ppeakwave 3 gives 20 - 3 = 17 waves.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.PDecrease = (TheTremblingEarthModVariables.MapVariables.get(world).PquakeLv) / (((TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime) / 60) - (TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).wave = 1;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Unlike Ppeakwave, this product is not rounded, so Peakwave can be fractional; quakeTime
		// 1050 gives 18 sixtieths, and times 0.12 that is 2.16.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.Peakwave = Math.round((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime) / 60) * (Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.15));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Climbing by Increase for Peakwave waves reaches exactly quakeLv.
		TheTremblingEarthModVariables.MapVariables.get(world)
				.Increase = (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv) / (TheTremblingEarthModVariables.MapVariables.get(world).Peakwave);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Falling by Decrease over the quakeTime/60 - Peakwave waves left brings quakeLv back to
		// zero.
		TheTremblingEarthModVariables.MapVariables.get(world).Decrease = (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv)
				/ (((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime) / 60) - (TheTremblingEarthModVariables.MapVariables.get(world).Peakwave));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// The depth is an integer from 10 to 30 inclusive.
		TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth = Mth.m_216271_(RandomSource.m_216327_(), 10, 30);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// The thresholds are nested, so a quake above 7000 grants m_4 through m_7 in turn; each
		// test is strict, so exactly 5000 grants m_4 but not m_5.
		if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 4000) {
			// Only a server player receives advancements; for any other entity the quake is still
			// set up, but nothing is awarded.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_4"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding every remaining criterion completes the advancement, and one that is
				// already done is skipped.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 5000) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_5"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 6000) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_6"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 7000) {
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_7"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 8000) {
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_8"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							// 9000 is the last tier, and quakeLv reaches its top of 10000 only
							// when the draw is 1.
							if (TheTremblingEarthModVariables.MapVariables.get(world).quakeLv > 9000) {
								if (entity instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_9"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
