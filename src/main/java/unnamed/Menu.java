/*
 * The shared popup menu, opened over the current screen from a soft key's position (0 left, 1
 * right, 2 centre). Up and down or a tap choose an entry; fire, the left soft key or a tap on the
 * chosen entry closes the menu and performs it; the right soft key or a tap outside closes it.
 */
package unnamed;

import selnoVo.GameCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The menu is open exactly while commands is non-null: show opens it and close nulls it.
 * handleInput calls commands.size() without a check, so it may only run while the menu is open.
 */
public final class Menu {
    Vector commands;
    private int selected;
    private int x;
    private int y;
    private int width;

    public final void show(Vector commands, int position) {
        this.commands = commands;
        this.selected = 0;
        this.width = 80;
        for (int i = 0; i < commands.size(); i++) {
            this.width = Math.max(this.width, Fonts.normal.getWidth(((MenuCommand) commands.elementAt(i)).label) + 20);
        }
        // The width is at least 80, or the widest label plus 20. On a 360-wide screen with width
        // 80, position 1 gives x = 278 and position 2 gives x = 140. The y value puts the box,
        // whose height is size * lineHeight + 10, right on top of the bottom bar.
        this.x = position == 0 ? 2 : position == 1 ? GameCanvas.width - this.width - 2 : (GameCanvas.width - this.width) / 2;
        this.y = GameCanvas.height - BaseScreen.bottomBarHeight - commands.size() * BaseScreen.lineHeight - 10;
    }

    public final boolean isOpen() {
        return this.commands != null;
    }

    public final void close() {
        this.commands = null;
    }

    public final void handleInput() {
        int size = this.commands.size();
        if (GameCanvas.keyPressed[2] && size > 0) {
            // Adding size - 1 before the modulo moves up and wraps without a negative remainder:
            // with size 4, selected 0 becomes 3.
            this.selected = (this.selected + size - 1) % size;
        }
        if (GameCanvas.keyPressed[8] && size > 0) {
            this.selected = (this.selected + 1) % size;
        }
        // A release counts as a tap only if the pointer moved less than 10 pixels vertically since
        // the press, so drags select nothing.
        boolean tapped = GameCanvas.pointerReleased && Math.abs(GameCanvas.pressY - GameCanvas.pointerY) < 10;
        int key = BaseScreen.takeSoftKey();
        boolean choose = key == 0 || key == 2;
        // Taps are handled only when no soft key was taken this frame. A tap outside the box or
        // below the last row becomes key 1 and closes the menu. The y + 5 test is needed because
        // integer division truncates toward zero: a tap at y + 1 would give row 0.
        if (tapped && key < 0) {
            int row = (GameCanvas.pointerY - this.y - 5) / BaseScreen.lineHeight;
            if (GameCanvas.pointerPressX < this.x || GameCanvas.pointerPressX > this.x + this.width
                    || GameCanvas.pointerY < this.y + 5 || row >= size) {
                key = 1;
            } else if (row == this.selected) {
                choose = true;
            } else {
                this.selected = row;
            }
        }
        // The chosen command is read before close nulls commands. Its action runs after close, so
        // an action that calls show, such as the options menu, stays open.
        MenuCommand chosen = choose && this.selected < size ? (MenuCommand) this.commands.elementAt(this.selected) : null;
        BaseScreen.clearInput();
        if (key == 1 || choose) {
            close();
        }
        if (chosen != null) {
            chosen.action.perform();
        }
    }

    public final void paint(Graphics g) {
        if (this.commands == null) {
            return;
        }
        BaseScreen.drawBox(this.x, this.y, this.width, this.commands.size() * BaseScreen.lineHeight + 10, g);
        for (int i = 0; i < this.commands.size(); i++) {
            int rowY = this.y + 5 + i * BaseScreen.lineHeight;
            if (i == this.selected) {
                g.setColor(0xF5A623);
                g.fillRect(this.x + 3, rowY, this.width - 6, BaseScreen.lineHeight);
            }
            Fonts.normal.drawString(g, ((MenuCommand) this.commands.elementAt(i)).label, this.x + 10, rowY + 3, 0);
        }
    }
}
