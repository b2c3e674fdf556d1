// Stand-in for the Bukkit server's API: only what jMedia calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	private Bukkit() {
	}

	public static Collection<Player> getOnlinePlayers() {
		return StandInServer.server.players.values();
	}
}
