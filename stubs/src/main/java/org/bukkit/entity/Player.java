// Stand-in for a Bukkit player; a server would run a chat text that starts with '/'.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Player {

    private final String name;

    public Player(String name) { this.name = name; }

    public String getName() { return this.name; }
    public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }
    public void chat(String text) { System.out.println("<" + this.name + "> " + text); }

}
