/*
 * Player command that, with the jmedia.media permission and enable-live set to "true", broadcasts
 * the configured live-message lines to everyone online, filling in the sender's name and the link
 * given as the first argument.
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

public class CommandLive implements CommandExecutor{
	private DormeRel plugin;
	public CommandLive(DormeRel plugin) {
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
			String LiveMessage = "Config.live-message";
			// Read before the switch is checked; an empty or absent list broadcasts nothing, yet
			// the command still returns true.
			List<String> message = plugin.getConfig().getStringList(LiveMessage);
			 String enable = "Config.enable-live";
			 // Only the exact string "true" in enable-live, a switch of its own, enables this.
			 if(config.getString(enable).equals("true")) {
				 // the link argument is required
				 if(args.length == 0) {
					 return false;
				 }
				 // Lines go out in list order, each to every online player; 2 lines and 3 players
				 // make 6 messages. Only args[0] is used, so words after the link are dropped.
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
