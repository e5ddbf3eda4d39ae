// Stand-in for Minecraft's MutableComponent: a Component that can take a colour.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final boolean translated;
    private Integer color;

    MutableComponent(String text, Object[] args, boolean translated) {
        this.text = text;
        this.args = args;
        this.translated = translated;
    }

    public MutableComponent withColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public String getString() {
        if (!translated) {
            return text;
        }
        return String.format(lang.getOrDefault(text, text), args);
    }

    /** The text as a terminal shows it, in its colour; a component in another's text shows this way too. */
    @Override
    public String toString() {
        return color == null ? getString() : String.format("\u001b[38;2;%d;%d;%dm%s\u001b[0m",
                color >> 16 & 255, color >> 8 & 255, color & 255, getString());
    }
}
