/* Stand-in for the Bukkit API, which can't be had here; snakeyaml reads the YAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/** A file that is empty, missing or can't be read loads as an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Object read = new Yaml().load(Files.readString(file.toPath()));
			if (read instanceof Map) {
				((Map<?, ?>) read).forEach((key, value) -> config.set(String.valueOf(key), value));
			}
		} catch (Exception e) {
			System.out.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
}
