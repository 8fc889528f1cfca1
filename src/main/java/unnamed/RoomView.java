/*
 * The joined board: its players and their state over the ground. The left soft key opens the
 * room's menu (players, bet) and back returns to the board list.
 */
package unnamed;

import selnoVo.GameCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class RoomView extends BaseScreen {
    /** A blank placeholder of the ground, 32 wide. */
    public static Image groundTile = Image.createImage(32, 62);
    public static int roomNumber;
    public final Vector players;
    final PlayerMenu menu = new PlayerMenu(this);

    public RoomView(Vector players, BaseScreen boardList) {
        this.players = players;
        this.leftCommand = new MenuCommand(Texts.optionsLabel(), this.menu);
        this.rightCommand = new MenuCommand(Texts.backLabel(), new ActivateScreenAction(boardList));
    }

    public final void paintContent(Graphics g) {
        Background.paint(g);
        for (int x = 0; x <= GameCanvas.width; x += 32) {
            g.drawImage(groundTile, x, GameCanvas.height - 62, 0);
        }
        Fonts.title.drawString(g, Texts.entryLabel() + " " + roomNumber + " - " + Texts.boardLabel() + " " + BoardListScreen.boardId, 10, 8, 0);
        int y = 14;
        for (int i = 0; i < this.players.size(); i++) {
            Player player = (Player) this.players.elementAt(i);
            if (player.id != -1) {
                y += lineHeight;
                Fonts.normal.drawString(g, player.name + ": " + (player.ready ? Texts.readyLabel() : Texts.notReadyLabel()), 10, y, 0);
            }
        }
        super.paintContent(g);
    }
}
