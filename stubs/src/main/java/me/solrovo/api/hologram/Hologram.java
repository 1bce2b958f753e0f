// Stand-in for a hologram as clients draw it, as text.
package me.solrovo.api.hologram;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import me.solrovo.api.event.player.PlayerInteractCustomStandEvent.Action;
import me.solrovo.api.utils.scroll.ScrollType;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Hologram {

    public static final List<Hologram> ALL = new ArrayList<>();

    private final Location location;
    final List<HoloLine> lines = new ArrayList<>();
    private boolean hiddenFromAll;
    private Player owner;
    private BiConsumer<Player, Action> clickAction = (player, action) -> {};
    private BiConsumer<Player, ScrollType> scrollAction = (player, type) -> {};

    public Hologram(Location location) { this.location = location; ALL.add(this); }

    public void addTextLine(String text) { this.addAnimationLine(0L, () -> text); }
    public void addDropLine(boolean pickup, String item) { this.addTextLine("[item " + item + "]"); }
    public void addBigItemLine(boolean rotate, String item) { this.addTextLine("[big item " + item + "]"); }
    public void addAnimationLine(long period, Supplier<String> text) { this.lines.add(new HoloLine(this, text)); }
    public List<HoloLine> getHoloLines() { return new ArrayList<>(this.lines); }

    public void hideAll() { this.hiddenFromAll = true; }
    public void setOwner(Player owner) { this.owner = owner; }
    public Player getOwner() { return this.owner; }
    public boolean isVisibleTo(Player player) { return !this.hiddenFromAll || player.equals(this.owner); }

    public void setClickAction(BiConsumer<Player, Action> clickAction) { this.clickAction = clickAction; }
    public void setScrollAction(BiConsumer<Player, ScrollType> scrollAction) { this.scrollAction = scrollAction; }
    public void click(Player player, Action action) { this.clickAction.accept(player, action); }
    public void scroll(Player player, ScrollType type) { this.scrollAction.accept(player, type); }

    @Override public String toString() { return this.location + " " + this.lines; }

}
