/*
 * Plugin entry point: on enable it prints a load message to the console, registers four chat and
 * command listeners with the server's plugin manager, and binds the BC command to its executor.
 * The prefix and noperms strings are shared by the listeners and start their player messages.
 */
package de.dradelio.betterchat;

import de.dradelio.betterchat.events.AsyncPlayerChatEvent;
import de.dradelio.betterchat.events.onCommand;
import de.dradelio.betterchat.events.onJoin;
import de.dradelio.betterchat.events.onQuit;

import java.util.Objects;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class BetterChat extends JavaPlugin {
    /**
     * Built once from colour codes, so every message sent with it starts with the same coloured
     * tag and the colour reset after it.
     */
    public static final String prefix = "[" + ChatColor.RED+ "Better-Chat" + ChatColor.RESET + "] ";
    public static final String noperms = prefix + ChatColor.RED + "You don't have any permissions to do this!";
    @Override
    public void onEnable() {
        // Plugin startup logic
        Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GREEN + "loaded v.3.0 by Kaelen");
        listenerRegistration();
        commandRegistration();
    }

    @Override
    public void onDisable() {
    }
    private void listenerRegistration() {
        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new AsyncPlayerChatEvent(), this);
        pluginManager.registerEvents(new onCommand(), this);
        pluginManager.registerEvents(new onJoin(), this);
        pluginManager.registerEvents(new onQuit(), this);
    }
    private void commandRegistration() {
        // requireNonNull makes enabling fail at once with an exception if BC is not declared for
        // this plugin, rather than failing later on a null.
        Objects.requireNonNull(getCommand("BC")).setExecutor(new de.dradelio.betterchat.commands.BetterChat());
    }
}
