/*
 * Replaces the join message with a bracketed green plus and the joining player's name in gray;
 * RESET keeps the closing bracket uncolored.
 */
package de.dradelio.betterchat.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onJoin implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        e.setJoinMessage("[" + ChatColor.GREEN + "+" + ChatColor.RESET + "] " + ChatColor.GRAY + e.getPlayer().getName());
    }
}
