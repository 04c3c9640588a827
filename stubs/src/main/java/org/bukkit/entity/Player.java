/* Stand-in for the Bukkit API, which can't be had here. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Player {
	private final Location location;
	/** What the server sent this player, oldest first. */
	public final List<String> received = new ArrayList<>();

	public Player(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		received.add(message);
	}
}
