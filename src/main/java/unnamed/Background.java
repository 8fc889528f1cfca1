/*
 * Fills the screen with the sky behind the lists.
 */
package unnamed;

import selnoVo.GameCanvas;

import javax.microedition.lcdui.Graphics;

public final class Background {
    public static void paint(Graphics g) {
        g.setColor(0x6EB7E0);
        g.fillRect(0, 0, GameCanvas.width, GameCanvas.height);
    }
}
