/*
 * Command executor that sends a player the configured Reddit message one second later when
 * enable-reddit is "true", and a red unknown-command line otherwise.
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

public class CommandReddit implements CommandExecutor{
	private DormeRel plugin;
	public CommandReddit(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders are turned away with a stdout note; false makes the server show usage.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		

		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String enable = "Config.enable-reddit";
		if(config.getString(enable).equals("true")) {
			String RedditMessage = "Config.reddit-message";
			(new BukkitRunnable() {
				// Runs after 20 ticks, about one second; the message is taken from the
				// configuration when the task fires rather than when the command was issued.
				@Override
				public void run() {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(RedditMessage)));
				
					
				}
					
			}).runTaskLater(this.plugin, 20L);
		
		} else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUnknown Command"));
		}

		
		return true;
	}
}
