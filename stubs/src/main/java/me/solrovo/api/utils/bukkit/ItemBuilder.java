// Stand-in for AkyloffAPI's item builder; an item is its type in capitals.
package me.solrovo.api.utils.bukkit;

public class ItemBuilder {

    private final String type;

    private ItemBuilder(String type) { this.type = type; }

    public static ItemBuilder builder(String type) { return new ItemBuilder(type); }
    public String build() { return this.type.toUpperCase(); }

}
