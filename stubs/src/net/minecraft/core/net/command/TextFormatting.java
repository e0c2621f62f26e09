// Stand-in for the game's text formatting codes: each prints as its section-sign code.
package net.minecraft.core.net.command;

public class TextFormatting {
    public static final TextFormatting WHITE = new TextFormatting('f');
    public static final TextFormatting GRAY = new TextFormatting('8');
    public static final TextFormatting LIGHT_GRAY = new TextFormatting('7');
    public static final TextFormatting YELLOW = new TextFormatting('e');
    public static final TextFormatting LIGHT_BLUE = new TextFormatting('b');
    public static final TextFormatting PINK = new TextFormatting('d');
    public static final TextFormatting MAGENTA = new TextFormatting('5');
    public static final TextFormatting ITALIC = new TextFormatting('o');
    public static final TextFormatting RESET = new TextFormatting('r');

    public final char code;

    private TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
