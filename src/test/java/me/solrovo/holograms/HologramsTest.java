/*
 * Enables the plugin on the stub server once, with Steve online before and Alex joining after,
 * then checks through the shared static Hologram.ALL what each player sees, what clicks send as
 * chat and who can turn pages. The page test ends back on page 1, which the other tests compare
 * against.
 */
package me.solrovo.holograms;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import me.solrovo.api.event.player.PlayerInteractCustomStandEvent.Action;
import me.solrovo.api.hologram.Hologram;
import me.solrovo.api.utils.scroll.ScrollType;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class HologramsTest {

    private static final Player STEVE = new Player("Steve"), ALEX = new Player("Alex");
    private static final String PAGE_1 = "world 10.0 100.0 0.0 [Rules, page 1, Be kind]", PAGE_2 = "world 10.0 100.0 0.0 [Rules, page 2, No griefing]";

    @BeforeClass public static void enableThenJoin() {
        // The stub's saveResource skips a file that already exists, so deleting it lets a fresh
        // copy be written.
        new File("plugins/Holograms/holograms.yml").delete();
        Bukkit.getOnlinePlayers().add(STEVE);
        JavaPlugin.load().onEnable();
        // Alex comes online only after onEnable and is announced through callEvent to whatever
        // listeners the plugin registered.
        Bukkit.getOnlinePlayers().add(ALEX);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(ALEX));
    }

    private static List<Hologram> seenBy(Player player) { return Hologram.ALL.stream().filter(hologram -> hologram.isVisibleTo(player)).toList(); }

    @Test public void eachPlayerSeesOnlyHisOwnHolograms() {
        // Online: 2 counts both entries in the online list.
        for (Player player : List.of(STEVE, ALEX)) assertEquals("[world 0.0 100.0 0.0 [Welcome to the server, Hello, " + player.getName() + ", Online: 2, [item DIAMOND], [big item EMERALD]], " + PAGE_1 + "]", seenBy(player).toString());
    }

    @Test public void rightClickSendsTheCommandAsChatAndLeftClickNothing() {
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat));
        // The expected output holds only right-click lines, one per hologram Alex sees.
        for (Hologram hologram : seenBy(ALEX)) { hologram.click(ALEX, Action.LEFT_CLICK); hologram.click(ALEX, Action.RIGHT_CLICK); }
        System.setOut(out);
        assertEquals("<Alex> /spawn\n<Alex> /rules\n", chat.toString());
    }

    @Test public void onlyTheOwnerTurnsThePages() {
        // Index 1 is the paged rules hologram, second in the list checked above.
        Hologram paged = seenBy(ALEX).get(1);
        paged.scroll(ALEX, ScrollType.UP);
        assertEquals(PAGE_2, paged.toString());
        paged.scroll(STEVE, ScrollType.UP);
        assertEquals(PAGE_2, paged.toString());
        paged.scroll(ALEX, ScrollType.DOWN);
        assertEquals(PAGE_1, paged.toString());
    }

}
