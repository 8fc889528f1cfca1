/*
 * One layer drifting across the sky, a blank placeholder image moved a pixel each update.
 */
package unnamed;

import selnoVo.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SceneLayer {
    private static final Image layer = Image.createImage(48, 16);
    private static int x;

    public static void paint(Graphics g) {
        g.drawImage(layer, x, 40, 0);
    }

    public static void update() {
        if (++x > GameCanvas.width) {
            x = -layer.getWidth();
        }
    }
}
