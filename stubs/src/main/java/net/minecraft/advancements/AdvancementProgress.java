// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** isDone: every criterion obtained */
	public boolean m_8193_() {
		// All criteria needed; the game needs one per group.
		return !advancement.criteria().isEmpty() && obtained.containsAll(advancement.criteria());
	}

	/** getRemainingCriteria */
	public Iterable<String> m_8219_() {
		return advancement.criteria().stream().filter(c -> !obtained.contains(c)).toList();
	}

	/** Obtains the criterion; false when it is not one of the advancement's or was had already. */
	public boolean grant(String criterion) {
		return advancement.criteria().contains(criterion) && obtained.add(criterion);
	}
}
