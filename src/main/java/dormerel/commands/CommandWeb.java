/*
 * Command executor that, for a player, sends the configured web message one second after the
 * command when enable-web is "true".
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

public class CommandWeb implements CommandExecutor {
	private DormeRel plugin;
	public CommandWeb(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders get a stdout note and false, which makes the server show usage.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
	
		
		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String enable = "Config.enable-web";
		// Any other value sends no reply at all while the command still returns true.
		if(config.getString(enable).equals("true")) {
			String WebMessage = "Config.web-message";
			(new BukkitRunnable() {
				@Override
				public void run() {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(WebMessage)));
				
					
				}
					
			}).runTaskLater(this.plugin, 20L);
		
		} 

		
		return true;
	}

}
