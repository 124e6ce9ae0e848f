// Stand-in for Minecraft's StateDefinition: the properties a block's states have (none in the stand-in's blocks).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();

	/** getProperty: null when the block has no property of that name */
	public Property<?> m_61081_(String name) {
		// Always null here, since no property is ever added.
		return properties.get(name);
	}

	/** Official name used by BlockQuakingProcedure: alias of m_61081_. */
	public Property<?> getProperty(String name) {
		return m_61081_(name);
	}
}
