/*
 * Replaces the quit message with a bracketed red minus and the leaving player's name in gray;
 * RESET keeps the closing bracket uncolored.
 */
package de.dradelio.betterchat.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class onQuit implements Listener {
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        e.setQuitMessage("[" + ChatColor.RED + "-" + ChatColor.RESET + "] " + ChatColor.GRAY + e.getPlayer().getName());
    }
}
