// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends, registered under minecraft:.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	/** FLASH */
	public static final SimpleParticleType f_123747_ = register("flash");
	/** SMOKE */
	public static final SimpleParticleType f_123762_ = register("smoke");
	/** BUBBLE_COLUMN_UP */
	public static final SimpleParticleType f_123774_ = register("bubble_column_up");
	/** NAUTILUS */
	public static final SimpleParticleType f_123775_ = register("nautilus");
	/** CAMPFIRE_COSY_SMOKE */
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke");
	/** CAMPFIRE_SIGNAL_SMOKE */
	public static final SimpleParticleType f_123778_ = register("campfire_signal_smoke");
	/** Official names used by BlockQuakingProcedure: aliases of the same types. */
	public static final SimpleParticleType CAMPFIRE_SIGNAL_SMOKE = f_123778_;
	public static final SimpleParticleType SMOKE = f_123762_;
	public static final SimpleParticleType NAUTILUS = f_123775_;

	private static SimpleParticleType register(String id) {
		return ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), new SimpleParticleType(false));
	}
}
