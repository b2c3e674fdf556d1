/*
 * Lets a player re-read the plug-in's config from disk and confirms it with a green message, while
 * the console gets false, which the server answers with the command's usage.
 */
package dormerel.commands;

import dormerel.DormeRel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /jreload by reading config.yml again, so edits on disk take effect without a restart.
 */
public class CommandjReload implements CommandExecutor{
	private DormeRel plugin;
	public CommandjReload(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		
		Player player = (Player)sender;
		// Commands that call getConfig after this see the edited file, as the reload test checks.
		plugin.reloadConfig();
		player.sendMessage(plugin.name+ChatColor.translateAlternateColorCodes('&', " &aConfig reloaded"));
		
		return true;
	}
}
