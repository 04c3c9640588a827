/*
 * Tests a plugin that writes 0 for missing box bounds in config.yml, logs enable and disable, and
 * cancels chat from inside that box with a notice to the speaker. start rewrites the config and
 * enables the plugin through the stub Server, and chat fires one event and reports its outcome.
 */
package DrareVo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class NoBotsHereTest {
	private static final File CONFIG = new File("plugins/NoBotsHere/config.yml");
	/**
	 * The brackets come from chat printing the player's received list.
	 */
	private static final String NOTICE = "[\u00a78[\u00a7aNoBotsHere\u00a78]\u00a73Chat disabled this close to /spawn.]";

	/** Writes the config (none for null) and enables the plugin as the server does. */
	private static JavaPlugin start(String config) throws Exception {
		CONFIG.getParentFile().mkdirs();
		// Deleting first keeps an earlier test's file from leaking into this one.
		CONFIG.delete();
		if (config != null) {
			Files.writeString(CONFIG.toPath(), config);
		}
		return new Server().load();
	}

	private static String chat(JavaPlugin plugin, double x, double y, double z) throws Exception {
		Player player = new Player(new Location(x, y, z));
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, "hi");
		plugin.getServer().getPluginManager().callEvent(event);
		return event.isCancelled() + " " + player.received;
	}

	@Test
	public void enableWritesMissingDefaultsAndLogs() throws Exception {
		List<String> logged = new ArrayList<>();
		// The filter returns the true that add gives, so records still get logged.
		Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
		start(null).onDisable();
		assertEquals("XMin: 0\nXMax: 0\nYMin: 0\nYMax: 0\nZMin: 0\nZMax: 0\n", Files.readString(CONFIG.toPath()));
		assertEquals(List.of("[NoBotsHere] Version 0.1 enabled.", "[NoBotsHere] Version 0.1 disabled."), logged);
		start("YMax: 7\n");
		assertEquals("YMax: 7\nXMin: 0\nXMax: 0\nYMin: 0\nZMin: 0\nZMax: 0\n", Files.readString(CONFIG.toPath()));
	}

	@Test
	public void chatIsCancelledInsideTheBoxWithCoordinatesRoundedUp() throws Exception {
		JavaPlugin plugin = start("XMin: -10\nXMax: 10\n");
		assertEquals("true " + NOTICE, chat(plugin, 0, 0, 0));
		assertEquals("false []", chat(plugin, 0, 0, 1));
		// With XMin -10 and default Y and Z bounds of 0, x -10.5 rounds up to -10 and counts as
		// inside, while 10.3 rounds up to 11, past XMax.
		assertEquals("true " + NOTICE, chat(plugin, -10.5, 0, 0));
		assertEquals("false []", chat(plugin, 10.3, 0, 0));
	}

	@Test
	public void minAboveMaxNeverCancels() throws Exception {
		assertEquals("false []", chat(start("XMin: 1\nXMax: -1\n"), 0, 0, 0));
	}
}
