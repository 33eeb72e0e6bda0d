// Stand-in for a Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static JavaPlugin plugin;

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static void reload() {
        plugin.onDisable();
        load();
    }

    private static void load() {
        pluginManager.clear();
        Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        try {
            plugin = (JavaPlugin) Class.forName(yml.get("main").toString()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put(name.toString().toLowerCase(), new Command()));
        plugin.onEnable();
    }

    /**
     * Handlers run synchronously in registration order, unlike Bukkit, which orders them by
     * EventPriority.
     */
    private static <E extends PlayerEvent> E fire(E event, Player player, String message) {
        event.player = player;
        event.message = message;
        try {
            for (Object listener : pluginManager.toArray()) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return event;
    }

    private static void broadcast(String message) {
        if (message != null) {
            System.out.println(message);
            players.values().forEach(player -> player.sendMessage(message));
        }
    }

    public static void act(String line) {
        String first = line.split(" ")[0], rest = line.substring(first.length() + 1);
        Player player = players.get(first);
        if (first.equals("join")) {
            broadcast(fire(new PlayerJoinEvent(), players.computeIfAbsent(rest, Player::new), null).message);
        } else if (first.equals("op")) {
            players.get(rest).op = true;
        } else if (first.equals("quit")) {
            broadcast(fire(new PlayerQuitEvent(), players.remove(rest), null).message);
        } else if (!rest.startsWith("/")) {
            // Fired on the calling thread, unlike Bukkit, where this event is usually
            // asynchronous; format also has no default here, while Bukkit starts it as "<%1$s>
            // %2$s".
            AsyncPlayerChatEvent event = fire(new AsyncPlayerChatEvent(), player, rest);
            broadcast(event.cancelled ? null : String.format(event.format, first, rest));
        } else if (!fire(new PlayerCommandPreprocessEvent(), player, rest).cancelled) {
            String[] args = rest.substring(1).split(" ");
            Command command = plugin.getCommand(args[0]);
            if (command != null) {
                // The return value is ignored, unlike Bukkit, which shows the command's usage on
                // false.
                command.executor.onCommand(player, command, args[0], Arrays.copyOfRange(args, 1, args.length));
            }
        }
    }

    public static void main(String[] args) {
        players.clear();
        load();
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(Bukkit::act);
    }
}
