// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

    private static final Pattern PLACEHOLDER = Pattern.compile("%[^%\\s]+%");

    public static boolean containsPlaceholders(String text) { return PLACEHOLDER.matcher(text).find(); }
    /**
     * Replaces only %player_name%, unlike the real PlaceholderAPI.
     */
    public static String setPlaceholders(Player player, String text) { return text.replace("%player_name%", player.getName()); }

}
