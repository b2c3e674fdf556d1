/*
 * Command executor that, for a player only, sends the configured Discord message one second after
 * the command when the enable-discord switch holds the string "true".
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

public class CommandDiscord implements CommandExecutor{
	private DormeRel plugin;
	public CommandDiscord(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders get a note on standard output, and returning false makes the server show
		// the command's usage text.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		
	
		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String enable = "Config.enable-discord";
		// Any other value, including "false", leaves the player with no reply while the command
		// still counts as handled.
		if(config.getString(enable).equals("true")) {
			String DiscordMessage = "Config.discord-message";
			(new BukkitRunnable() {
				@Override
				public void run() {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(DiscordMessage)));
				}
			}).runTaskLater(this.plugin,20L);
		}
		

		
		return true;
	}

}
