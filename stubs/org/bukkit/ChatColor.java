// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED, GREEN, GRAY, GOLD, RESET;

    @Override
    public String toString() {
        return "§" + "ca76r".charAt(ordinal());
    }
}
