// Stand-in for Minecraft's CreativeModeTab: only its Output, which takes the tab's items.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}
}
