// Stand-in for the Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final List<Player> ONLINE_PLAYERS = new ArrayList<>();
    private static final Bukkit SERVER = new Bukkit();
    private final List<Object> listeners = new ArrayList<>();

    public static List<Player> getOnlinePlayers() { return ONLINE_PLAYERS; }
    public static Bukkit getConsoleSender() { return SERVER; }
    public static Bukkit getPluginManager() { return SERVER; }

    public void sendMessage(String message) { System.out.println(message); }
    public void registerEvents(Object listener, JavaPlugin plugin) { this.listeners.add(listener); }

    public void callEvent(Object event) {
        for (Object listener : this.listeners) for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
            try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }
}
