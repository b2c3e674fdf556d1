/*
 * Command executor that sends a player the configured TeamSpeak message at once, with no scheduled
 * delay, when enable-teamspeak is "true".
 */
package dormerel.commands;

import dormerel.DormeRel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandTeamSpeak implements CommandExecutor{
	private DormeRel plugin;
	public CommandTeamSpeak(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders get a stdout note, and false makes the server print the usage text.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		

		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String enable = "Config.enable-teamspeak";
		// Other values send the player nothing, and the command still returns true so no usage
		// text appears.
		if(config.getString(enable).equals("true")) {
			String TeamspeakMessage = "Config.teamspeak-message";
		
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(TeamspeakMessage)));
				
					
				
					
		}
	
		
		
		return true;
	}

}
