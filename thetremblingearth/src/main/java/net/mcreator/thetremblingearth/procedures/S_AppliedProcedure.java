/*
 * Stores a random whole number from 0 to 359 under the key Stheta in the entity's persistent data,
 * and ignores a null entity.
 */
package net.mcreator.thetremblingearth.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class S_AppliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Stheta", Mth.m_216271_(RandomSource.m_216327_(), 0, 359));
	}
}
