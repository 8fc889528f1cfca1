/*
 * Base of every screen. It holds the three commands of the bar at the bottom (left soft key,
 * fire or centre, right soft key) and runs one when its key is pressed or its label is tapped.
 * offsetX eases toward targetOffsetX for the screens that slide in and out.
 */
package unnamed;

import selnoVo.GameCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class BaseScreen {
    public MenuCommand leftCommand;
    public MenuCommand centerCommand;
    public MenuCommand rightCommand;
    public BaseScreen previousScreen;
    public int offsetX;
    public int targetOffsetX;
    public static int lineHeight = Font.getDefaultFont().getHeight() + 6;
    public static int bottomBarHeight = lineHeight + 4;

    public void activate() {
        GameCanvas.currentScreen = this;
    }

    public final void updateSlide() {
        this.offsetX += (this.targetOffsetX - this.offsetX) / 2;
        if (Math.abs(this.targetOffsetX - this.offsetX) < 2) {
            this.offsetX = this.targetOffsetX;
        }
    }

    public void paintContent(Graphics g) {
        drawBar(g, this.leftCommand, this.centerCommand, this.rightCommand);
    }

    public void update() {
    }

    public void handleInput() {
        int key = takeSoftKey();
        MenuCommand command = key == 0 ? this.leftCommand : key == 1 ? this.rightCommand : key == 2 ? this.centerCommand : null;
        if (command != null) {
            command.action.perform();
        }
    }

    /**
     * Takes this frame's bar key and clears it: 0 left soft, 1 right soft, 2 fire or a tap on the
     * bar's middle third, -1 none.
     */
    public static int takeSoftKey() {
        int key = -1;
        if (GameCanvas.keyPressed[10]) {
            key = 0;
        } else if (GameCanvas.keyPressed[11]) {
            key = 1;
        } else if (GameCanvas.keyPressed[5]) {
            key = 2;
        } else if (GameCanvas.pointerReleased && GameCanvas.pointerY >= GameCanvas.height - bottomBarHeight
                && GameCanvas.pressY >= GameCanvas.height - bottomBarHeight) {
            key = new int[] {0, 2, 1}[Math.min(2, GameCanvas.pointerPressX * 3 / GameCanvas.width)];
            GameCanvas.pointerReleased = false;
        }
        GameCanvas.keyPressed[5] = GameCanvas.keyPressed[10] = GameCanvas.keyPressed[11] = false;
        return key;
    }

    /**
     * Draws the bar at the bottom with the labels of the commands that exist, on the whole screen
     * whatever translation and clip the caller left.
     */
    public static void drawBar(Graphics g, MenuCommand left, MenuCommand center, MenuCommand right) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameCanvas.width, GameCanvas.height);
        int y = GameCanvas.height - bottomBarHeight;
        g.setColor(0x1B2A41);
        g.fillRect(0, y, GameCanvas.width, bottomBarHeight);
        if (left != null) {
            Fonts.normal.drawString(g, left.label, 4, y + 5, 0);
        }
        if (center != null) {
            Fonts.normal.drawString(g, center.label, GameCanvas.centerX, y + 5, 2);
        }
        if (right != null) {
            Fonts.normal.drawString(g, right.label, GameCanvas.width - 4, y + 5, 1);
        }
    }

    /**
     * Draws a panel's frame, centred across the screen, with its title at the top.
     */
    public static void drawFrame(Graphics g, int y, int rows, int height, String title) {
        int width = Math.min(256, GameCanvas.width - 4);
        drawBox(GameCanvas.centerX - width / 2, y, width, height, g);
        Fonts.title.drawString(g, title, GameCanvas.centerX, y + 4, 2);
    }

    public static void drawBox(int x, int y, int w, int h, Graphics g) {
        g.setColor(0x2E4A6B);
        g.fillRoundRect(x, y, w, h, 8, 8);
        g.setColor(0xFFFFFF);
        g.drawRoundRect(x, y, w, h, 8, 8);
    }

    public static void clearInput() {
        for (int i = 0; i < GameCanvas.keyPressed.length; i++) {
            GameCanvas.keyPressed[i] = false;
        }
        GameCanvas.pointerReleased = false;
    }
}
