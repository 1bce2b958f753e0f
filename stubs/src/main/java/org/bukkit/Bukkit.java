// Stand-in for the Bukkit server; main plays a server's start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.solrovo.api.event.player.PlayerInteractCustomStandEvent;
import me.solrovo.api.hologram.Hologram;
import me.solrovo.api.utils.scroll.ScrollType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final List<Player> ONLINE_PLAYERS = new ArrayList<>();
    private static final Bukkit SERVER = new Bukkit();
    private final List<Object> listeners = new ArrayList<>();

    /**
     * Returns the mutable list itself, where Bukkit hands out a read-only collection.
     */
    public static List<Player> getOnlinePlayers() { return ONLINE_PLAYERS; }
    public static Bukkit getConsoleSender() { return SERVER; }
    public static Bukkit getPluginManager() { return SERVER; }

    public void sendMessage(String message) { System.out.println(message); }
    public void registerEvents(Object listener, JavaPlugin plugin) { this.listeners.add(listener); }

    public void callEvent(Object event) {
        for (Object listener : this.listeners) for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
            // A handler's exception ends the call here, where Bukkit logs it and goes on to the
            // next handler.
            try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
    }

    public static void main(String[] names) {
        ONLINE_PLAYERS.add(new Player(names[0]));
        JavaPlugin.load().onEnable();
        for (int i = 1; i < names.length; i++) {
            Player player = new Player(names[i]);
            ONLINE_PLAYERS.add(player);
            SERVER.callEvent(new PlayerJoinEvent(player));
        }
        for (Player player : ONLINE_PLAYERS) for (Hologram hologram : Hologram.ALL) {
            if (!hologram.isVisibleTo(player)) continue;
            System.out.println(player.getName() + " sees " + hologram);
            hologram.click(player, PlayerInteractCustomStandEvent.Action.RIGHT_CLICK);
            hologram.scroll(player, ScrollType.UP);
            System.out.println(player.getName() + " scrolls up: " + hologram);
        }
    }

}
