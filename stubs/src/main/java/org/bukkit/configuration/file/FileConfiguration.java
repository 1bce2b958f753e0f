// Stand-in for Bukkit's YAML settings; keys are text, in file order.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    private FileConfiguration(Map<String, Object> values) { this.values = values; }

    public static FileConfiguration load(InputStream in) { return new FileConfiguration(textKeys(new Yaml().load(in))); }

    private static Map<String, Object> textKeys(Object section) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (section instanceof Map<?, ?> map) map.forEach((key, value) -> values.put(String.valueOf(key), value instanceof Map ? textKeys(value) : value));
        return values;
    }

    private Object get(String path) {
        Object value = this.values;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    @SuppressWarnings("unchecked")
    public FileConfiguration getConfigurationSection(String path) { return this.get(path) instanceof Map<?, ?> map ? new FileConfiguration((Map<String, Object>) map) : null; }
    /**
     * Ignores deep and returns the inner map, where Bukkit builds a new one and adds dotted paths
     * when deep is true.
     */
    public Map<String, Object> getValues(boolean deep) { return this.values; }
    public String getString(String path) { return Objects.toString(this.get(path), null); }
    public List<String> getStringList(String path) { return this.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }

}
