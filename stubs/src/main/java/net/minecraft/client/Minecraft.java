// Stand-in for Minecraft's client: one client in the same process as the server, with a level and a particle engine.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
	private static Minecraft instance;
	public final ClientLevel level = new ClientLevel();
	public final ParticleEngine particleEngine = new ParticleEngine(level);
	private final ClientPacketListener connection = new ClientPacketListener();

	public static void init() {
		instance = new Minecraft();
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** getConnection */
	public ClientPacketListener m_91403_() {
		return connection;
	}

	/** One client tick: the live particles age. */
	public void tick() {
		particleEngine.tick();
	}
}
