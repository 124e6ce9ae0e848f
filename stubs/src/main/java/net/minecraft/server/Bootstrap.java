// Stand-in for Minecraft's Bootstrap: registers the vanilla content the stand-in has, before any mod loads.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static boolean done;

	public static void bootStrap() {
		if (done)
			return;
		done = true;
		Object[] vanilla = { Blocks.AIR, MobEffects.f_19597_, ParticleTypes.SMOKE, EntityType.PIG, RegistryAccess.INSTANCE };
		SoundEvents.bootStrap();
	}
}
