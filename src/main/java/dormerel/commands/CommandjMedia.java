/*
 * Command executor that shows a player a fixed info panel with a title, credits, a help contact
 * and the single permission the plugin checks; nothing in it comes from the configuration.
 */
package dormerel.commands;

import dormerel.DormeRel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandjMedia implements CommandExecutor{
	private DormeRel plugin;
	public CommandjMedia(DormeRel plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders get only a stdout note and false, which makes the server print the usage
		// text.
		if(!(sender instanceof Player)) {
			System.out.println("No Console.");
			return false;
		}
		

		Player player = (Player)sender;
		// Each line passes through color translation, so codes such as &a, &l and &8 become green,
		// bold and dark gray before the text reaches the player.
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&l              jMedia &f&lInfo "));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8______________________________________________"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Developed by: &cDevOne                        "));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Colaboration with: &fDevTwo              "));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&dDiscord for Help: &fhttps://support.example/help"));
		// The permission named here is the one the /live, /rec and /video executors check; viewing
		// this panel needs no permission.
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fThe only 1 permission is jmedia.media         "));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fThat is used for commands: &7/rec /live /video"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8______________________________________________"));
		
		
		return true;
	}

}
