// Stand-in for Minecraft's Scoreboard: objectives and the scores of each holder.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();

	/** getObjective: null when none has that name */
	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	/** addObjective */
	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective(name, criteria, displayName, renderType);
		objectives.put(name, objective);
		return objective;
	}

	/** getOrCreatePlayerScore: a new score starts at 0 */
	public Score m_83471_(String holder, Objective objective) {
		return scores.computeIfAbsent(holder, h -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
	}

	/** The holder's score, or null when none is set. */
	public Score getScore(String holder, Objective objective) {
		return scores.getOrDefault(holder, Map.of()).get(objective);
	}
}
