// Stand-in for the Bukkit server: loads one plug-in jar, enables it, and runs the lines typed on
// standard input: "op NAME", "NAME /command args" as player NAME, or "/command args" from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {
	public static StandInServer server;
	public final File folder;
	public final URLClassLoader loader;
	public final PluginDescriptionFile description;
	public final JavaPlugin plugin;
	final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long ticks;

	/** Loads the plug-in in jar (a jar or a classes folder) and enables it; folder holds plugins/. */
	public StandInServer(File folder, File jar) throws Exception {
		server = this;
		this.folder = folder;
		loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
		try (InputStream input = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(input);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("op") && words.length == 2) {
			players.computeIfAbsent(words[1], Player::new).op = true;
		} else if (words[0].startsWith("/")) {
			dispatch(System.out::println, words, 0);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(players.computeIfAbsent(words[0], Player::new), words, 1);
		} else if (!line.isBlank()) {
			System.out.println("Type: op NAME, NAME /command args, or /command args");
		}
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	public void schedule(Runnable task, long delay) {
		tasks.add(Map.entry(ticks + delay, task));
	}

	/** Advances the clock by count ticks, running each task whose time has come. */
	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			ticks++;
			List<Map.Entry<Long, Runnable>> due = tasks.stream().filter(task -> task.getKey() <= ticks).toList();
			tasks.removeAll(due);
			due.forEach(task -> task.getValue().run());
		}
	}

	/** Usage: java -jar stubs.jar PLUGIN.jar, run in the server's folder. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), new File(args[0]));
		BlockingQueue<String> input = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					input.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		reader.start();
		while (reader.isAlive() || !input.isEmpty() || !server.tasks.isEmpty()) {
			for (String line; (line = input.poll()) != null;) {
				server.handle(line);
			}
			server.tick(1);
			Thread.sleep(50);
		}
		server.plugin.onDisable();
	}
}
