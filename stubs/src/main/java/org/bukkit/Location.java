// Stand-in for a Bukkit location.
package org.bukkit;

public class Location {

    private final String text;

    public Location(String world, double x, double y, double z) { this.text = world + " " + x + " " + y + " " + z; }

    /**
     * Bukkit prints Location{world=...,x=...} instead.
     */
    @Override public String toString() { return this.text; }

}
