// Stand-in for Minecraft's Painting: a hanging entity; it breaks off when hurt.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Painting extends HangingEntity {
	public Painting(EntityType<? extends Painting> type, Level level) {
		super(type, level);
	}
}
