/*
 * A grid of item icons with a selection: keys 2/4/6/8 and taps move it. It shows rows rows at a
 * time, scrolled so that the selection is in view, and draws through ItemIcon.drawGrid.
 */
package unnamed;

import selnoVo.GameCanvas;

import javax.microedition.lcdui.Graphics;

public final class IconGrid {
    public int selectedIndex;
    public final int width;
    private final int[] kinds;
    private final int columns;
    private final int rows;
    private final int cellSize;
    private int topRow;
    /**
     * x and y are where the last paint put the grid, and taps are tested against them.
     */
    private int x;
    private int y;

    public IconGrid(int[] kinds, int columns, int rows) {
        this.kinds = kinds;
        this.columns = columns;
        this.rows = rows;
        this.cellSize = 18 + (GameCanvas.largeScreen ? 22 : 0);
        this.width = columns * this.cellSize;
    }

    public final void update() {
        int row = this.selectedIndex / this.columns;
        if (row < this.topRow) {
            this.topRow = row;
        } else if (row >= this.topRow + this.rows) {
            // Scrolls just enough to show the selection: with 4 columns and 2 rows in view from
            // row 0, index 9 is row 2, so topRow becomes 1.
            this.topRow = row - this.rows + 1;
        }
    }

    /**
     * Makes one move per call, checked in the order left, right, up, down, tap, and clears no
     * flags. A move outside 0 to kinds.length - 1 is ignored, while left from a row's first cell
     * reaches the last cell of the row above.
     */
    public final void handleInput() {
        int index = this.selectedIndex;
        if (GameCanvas.keyPressed[4]) {
            index--;
        } else if (GameCanvas.keyPressed[6]) {
            index++;
        } else if (GameCanvas.keyPressed[2]) {
            index -= this.columns;
        } else if (GameCanvas.keyPressed[8]) {
            index += this.columns;
        } else if (GameCanvas.pointerReleased && GameCanvas.isPointerInRect(this.x, this.y, this.width, this.rows * this.cellSize)) {
            // With the grid at 0,0, 18-pixel cells, 4 columns and topRow 1, a press at (40, 20)
            // picks (1 + 1) * 4 + 2 = 10.
            index = (this.topRow + (GameCanvas.pressY - this.y) / this.cellSize) * this.columns + (GameCanvas.pointerPressX - this.x) / this.cellSize;
        }
        if (index >= 0 && index < this.kinds.length) {
            this.selectedIndex = index;
        }
    }

    public final void paint(int x, int y, Graphics g, int[] counts) {
        this.x = x;
        this.y = y;
        int first = this.topRow * this.columns;
        // With 10 kinds, 4 columns, 2 rows and topRow 1, first is 4 and min(8, 6) shows 6 cells.
        int shown = Math.max(0, Math.min(this.rows * this.columns, this.kinds.length - first));
        int[] kinds = new int[shown];
        byte[] shownCounts = new byte[shown];
        for (int i = 0; i < shown; i++) {
            kinds[i] = this.kinds[first + i];
            // A negative count, an item that is not counted, is drawn blank like 100.
            shownCounts[i] = (byte) (counts[first + i] < 0 ? 100 : counts[first + i]);
        }
        // ItemIcon.columns is static, so it is set on every paint to this grid's column count.
        ItemIcon.columns = this.columns;
        ItemIcon.drawGrid(g, kinds, this.selectedIndex - first, x, y, GameCanvas.largeScreen, shownCounts);
    }
}
