// Stand-in for a hologram's line.
package me.solrovo.api.hologram;

import java.util.function.Supplier;

public class HoloLine {

    private final Hologram hologram;
    private final Supplier<String> text;

    HoloLine(Hologram hologram, Supplier<String> text) { this.hologram = hologram; this.text = text; }

    public void delete() { this.hologram.lines.remove(this); }

    @Override public String toString() { return this.text.get(); }

}
