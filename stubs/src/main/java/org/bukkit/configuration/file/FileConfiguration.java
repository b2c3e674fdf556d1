// Stand-in for the Bukkit server's API: a YAML configuration, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Built here straight from a stream and a defaults object, unlike Bukkit, where FileConfiguration
 * is abstract and a YamlConfiguration loads the file.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final FileConfiguration defaults;
	private final Options options = new Options();

	/** Reads the YAML in input, or nothing when input is null; defaults answer for missing paths. */
	public FileConfiguration(InputStream input, FileConfiguration defaults) {
		Map<String, Object> read = input == null ? null : new Yaml().load(input);
		this.values = read == null ? new LinkedHashMap<>() : read;
		this.defaults = defaults;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : String.valueOf(value);
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> items) {
			for (Object item : items) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	private Object get(String path) {
		Object node = values;
		for (String key : path.split("\\.")) {
			node = node instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	public Options options() {
		return options;
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults && defaults != null) {
			copy(defaults.values, values);
		}
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(dumper).dump(values, writer);
		}
	}

	/** Puts each default that is missing into values, section by section. */
	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object have = into.get(entry.getKey());
			if (have == null) {
				into.put(entry.getKey(), entry.getValue());
			} else if (have instanceof Map && entry.getValue() instanceof Map) {
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) have);
			}
		}
	}

	public static class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
