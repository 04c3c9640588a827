/* Stand-in for the Bukkit API's Server and for the server hosting a plugin, which can't be had here. */
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit declares Server as an interface, but this is a concrete class that also creates and
 * enables the plugin and runs a console loop of chat lines.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Creates the JavaPlugin that plugin.yml on the class path names as main, and enables it. */
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
				.getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		new File("plugins").mkdir();
		Server server = new Server();
		JavaPlugin plugin = server.load();
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			String[] word = line.split(" ", 5);
			Player player = new Player(new Location(Double.parseDouble(word[1]),
					Double.parseDouble(word[2]), Double.parseDouble(word[3])));
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, word[4]);
			server.pluginManager.callEvent(event);
			for (String sent : player.received) {
				System.out.println("[to " + word[0] + "] " + sent.replaceAll("\u00a7.", ""));
			}
			System.out.println(event.isCancelled() ? "(chat cancelled)" : "<" + word[0] + "> " + event.getMessage());
		}
		plugin.onDisable();
	}
}
