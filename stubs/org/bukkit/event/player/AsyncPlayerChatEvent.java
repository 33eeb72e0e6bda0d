// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    public String format;

    public void setFormat(String format) {
        this.format = format;
    }
}
