// Stand-in for Minecraft's Warden: a living entity with 500 health.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Warden extends LivingEntity {
	public Warden(EntityType<? extends Warden> type, Level level) {
		super(type, level);
	}

	@Override
	public float getMaxHealth() {
		return 500;
	}
}
