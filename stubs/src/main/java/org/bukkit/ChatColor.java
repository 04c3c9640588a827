/* Stand-in for the Bukkit API, which can't be had here. */
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_GRAY('8'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
