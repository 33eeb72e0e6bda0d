// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.ArrayList;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager extends ArrayList<Listener> {
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Plugin is ignored, unlike Bukkit, which binds listeners to it.
        add(listener);
    }
}
