/*
 * Command executor that sends a player the configured Facebook message one second later when
 * enable-facebook is "true", and a red unknown-command line otherwise.
 */
package dormerel.commands;

import dormerel.DormeRel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandFacebook implements CommandExecutor{
	private DormeRel plugin;
	public CommandFacebook(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only players can use it; for the console, false makes the server print the usage text.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		
		
		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String enable = "Config.enable-facebook";
		if(config.getString(enable).equals("true")) {
			String FacebookMessage = "Config.facebook-message";
			(new BukkitRunnable() {
				// Runs 20 ticks later, about one second at 20 ticks per second; the message is
				// looked up when the task runs, not when the command is typed.
				@Override
				public void run() {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(FacebookMessage)));
				
					
				}
					
			}).runTaskLater(this.plugin, 20L);
		
		} else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUnknown Command"));
		}

		
		return true;
	}
}
