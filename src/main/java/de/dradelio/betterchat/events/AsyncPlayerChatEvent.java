/*
 * Filters and formats chat. Each message is checked against a fixed list of whole-message phrases,
 * then against a per-player cooldown, and is finally given a format whose name colour depends on
 * operator status. Chat events arrive asynchronously and share the cooldown map, so the handler is
 * synchronized.
 */
package de.dradelio.betterchat.events;

import de.dradelio.betterchat.BetterChat;

import java.util.WeakHashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class AsyncPlayerChatEvent implements Listener {
    /**
     * Holds, for each player, the time in milliseconds before which another message counts as
     * spam; weak keys let an entry go once its player object is no longer referenced.
     */
    WeakHashMap<Player, Long> spam = new WeakHashMap<>();
    @EventHandler
    public synchronized void onChat(org.bukkit.event.player.AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        String message = e.getMessage();
        // Only exact whole messages are blocked, ignoring case, so a listed phrase inside longer
        // text passes; such a blocked message still falls through and sets the cooldown below.
        if (message.equalsIgnoreCase("FUCK") | message.equalsIgnoreCase("FCK") | message.equalsIgnoreCase("SEX") | message.equalsIgnoreCase("L") | message.equalsIgnoreCase("BG") | message.equalsIgnoreCase("SERVER BAD") | message.equalsIgnoreCase("SERVER DELETE") | message.equalsIgnoreCase("YOU BAD") | message.equalsIgnoreCase("NIGGA") | message.equalsIgnoreCase("NIGGAS") | message.equalsIgnoreCase("GO DEAD") | message.equalsIgnoreCase("SUCK") | message.equalsIgnoreCase("DICK") | message.equalsIgnoreCase("0IQ") | message.equalsIgnoreCase("STUPID") | message.equalsIgnoreCase("BAD PLAYER")) {
            e.setCancelled(true);
            player.sendMessage(BetterChat.prefix + ChatColor.RED + "This message is not allowed!");
        }
        if (spam.containsKey(player)) {
            // A spam-blocked message does not extend the deadline: a message sent at 1000 stores
            // 4000, one at 2500 is cancelled, and one at 4000 or later passes and stores 7000.
            if (spam.get(e.getPlayer()) > System.currentTimeMillis()) {
                e.setCancelled(true);
                player.sendMessage(BetterChat.prefix + ChatColor.RED + "Spam is not allowed!");
            } else {
                spam.put(player, System.currentTimeMillis() + 3000);
            }
        } else {
            spam.put(player, System.currentTimeMillis() + 3000);
        }
        // The message goes in through the %2$s placeholder so that '%' in chat text is not parsed as a format
        if (player.isOp()) {
            e.setFormat(ChatColor.RED + player.getName() + ChatColor.RESET + " » " + "%2$s");
        } if (!player.isOp()) {
            e.setFormat(ChatColor.GRAY + player.getName() + ChatColor.RESET + " » " + "%2$s");
        }
    }
}
