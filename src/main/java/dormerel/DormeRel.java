/*
 * Main plugin class: when enabled it prints a console banner, binds each chat command name to its
 * executor, and makes sure a config.yml exists in the plugin's data folder. Every executor gets
 * this instance and reads its messages and on/off switches from the configuration when a command
 * runs, so that configuration is the state they all share. The version and name fields are colored
 * display strings built from the plugin description.
 */
package dormerel;

import java.io.File;

import dormerel.commands.CommandDiscord;
import dormerel.commands.CommandFacebook;
import dormerel.commands.CommandInstagram;
import dormerel.commands.CommandList;
import dormerel.commands.CommandLive;
import dormerel.commands.CommandRec;
import dormerel.commands.CommandReddit;
import dormerel.commands.CommandTeamSpeak;
import dormerel.commands.CommandTwitch;
import dormerel.commands.CommandTwitter;
import dormerel.commands.CommandVideo;
import dormerel.commands.CommandWeb;
import dormerel.commands.CommandYT;
import dormerel.commands.CommandjMedia;
import dormerel.commands.CommandjReload;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class DormeRel extends JavaPlugin {
	 /**
	  * Read once when the plugin object is constructed, so the two display strings below are not
	  * rebuilt later.
	  */
	 PluginDescriptionFile pdffile =getDescription();
	 public String version = ChatColor.RED+pdffile.getVersion();
	 /**
	  * Renders as the plugin name in gold between black brackets, with white set for any text that
	  * follows.
	  */
	 public String name = ChatColor.BLACK+"["+ChatColor.GOLD+pdffile.getName()+ChatColor.BLACK+"]"+ChatColor.WHITE;
	 public String configPath;
	 
	
	 
	
	 @Override
		public void onEnable() {
			System.out.println("############################");
			System.out.println("Welcome to:");
			System.out.println("jMedia");
			System.out.println("Thanks for use me");
			System.out.println("############################");
			// Commands are bound before the config file is written; this order is harmless because
			// executors read the configuration only when a command runs.
			registerCommands();
			registerConfig();
		}
		
		@Override
		public void onDisable() {
			System.out.println("############################");
			System.out.println("Turning Off jMedia");
			System.out.println("Bye :(");
			System.out.println("############################");
			
		}
		public void registerCommands() {
			// Each name must be declared as a command of this plugin; passing this instance lets
			// every executor reach the configuration later.
			getCommand("youtube").setExecutor(new CommandYT(this));
			getCommand("discord").setExecutor(new CommandDiscord(this));
			getCommand("facebook").setExecutor(new CommandFacebook(this));
			getCommand("instagram").setExecutor(new CommandInstagram(this));
			getCommand("live").setExecutor(new CommandLive(this));	
			getCommand("rec").setExecutor(new CommandRec(this));
			getCommand("reddit").setExecutor(new CommandReddit(this));
			getCommand("twitch").setExecutor(new CommandTwitch(this));
			getCommand("twitter").setExecutor(new CommandTwitter(this));
			getCommand("video").setExecutor(new CommandVideo(this));
			getCommand("media").setExecutor(new CommandList(this));
			getCommand("web").setExecutor(new CommandWeb(this));
			getCommand("jmedia").setExecutor(new CommandjMedia(this));
			getCommand("jreload").setExecutor(new CommandjReload(this));
			getCommand("teamspeak").setExecutor(new CommandTeamSpeak(this));
		}
		

		
		
		public void registerConfig() {
			File config = new File(this.getDataFolder(), "config.yml");
			this.configPath = config.getPath();
			// Only a missing file triggers the write, so an existing config.yml keeps its edits;
			// copyDefaults fills the loaded config from the bundled defaults and saveConfig writes
			// the result into the data folder.
			if(!config.exists()) {
				this.getConfig().options().copyDefaults(true);
				saveConfig();
			}
		}
		
		
}
