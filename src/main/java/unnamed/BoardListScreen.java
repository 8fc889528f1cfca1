/*
 * The boards of a room. Up and down move the shared selection; select joins the selected board
 * (SelectItemCommand) and back returns to the room list. remember keeps the board being joined.
 */
package unnamed;

import selnoVo.GameCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The board list and selection are static and are replaced by each room's boards message; an
 * instance carries only the room number shown in the title.
 */
public final class BoardListScreen extends BaseScreen {
    public static Vector boards = new Vector();
    public static int selectedBoard;
    static int boardId;
    static int mapId;
    final int roomNumber;

    public BoardListScreen(int roomNumber) {
        this.roomNumber = roomNumber;
        // No centre command is set, so fire does nothing on this screen.
        this.leftCommand = new MenuCommand(Texts.selectLabel(), new SelectItemCommand(this));
        this.rightCommand = new MenuCommand(Texts.backLabel(), new ActivateScreenAction(MenuListScreen.instance));
    }

    static void remember(int id, int map) {
        boardId = id;
        mapId = map;
    }

    public final void handleInput() {
        int count = boards.size();
        if (GameCanvas.keyPressed[2] && count > 0) {
            // Wraps around: with 3 boards, up from 0 gives (0 + 3 - 1) % 3 = 2, and down from 2
            // gives 0.
            selectedBoard = (selectedBoard + count - 1) % count;
        }
        if (GameCanvas.keyPressed[8] && count > 0) {
            selectedBoard = (selectedBoard + 1) % count;
        }
        // The arrow flags are cleared before super takes the bar keys, so they do not carry into
        // the next update.
        GameCanvas.keyPressed[2] = GameCanvas.keyPressed[8] = false;
        super.handleInput();
    }

    public final void paintContent(Graphics g) {
        Background.paint(g);
        Fonts.title.drawString(g, Texts.entryLabel() + " " + this.roomNumber, 10, 8, 0);
        for (int i = 0; i < boards.size(); i++) {
            BoardInfo board = (BoardInfo) boards.elementAt(i);
            // Rows start one line below the title; at a lineHeight of 20 the first row is at y 34.
            int y = 14 + (i + 1) * lineHeight;
            if (i == selectedBoard) {
                g.setColor(16767817);
                g.fillRect(1, y, GameCanvas.width - 2, lineHeight);
            }
            Fonts.normal.drawString(g, Texts.boardLabel() + " " + board.id + (board.locked ? " (" + Texts.lockedLabel() + ")" : ""), 10, y + 3, 0);
        }
        // The bar is drawn last, over any rows that reach the bottom.
        super.paintContent(g);
    }
}
