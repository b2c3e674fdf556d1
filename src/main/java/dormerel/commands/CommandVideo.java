/*
 * Player command that, with the jmedia.media permission and enable-video set to "true", broadcasts
 * the video-message lines to every online player, with %player% replaced by the sender's name and
 * %link% by the first argument.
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

public class CommandVideo implements CommandExecutor{
	private DormeRel plugin;
	public CommandVideo(DormeRel plugin) {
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
			String VideoMessage = "Config.video-message";
			// Loaded before the switch check; a missing path yields an empty list, so nothing is
			// broadcast but true is still returned.
			List<String> message = plugin.getConfig().getStringList(VideoMessage);
			 String enable = "Config.enable-video";
			 // Only the exact string "true" enables the broadcast; anything else sends the red
			 // unknown-command line.
			 if(config.getString(enable).equals("true")) {
				 // the link argument is required
				 if(args.length == 0) {
					 return false;
				 }
				 // Every line reaches every online player in list order; 1 line with 5 players
				 // sends 5 messages, and arguments after the first are ignored.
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
