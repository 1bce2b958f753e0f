// Stand-in for AkyloffAPI's location reader; yaw and pitch are not kept.
package me.solrovo.api.utils.bukkit;

import org.bukkit.Location;

public class LocationUtil {

    public static Location stringToLocation(String text, boolean withRotation) {
        String[] parts = text.split(";");
        return new Location(parts[0], Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
    }

}
