// Stand-in for the Bukkit server's API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.StandInServer;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	// Set before the subclass's own fields, which may read them.
	private final StandInServer server = StandInServer.server;
	private final PluginDescriptionFile description = server.description;
	private final File dataFolder = new File(server.folder, "plugins/" + description.getName());
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	protected JavaPlugin() {
		description.getCommands().forEach((name, keys) -> commands.put(name, new PluginCommand((String) keys.get("usage"))));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** The command declared in plugin.yml under name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder, with the jar's config.yml as its defaults. */
	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream defaults = server.loader.findResource("config.yml").openStream();
				InputStream input = file.exists() ? new FileInputStream(file) : null) {
			config = new FileConfiguration(input, new FileConfiguration(defaults, null));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
