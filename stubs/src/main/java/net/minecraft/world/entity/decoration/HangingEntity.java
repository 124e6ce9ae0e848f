// Stand-in for Minecraft's HangingEntity: paintings and item frames, which break off when hurt.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity {
	protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		super.m_6469_(source, amount);
		// Drops nothing on breaking, unlike Minecraft.
		m_146870_();
		return true;
	}
}
