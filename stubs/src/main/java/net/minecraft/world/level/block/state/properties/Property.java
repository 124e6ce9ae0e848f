// Stand-in for Minecraft's block state Property: a named property.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	/** getName */
	public String m_61708_() {
		return name;
	}

	/** Official name used by BlockQuakingProcedure: alias of m_61708_. */
	public String getName() {
		return m_61708_();
	}
}
