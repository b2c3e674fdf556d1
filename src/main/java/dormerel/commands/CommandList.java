package dormerel.commands;

import dormerel.DormeRel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /media by listing, under the plugin's name and version, each social command that is
 * enabled in the config.
 */
public class CommandList implements CommandExecutor{
	private DormeRel plugin;
	public CommandList(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		
		Player player = (Player)sender;
		FileConfiguration config = this.plugin.getConfig();
		String[] media = {"youtube", "twitch", "twitter", "facebook", "instagram", "reddit", "discord", "teamspeak", "web"};
		player.sendMessage(plugin.name+" "+plugin.version);
		// Only the exact string "true" lists a command, as it is the only value that enables it.
		for (int i = 0; i < media.length; i++) {
			if(config.getString("Config.enable-"+media[i]).equals("true")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/"+media[i]));
			}
		}
		
		return true;
	}
}
