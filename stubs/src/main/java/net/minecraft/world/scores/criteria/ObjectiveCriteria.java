// Stand-in for Minecraft's ObjectiveCriteria: the dummy criterion and the render types.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	/** DUMMY */
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");
	private final String name;

	private ObjectiveCriteria(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public enum RenderType {
		INTEGER, HEARTS
	}
}
