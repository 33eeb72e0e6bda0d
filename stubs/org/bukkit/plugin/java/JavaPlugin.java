// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public final HashMap<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Matches no aliases, unlike Bukkit.
     */
    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
