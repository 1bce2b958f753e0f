// Stand-in for Bukkit's plugin class and its loading.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private static JavaPlugin loaded;
    private String name;

    public abstract void onEnable();
    /**
     * Abstract here, where Bukkit's JavaPlugin implements it by reading config.yml.
     */
    public abstract FileConfiguration getConfig();

    public static JavaPlugin load() {
        FileConfiguration description = FileConfiguration.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        try { loaded = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        loaded.name = description.getString("name");
        return loaded;
    }

    /**
     * Ignores the class and returns the last loaded plugin, where Bukkit finds the plugin whose
     * class loader loaded it.
     */
    public static JavaPlugin getProvidingPlugin(Class<?> type) { return loaded; }
    public String getName() { return this.name; }
    public File getDataFolder() { return new File("plugins", this.name); }

    public void saveResource(String path, boolean replace) {
        Path file = new File(this.getDataFolder(), path).toPath();
        if (!replace && Files.exists(file)) return;
        try (InputStream in = this.getClass().getResourceAsStream("/" + path)) {
            Files.createDirectories(file.getParent());
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

}
