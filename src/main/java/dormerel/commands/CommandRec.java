/*
 * Player command that, given the jmedia.media permission and enable-rec set to "true", announces a
 * recording to all online players using the rec-message lines, with %player% and %link% filled
 * from the sender and the first argument.
 */
package dormerel.commands;

import java.util.List;

import dormerel.DormeRel;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandRec implements CommandExecutor {
	private DormeRel plugin;
	public CommandRec(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		

		Player player = (Player)sender;
		if(player.hasPermission("jmedia.media")) {
			FileConfiguration config = this.plugin.getConfig();
			String RecMessage = "Config.rec-message";
			// Fetched before the switch check; when the path holds no list the result is empty and
			// nothing is broadcast.
			List<String> message = plugin.getConfig().getStringList(RecMessage);
			 String enable = "Config.enable-rec";
			 // Any value other than the exact string "true" ends in the red unknown-command reply.
			 if(config.getString(enable).equals("true")) {
				 // the link argument is required
				 if(args.length == 0) {
					 return false;
				 }
				 // The outer loop walks the lines and the inner one the players, so each player
				 // receives the lines in their configured order; for example 3 lines to 4 players
				 // send 12 messages.
				 for (int i = 0; i < message.size(); i++) {
						for(Player online : Bukkit.getOnlinePlayers()) {
							online.sendMessage(ChatColor.translateAlternateColorCodes('&',message.get(i).replace("%player%",player.getName()).replace("%link%",args[0])));
						}
					  }
					
				
			 return true;
			 }else {
				 player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cUnknown command"));
			 }
			
		}else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cSorry, You don't have permission"));
		}

		
		return true;
	}
	
}
