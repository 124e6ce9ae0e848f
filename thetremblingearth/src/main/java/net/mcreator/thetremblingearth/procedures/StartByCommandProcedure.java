/*
 * Starts an earthquake from a command by filling the world's shared map variables. The magnitude,
 * duration, center and depth come from the Lv, time, center and depth arguments. A weaker P phase
 * and a main phase are derived from them using random fractions, and each phase then gets a peak
 * wave count plus rise and fall amounts. Every assignment is followed by a syncData call on the
 * same map variables. The executing entity's earthquakecounter score is also raised in proportion
 * to the duration.
 */
package net.mcreator.thetremblingearth.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class StartByCommandProcedure {
	/**
	 * Nothing is changed when entity is null, not even the map variables. The arguments must
	 * contain Lv, time, center and depth.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Example: Lv 3 gives quakeLv 3000, and PquakeLv then falls between about 1350 and 1650,
		// that is, 45 to 55 percent of it.
		TheTremblingEarthModVariables.MapVariables.get(world).quakeLv = DoubleArgumentType.getDouble(arguments, "Lv") * 1000;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).PquakeLv = TheTremblingEarthModVariables.MapVariables.get(world).quakeLv * Mth.m_216263_(RandomSource.m_216327_(), 0.45, 0.55);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// With time 10, PquakeTime is 600. The delay takes 10 to 15 percent of that (60 to 90),
		// and quakeTime gets the remainder, 510 to 540.
		TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime = 60 * DoubleArgumentType.getDouble(arguments, "time");
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay = TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime * Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.15);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).quakeTime = TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime - TheTremblingEarthModVariables.MapVariables.get(world).P_S_Delay;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			// Creates the counter objective on first use so that the score can be set below.
			Objective _so = _sc.m_83477_("earthquakecounter");
			if (_so == null)
				_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
			// The new score is the current score (0 when the objective is missing) plus 20 per
			// unit of time, truncated to int, so time 10 adds 200.
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("earthquakecounter", entity) + 20 * DoubleArgumentType.getDouble(arguments, "time")));
		}
		// Only X and Z of the center block are kept. If reading the position throws, the stack
		// trace is printed and 0 is stored instead.
		TheTremblingEarthModVariables.MapVariables.get(world).quakeX = new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "center").m_123341_();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX();
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).quakeZ = new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "center").m_123343_();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ();
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Both levels restart at zero and both wave counters at one before the new peaks and rates
		// are set.
		TheTremblingEarthModVariables.MapVariables.get(world).currentLv = 0;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv = 0;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).Pwave = 1;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Both peaks are at least the first pulse, so a short quake still builds up to its level
		// and PIncrease stays finite. Peakwave is not rounded after scaling, so it stays fractional.
		TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave = Math.max(1, Math.round(Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeTime / 60) * Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.2)));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Example with quakeTime 540 (540 / 60 rounds to 9) and PquakeLv 1500: Ppeakwave is 1 or
		// 2, so PIncrease is 1500 or 750. PDecrease divides by 600 / 60 minus Ppeakwave, giving
		// 1500 / 9 ≈ 166.7 or 1500 / 8 = 187.5.
		TheTremblingEarthModVariables.MapVariables.get(world).PIncrease = TheTremblingEarthModVariables.MapVariables.get(world).PquakeLv / TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).PDecrease = TheTremblingEarthModVariables.MapVariables.get(world).PquakeLv
				/ (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime / 60 - TheTremblingEarthModVariables.MapVariables.get(world).Ppeakwave);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).wave = 1;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Continuing the example, 9 times 0.10 to 0.15 gives 0.9 to 1.35, raised to at least 1.
		// Decrease then divides quakeLv by 540 / 60 minus that peak, for example 3000 / 8 = 375
		// for a peak of 1.
		TheTremblingEarthModVariables.MapVariables.get(world).Peakwave = Math.max(1, Math.round(TheTremblingEarthModVariables.MapVariables.get(world).quakeTime / 60) * Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.15));
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).Increase = TheTremblingEarthModVariables.MapVariables.get(world).quakeLv / TheTremblingEarthModVariables.MapVariables.get(world).Peakwave;
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		TheTremblingEarthModVariables.MapVariables.get(world).Decrease = TheTremblingEarthModVariables.MapVariables.get(world).quakeLv
				/ (TheTremblingEarthModVariables.MapVariables.get(world).quakeTime / 60 - TheTremblingEarthModVariables.MapVariables.get(world).Peakwave);
		TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		// Depths from 5 to 100 inclusive are kept, and anything outside that range falls back to
		// 10.
		if (!(DoubleArgumentType.getDouble(arguments, "depth") > 100) && !(DoubleArgumentType.getDouble(arguments, "depth") < 5)) {
			TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth = DoubleArgumentType.getDouble(arguments, "depth");
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		} else {
			TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth = 10;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
