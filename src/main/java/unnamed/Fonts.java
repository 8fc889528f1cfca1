/*
 * The interface's text styles over the phone's own fonts. Anchors: 0 left, 1 right, 2 centred
 * on x, 3 centred on x and y; y is the top of the text otherwise. Drawing keeps the caller's
 * colour.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Fonts {
    public static final Fonts small = new Fonts(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF);
    public static final Fonts normal = new Fonts(Font.SIZE_MEDIUM, Font.STYLE_PLAIN, 0xFFFFFF);
    public static final Fonts regular = new Fonts(Font.SIZE_SMALL, Font.STYLE_BOLD, 0xFFFFFF);
    public static final Fonts title = new Fonts(Font.SIZE_MEDIUM, Font.STYLE_BOLD, 0xFFE066);
    public static final Fonts highlight = new Fonts(Font.SIZE_SMALL, Font.STYLE_BOLD, 0xFFE066);

    private final Font font;
    private final int color;

    private Fonts(int size, int style, int color) {
        this.font = Font.getFont(Font.FACE_PROPORTIONAL, style, size);
        this.color = color;
    }

    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        int callerColor = g.getColor();
        g.setFont(this.font);
        g.setColor(this.color);
        if (anchor == 1) {
            x -= this.font.stringWidth(text);
        } else if (anchor >= 2) {
            x -= this.font.stringWidth(text) / 2;
        }
        if (anchor == 3) {
            y -= this.font.getHeight() / 2;
        }
        g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
        g.setColor(callerColor);
    }

    public final int getWidth(String text) {
        return this.font.stringWidth(text);
    }
}
