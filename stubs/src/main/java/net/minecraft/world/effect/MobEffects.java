// Stand-in for Minecraft's MobEffects: the vanilla effect the mod applies.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	/** MOVEMENT_SLOWDOWN */
	public static final MobEffect f_19597_ = ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("slowness"), new MobEffect(MobEffectCategory.HARMFUL, 0x5A6C81));
}
