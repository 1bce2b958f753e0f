/*
 * Turns the hologram entries of holograms.yml into holograms that are built separately for each
 * player. On enable it loads the file, builds holograms for everyone already online, and then
 * creates the join listener so later joiners get their own copies. Each key under "hologram" gives
 * a fixed list of lines. Each key under "paged_hologram" gives several pages of lines; the owner
 * scrolls through them, which replaces the shown lines with the next or previous page. Both kinds
 * can send a configured command on right-click.
 */
package me.solrovo.holograms;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;
import me.solrovo.api.AkyloffAPI;
import me.solrovo.api.event.player.PlayerInteractCustomStandEvent;
import me.solrovo.api.hologram.HoloLine;
import me.solrovo.api.hologram.Hologram;
import me.solrovo.api.utils.bukkit.ItemBuilder;
import me.solrovo.api.utils.bukkit.LocationUtil;
import me.solrovo.api.utils.collections.PagedList;
import me.solrovo.api.utils.scroll.ScrollType;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HologramsLoader extends JavaPlugin {

    @Override public void onEnable() {
        // The file must be loaded before createHolograms below reads it through getConfig.
        AkyloffAPI.getConfigAPI().loadConfig(this, "holograms.yml");
        // Players who are already online never fire a join event, so their holograms are built
        // here.
        Bukkit.getOnlinePlayers().forEach(this::createHolograms);

        this.loadListeners();
        Bukkit.getConsoleSender().sendMessage("§r[" + JavaPlugin.getProvidingPlugin(this.getClass()).getName() + "] §rСлито §eлучшим майнкрафт форумом §7- §ahttps://forum.example/§r");
    }

    /**
     * Every getConfig call in this class, including those in createHolograms, reads holograms.yml
     * rather than the plugin's default configuration.
     */
    @Override public FileConfiguration getConfig() {
        return AkyloffAPI.getConfigAPI().getConfig(this, "holograms.yml");
    }

    private void loadListeners() {
        // The created listener is not stored anywhere.
        new HologramsListener(this);
    }

    public void createHolograms(Player player) {
        // Each key under "hologram" yields a separate hologram for this player; a missing
        // "hologram" section yields none.
        if (this.getConfig().getConfigurationSection("hologram") != null) for (String hologram : this.getConfig().getConfigurationSection("hologram").getValues(false).keySet()) {
            Location location = LocationUtil.stringToLocation(this.getConfig().getString("hologram." + hologram + ".location"), false);
            Hologram createdHologram = AkyloffAPI.getHologramAPI().createHologram(this, location);

            // Lines are read in this order of checks. "Item;X" becomes a drop line and "BigItem;X"
            // becomes a big item line; each builds an item from the text after the first
            // semicolon, so "Item;A;B" uses only A. Plain text is added as static text. Text
            // holding placeholders from either API becomes an animation line. Its supplier applies
            // this API's placeholders first and then PlaceholderAPI's, both for the player the
            // hologram is built for.
            this.getConfig().getStringList("hologram." + hologram + ".lines").forEach(line -> {
                if (line.startsWith("Item;")) {
                    // For "Item;" with nothing after it, split drops the trailing empty part, so
                    // index 1 does not exist and this throws.
                    createdHologram.addDropLine(false, ItemBuilder.builder(line.split(";")[1]).build());
                } else if (line.startsWith("BigItem;")) {
                    createdHologram.addBigItemLine(true, ItemBuilder.builder(line.split(";")[1]).build());
                } else if (!PlaceholderAPI.containsPlaceholders(line) && !AkyloffAPI.getPlaceholderAPI().containsPlaceholders(line)) {
                    createdHologram.addTextLine(line);
                } else { createdHologram.addAnimationLine(60L, () -> PlaceholderAPI.setPlaceholders(player, AkyloffAPI.getPlaceholderAPI().applyAll(player, line))); }
            });

            String command = this.getConfig().getString("hologram." + hologram + ".interact_command");
            // Player.chat sends the text as chat, so a command string starting with "/" runs as
            // that player's command. A null or empty setting installs no click action at all.
            if (command != null && !command.isEmpty()) createdHologram.setClickAction((actionPlayer, actionType) -> {
                // Only left-clicks are ignored; every other action sends the command.
                if (actionType.equals(PlayerInteractCustomStandEvent.Action.LEFT_CLICK)) return;
                actionPlayer.chat(command);
            });

            // The hologram is first hidden from everyone and then given this player as its owner.
            createdHologram.hideAll();
            createdHologram.setOwner(player);
        }

        if (this.getConfig().getConfigurationSection("paged_hologram") != null) for (String hologram : this.getConfig().getConfigurationSection("paged_hologram").getValues(false).keySet()) {
            Location location = LocationUtil.stringToLocation(this.getConfig().getString("paged_hologram." + hologram + ".location"), false);
            Hologram createdHologram = AkyloffAPI.getHologramAPI().createHologram(this, location);

            createdHologram.hideAll();
            createdHologram.setOwner(player);

            // Each paged hologram has its own PagedList, which the scroll action below captures.
            // Its position is therefore kept per player and per hologram. Pages are added in the
            // order the "lines" section returns its keys, and each key holds a string list.
            final PagedList<List<String>> lines = new PagedList<>();
            this.getConfig().getConfigurationSection("paged_hologram." + hologram + ".lines").getValues(false).keySet().forEach(page -> lines.add(this.getConfig().getStringList("paged_hologram." + hologram + ".lines." + page)));

            // Only the first page's lines are shown at first.
            lines.getFirst().forEach(line -> {
                if (line.startsWith("Item;")) {
                    createdHologram.addDropLine(false, ItemBuilder.builder(line.split(";")[1]).build());
                } else if (line.startsWith("BigItem;")) {
                    createdHologram.addBigItemLine(true, ItemBuilder.builder(line.split(";")[1]).build());
                } else if (!PlaceholderAPI.containsPlaceholders(line) && !AkyloffAPI.getPlaceholderAPI().containsPlaceholders(line)) {
                    createdHologram.addTextLine(line);
                } else { createdHologram.addAnimationLine(60L, () -> PlaceholderAPI.setPlaceholders(player, AkyloffAPI.getPlaceholderAPI().applyAll(player, line)));
                }
            });

            // Only the owner can page through the hologram.
            createdHologram.setScrollAction((scrollPlayer, scrollType) -> {
                // Scrolls from anyone other than the owner are ignored.
                if (!createdHologram.getOwner().equals(scrollPlayer)) return;
                if (scrollType.equals(ScrollType.UP)) {
                    // The current lines are deleted before the new page is added, so pages never
                    // stack on top of each other.
                    createdHologram.getHoloLines().forEach(HoloLine::delete);
                    lines.getNext().forEach(line -> {
                        if (line.startsWith("Item;")) {
                            createdHologram.addDropLine(false, ItemBuilder.builder(line.split(";")[1]).build());
                        } else if (line.startsWith("BigItem;")) {
                            createdHologram.addBigItemLine(true, ItemBuilder.builder(line.split(";")[1]).build());
                        } else if (!PlaceholderAPI.containsPlaceholders(line) && !AkyloffAPI.getPlaceholderAPI().containsPlaceholders(line)) {
                            createdHologram.addTextLine(line);
                        } else { createdHologram.addAnimationLine(60L, () -> PlaceholderAPI.setPlaceholders(scrollPlayer, AkyloffAPI.getPlaceholderAPI().applyAll(scrollPlayer, line))); }
                    });
                }

                // DOWN moves to the previous page in the same way that UP moves to the next one.
                if (scrollType.equals(ScrollType.DOWN)) {
                    createdHologram.getHoloLines().forEach(HoloLine::delete);
                    lines.getPrevious().forEach(line -> {
                        if (line.startsWith("Item;")) {
                            createdHologram.addDropLine(false, ItemBuilder.builder(line.split(";")[1]).build());
                        } else if (line.startsWith("BigItem;")) {
                            createdHologram.addBigItemLine(true, ItemBuilder.builder(line.split(";")[1]).build());
                        } else if (!PlaceholderAPI.containsPlaceholders(line) && !AkyloffAPI.getPlaceholderAPI().containsPlaceholders(line)) {
                            createdHologram.addTextLine(line);
                        } else { createdHologram.addAnimationLine(60L, () -> PlaceholderAPI.setPlaceholders(scrollPlayer, AkyloffAPI.getPlaceholderAPI().applyAll(scrollPlayer, line))); }
                    });
                }
            });

            String command = this.getConfig().getString("paged_hologram." + hologram + ".interact_command");
            // The command is handled the same way as for plain holograms: every action except a
            // left-click makes the clicker chat it.
            if (command != null && !command.isEmpty()) createdHologram.setClickAction((actionPlayer, actionType) -> {
                if (actionType.equals(PlayerInteractCustomStandEvent.Action.LEFT_CLICK)) return;
                actionPlayer.chat(command);
            });
        }
    }

}
