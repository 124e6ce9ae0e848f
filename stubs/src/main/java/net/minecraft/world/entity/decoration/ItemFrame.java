// Stand-in for Minecraft's ItemFrame: a hanging entity; it breaks off when hurt.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Breaks at once here; Minecraft's first hit drops its item.
 */
public class ItemFrame extends HangingEntity {
	public ItemFrame(EntityType<? extends ItemFrame> type, Level level) {
		super(type, level);
	}
}
