/*
 * Command executor that sends a player the configured Instagram message after a short delay when
 * enable-instagram is "true", and a red unknown-command line otherwise.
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

public class CommandInstagram implements CommandExecutor{
	private DormeRel plugin;
	public CommandInstagram(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// A console sender gets a stdout note and false, which prompts the server to print usage.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		
		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String enable = "Config.enable-instagram";
		if(config.getString(enable).equals("true")) {
			String InstagramMessage = "Config.instagram-message";
			(new BukkitRunnable() {
				// Scheduled 20 ticks out, roughly one second; the text is read from the
				// configuration at that point.
				@Override
				public void run() {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(InstagramMessage)));
				}
			}).runTaskLater(this.plugin,20L);
		}else {
			// After translation "&c" turns the text red, so a disabled command looks like one that
			// does not exist.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUnknown Command"));
		}
		

		
		return true;
	}

}
