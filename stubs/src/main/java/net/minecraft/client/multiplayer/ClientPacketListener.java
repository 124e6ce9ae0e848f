// Stand-in for Minecraft's ClientPacketListener: the client's connection, which lists the players online.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.List;

import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	/** getOnlinePlayers */
	public Collection<PlayerInfo> m_105142_() {
		if (ServerLifecycleHooks.getCurrentServer() == null)
			return List.of();
		return ServerLifecycleHooks.getCurrentServer().getPlayers().stream().map(p -> new PlayerInfo(p.getName())).toList();
	}
}
