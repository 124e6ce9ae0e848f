/*
 * Carves an advancing fault trench into the terrain while a fault event is running, driven
 * entirely by the shared map variables. Each END-phase level tick calls execute, which counts
 * FaultTime down by one. On ticks where FaultTime is a multiple of 30, if the ENABLE_FAULT game
 * rule is on and ProtectorActive is false, it runs a chain of fill commands that replace blocks
 * with air. It then shifts the start point and widens or narrows the trench for the next pass.
 * Setting FaultTime to zero stops all of it.
 */
package net.mcreator.thetremblingearth.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FaultFormingProcedure {
	/**
	 * Only the END phase is handled, so each level tick runs the procedure once rather than once
	 * per phase.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry for callers that have no tick event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// CD is the top Y of the current segment, AX and AZ its centre, and CWRandom its
		// half-width after random scaling.
		double CD = 0;
		double AX = 0;
		double AZ = 0;
		double CWRandom = 0;
		if (TheTremblingEarthModVariables.MapVariables.get(world).FaultTime > 0) {
			// Carving happens only when the remaining time is a multiple of 30, e.g. at 90, 60 and
			// 30; other ticks just fall through to the countdown.
			if (TheTremblingEarthModVariables.MapVariables.get(world).FaultTime % 30 == 0) {
				if (world.m_6106_().m_5470_().m_46207_(TheTremblingEarthModGameRules.ENABLE_FAULT)) {
					if (!TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive) {
						// The first segment starts 5 blocks above FaultY, at the stored start
						// point (FaultGX, FaultGZ).
						CD = TheTremblingEarthModVariables.MapVariables.get(world).FaultY + 5;
						AX = TheTremblingEarthModVariables.MapVariables.get(world).FaultGX;
						AZ = TheTremblingEarthModVariables.MapVariables.get(world).FaultGZ;
						// One segment per 3 units of FaultD, rounded: FaultD 30 gives 10 segments,
						// each stepping 3 along (FaultAX, FaultAZ) and 3 blocks lower.
						for (int index0 = 0; index0 < (int) (Math
								.round((TheTremblingEarthModVariables.MapVariables.get(world).FaultD / 3))); index0++) {
							// Each segment gets its own random scaling of the current width, drawn
							// with the bounds 0.8 and 1.25, so the trench edges are uneven.
							CWRandom = TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW
									* (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.25));
							// The quake is in the overworld, whichever level's tick gets here.
							if (world instanceof ServerLevel _ticking) {
								ServerLevel _level = _ticking.m_7654_().m_129880_(Level.f_46428_);
								// Runs a fill command at permission level 4 from a source at the
								// quake centre; the box spans AX±CWRandom and AZ±CWRandom and
								// reaches from CD down by a random amount drawn with bounds 2 and
								// 4, replacing everything with air.
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX,
														TheTremblingEarthModVariables.MapVariables.get(world).FaultY,
														TheTremblingEarthModVariables.MapVariables.get(world).quakeZ),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null)
										.m_81324_(),
										"fill" + " "
												+ (Math.round(AX + CWRandom)) + " "
												+ (Math.round(CD)) + " "
												+ (Math.round(AZ + CWRandom)) + " "
												+ (Math.round(AX - CWRandom)) + " "
												+ (Math.round(CD - (Mth.m_216271_(RandomSource.m_216327_(), 2, 4)))) + " "
												+ (Math.round(AZ - CWRandom)) + " minecraft:air replace");
							}
							CD = CD - 3;
							AX = AX + 3 * TheTremblingEarthModVariables.MapVariables.get(world).FaultAX;
							AZ = AZ + 3 * TheTremblingEarthModVariables.MapVariables.get(world).FaultAZ;
						}
						// After each pass the start point shifts by 2·FaultDX/FaultD in X and
						// likewise in Z, e.g. FaultDX 30 and FaultD 30 lower FaultGX by 2 per
						// pass.
						TheTremblingEarthModVariables.MapVariables.get(world).FaultGX = TheTremblingEarthModVariables.MapVariables.get(world).FaultGX
								- ((2 * TheTremblingEarthModVariables.MapVariables.get(world).FaultDX)
										/ TheTremblingEarthModVariables.MapVariables.get(world).FaultD);
						TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
						TheTremblingEarthModVariables.MapVariables.get(world).FaultGZ = TheTremblingEarthModVariables.MapVariables.get(world).FaultGZ
								- ((2 * TheTremblingEarthModVariables.MapVariables.get(world).FaultDZ)
										/ TheTremblingEarthModVariables.MapVariables.get(world).FaultD);
						TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
						// Width ramps up by 2·FaultW/FaultD per pass until it reaches FaultW, then
						// ramps down by the same step; with FaultW 15 and FaultD 30 it changes by
						// 1 per pass.
						if (!TheTremblingEarthModVariables.MapVariables.get(world).FaultCWhasPeak) {
							TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW = TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW
									+ ((2 * TheTremblingEarthModVariables.MapVariables.get(world).FaultW)
											/ TheTremblingEarthModVariables.MapVariables.get(world).FaultD);
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							if (TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW >= TheTremblingEarthModVariables.MapVariables
									.get(world).FaultW) {
								TheTremblingEarthModVariables.MapVariables.get(world).FaultCWhasPeak = true;
								TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
							}
						} else {
							TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW = TheTremblingEarthModVariables.MapVariables.get(world).FaultCurrentW
									- ((2 * TheTremblingEarthModVariables.MapVariables.get(world).FaultW)
											/ TheTremblingEarthModVariables.MapVariables.get(world).FaultD);
							TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
			}
			// The countdown runs on every tick while FaultTime is positive, even when the game
			// rule or the protector blocks carving.
			TheTremblingEarthModVariables.MapVariables.get(world).FaultTime = TheTremblingEarthModVariables.MapVariables.get(world).FaultTime - 1;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
