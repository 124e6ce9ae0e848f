// Stand-in for Minecraft's Score: one holder's value on one objective.
package net.minecraft.world.scores;

public class Score {
	private int score;

	/** getScore */
	public int m_83400_() {
		return score;
	}

	/** setScore */
	public void m_83402_(int score) {
		this.score = score;
	}
}
