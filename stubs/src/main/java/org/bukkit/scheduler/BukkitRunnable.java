// Stand-in for the Bukkit server's API: a task for the stand-in server's main thread.
package org.bukkit.scheduler;

import org.bukkit.StandInServer;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/** Runs run() on the server's main thread after delay ticks, 20 ticks a second. */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		StandInServer.server.schedule(this, delay);
	}
}
