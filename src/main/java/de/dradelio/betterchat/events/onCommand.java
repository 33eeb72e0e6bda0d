/*
 * Intercepts the reload commands before the server runs them. An exact /reload or /rl is always
 * cancelled; if the sender holds the reload permission, the plugin reloads the server itself and
 * tells every online holder of that permission before and after.
 */
package de.dradelio.betterchat.events;

import de.dradelio.betterchat.BetterChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class onCommand implements Listener {
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        String cmd = e.getMessage();
        // Any arguments make equalsIgnoreCase fail, so a command such as /reload confirm is left
        // to the server untouched.
        if (cmd.equalsIgnoreCase("/reload") || cmd.equalsIgnoreCase("/rl")) {
            e.setCancelled(true);
            if (player.hasPermission("bukkit.command.reload")) {
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all.hasPermission("bukkit.command.reload")) {
                        all.sendMessage(BetterChat.prefix + ChatColor.RED + "The server Started reloading by " + ChatColor.GOLD + player.getName() + ChatColor.RED +  " !");
                    }
                }
                Bukkit.reload();
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all.hasPermission("bukkit.command.reload")) {
                        all.sendMessage(BetterChat.prefix + ChatColor.GREEN + "The server are Reloaded!");
                    }
                }
            } else {
                // The command is already cancelled, so a sender without the permission only gets
                // the noperms message and never reaches the built-in reload.
                player.sendMessage(BetterChat.noperms);
            }

        }
    }
}
