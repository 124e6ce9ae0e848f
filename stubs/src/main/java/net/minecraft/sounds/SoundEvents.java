// Stand-in for Minecraft's SoundEvents: registers the vanilla sounds the mod names by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		// Only these seven sounds are registered.
		for (String id : new String[] { "block.note_block.banjo", "block.sculk_sensor.clicking", "block.bell.use", "block.beacon.deactivate", "block.stone.hit",
				"entity.iron_golem.step", "entity.zombie.attack_wooden_door" })
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	public static void bootStrap() {
	}
}
