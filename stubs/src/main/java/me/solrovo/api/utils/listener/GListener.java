// Stand-in for AkyloffAPI's self-registering listener.
package me.solrovo.api.utils.listener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class GListener<T extends JavaPlugin> {

    public GListener(T plugin) { Bukkit.getPluginManager().registerEvents(this, plugin); }

}
