// Stand-in for AkyloffAPI; one object serves its services.
package me.solrovo.api;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solrovo.api.hologram.Hologram;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AkyloffAPI {

    private static final AkyloffAPI API = new AkyloffAPI();
    private final Map<List<Object>, FileConfiguration> configs = new HashMap<>();

    public static AkyloffAPI getConfigAPI() { return API; }
    public static AkyloffAPI getHologramAPI() { return API; }
    public static AkyloffAPI getPlaceholderAPI() { return API; }

    public void loadConfig(JavaPlugin plugin, String name) {
        plugin.saveResource(name, false);
        try (InputStream in = new FileInputStream(plugin.getDataFolder() + "/" + name)) { this.configs.put(List.of(plugin, name), FileConfiguration.load(in)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public FileConfiguration getConfig(JavaPlugin plugin, String name) { return this.configs.get(List.of(plugin, name)); }
    public Hologram createHologram(JavaPlugin plugin, Location location) { return new Hologram(location); }
    public boolean containsPlaceholders(String line) { return line.contains("{online}"); }
    public String applyAll(Player player, String line) { return line.replace("{online}", String.valueOf(Bukkit.getOnlinePlayers().size())); }

}
