/*
 * Feeds the stub server scripted lines such as "join A" or "A hi" and matches the tail of the
 * printed output with a regular expression.
 */
package de.dradelio.betterchat;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class BetterChatTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void run(String input, String lastLines) {
        System.setOut(new PrintStream(out));
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        Bukkit.main(null);
        // The (.*\n)* prefix absorbs earlier output, so lastLines must match the tail; . never
        // crosses a line break, so each .*\n is exactly one line.
        assertTrue(out.toString().matches("(.*\n)*" + lastLines));
    }

    @Test
    public void filter() {
        run("join A\njoin B\nA SeX\nB sex is ok", "\\[A].*not allowed!\n§7B§r » sex is ok\n.*\n.*\n");
    }

    @Test
    public void cooldown() throws Exception {
        run("join A\nA one\nA two", ".*one\n\\[A].*Spam is not allowed!\n");
        Thread.sleep(3000);
        // main has already used up stdin, so the message sent after the wait goes to act directly.
        Bukkit.act("A three");
        assertTrue(out.toString().endsWith("» three\n"));
    }

    @Test
    public void format() {
        // Each broadcast prints once to the console, then once per online player, so "§cA§r » 1%"
        // is followed by the [A] and [B] copies.
        run("join A\nop A\njoin B\nA 1%\nB hi", "§cA§r » 1%\n.*\n.*\n§7B§r » hi\n.*\n.*\n");
    }

    @Test
    public void reload() {
        run("join A\nop A\njoin B\nB /rl\nA /reload\nA /reload confirm",
                ".*B\n\\[B].*permissions.*\n\\[A].*by §6A.*\n\\[§cBetter-Chat§r] §aloaded v.3.0 by Kaelen\n\\[A].*Reloaded!\n");
    }

    @Test
    public void joinAndQuit() {
        run("join A\njoin B\nquit B", "\\[A] \\[§a\\+§r] §7B\n\\[B].*\n.*\n\\[A] \\[§c-§r] §7B\n");
    }

    @Test
    public void bc() {
        run("join A\njoin B\nB /BC extra", ".*B\n\\[B].*§av.3.0 by Kaelen\n");
    }
}
