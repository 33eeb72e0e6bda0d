/*
 * Answers the command with one line to the sender: the shared plugin prefix, then green version
 * and author text; returning true marks it handled.
 */
package de.dradelio.betterchat.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BetterChat implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        sender.sendMessage(de.dradelio.betterchat.BetterChat.prefix + ChatColor.GREEN + "v.3.0 by Kaelen");
        return true;
    }
}
