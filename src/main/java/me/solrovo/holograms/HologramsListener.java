/*
 * Builds a player's holograms when that player joins, handing the work to
 * HologramsLoader.createHolograms, which also runs for players already online when the plugin is
 * enabled.
 */
package me.solrovo.holograms;

import me.solrovo.api.utils.listener.GListener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

public class HologramsListener extends GListener<HologramsLoader> {

    private final HologramsLoader hologramsLoader;

    public HologramsListener(HologramsLoader plugin) { super(plugin); this.hologramsLoader = plugin; }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // A player who is missing or already offline gets no holograms.
        if (e.getPlayer() == null || !e.getPlayer().isOnline()) return;
        this.hologramsLoader.createHolograms(e.getPlayer());
    }

}
