/*
 * The session with the game server and the listener of its messages. onMessage reads one
 * message's fields, by its command byte, and hands them to the screens.
 */
package selnoVo;

import unnamed.BoardInfo;
import unnamed.BoardListScreen;
import unnamed.EquipmentItem;
import unnamed.ItemIcon;
import unnamed.ItemListScreen;
import unnamed.MenuEntry;
import unnamed.MenuListScreen;
import unnamed.Player;
import unnamed.PlayerInfo;
import unnamed.RoomView;
import unnamed.Session;
import unnamed.ShopScreen;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Game.listener is the instance that Controller hands each message to, and Game.session is the
 * connection Controller reads them from.
 */
public final class Game {
    public static Game listener = new Game();
    public static Session session = new Session();

    /**
     * Runs on Controller's thread under the Game.class lock that the canvas updates and paints
     * under, so screens never see a message half applied. Each case must read exactly its
     * message's fields in wire order, because Controller takes the next byte as the next command.
     * A command with no case reads nothing. Java evaluates constructor arguments left to right, so
     * each new call reads its fields in the order written.
     */
    public final void onMessage(int command, DataInputStream in) throws IOException {
        // A new Vector is made for every message, so a list handed to a screen is never reused for
        // the next message.
        Vector list = new Vector();
        switch (command) {
            case 1: // the player
                PlayerInfo info = TerrainMidlet.myInfo;
                info.id = in.readInt();
                info.name = in.readUTF();
                info.gold = in.readInt();
                info.luong = in.readInt();
                info.characterId = in.readByte();
                break;
            case 2: // the room list: the group titles, then the rooms
                String[] titles = new String[in.readByte()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = in.readUTF();
                }
                // The count is read once, as the loop's start, so a zero or negative count adds no
                // rooms.
                for (int i = in.readShort(); i > 0; i--) {
                    list.addElement(new MenuEntry(in.readByte(), in.readInt(), in.readUTF(), in.readByte()));
                }
                MenuListScreen.groupTitles = titles;
                MenuListScreen.instance.setItems(list);
                MenuListScreen.instance.activate();
                break;
            case 3: // a room's boards
                int room = in.readInt();
                for (int i = in.readByte(); i > 0; i--) {
                    list.addElement(new BoardInfo(in.readByte(), in.readByte(), in.readBoolean()));
                }
                BoardListScreen.boards = list;
                // Reset so that the selection starts at the first board rather than at an index
                // left over from another room's list.
                BoardListScreen.selectedBoard = 0;
                new BoardListScreen(room).activate();
                break;
            case 4: // the joined board's players
                for (int i = in.readByte(); i > 0; i--) {
                    list.addElement(new Player(in.readInt(), in.readUTF(), in.readBoolean()));
                }
                // Closed before the view is built: when the input screen is current, closeInput
                // puts back the screen under it. That screen, not the input screen, then becomes
                // the room view's previous screen.
                GameCanvas.closeInput();
                new RoomView(list, GameCanvas.currentScreen).activate();
                break;
            case 5: // a message, closing the input first when the request it answers is done
                if (in.readBoolean()) {
                    GameCanvas.closeInput();
                }
                GameCanvas.showMessage(in.readUTF());
                break;
            case 6: // the shop's prices, by kind
                for (int kind = 0, count = in.readByte(); kind < count; kind++) {
                    // The kind is the position in the message, so prices must arrive in kind
                    // order; for example, the third pair of ints is kind 2.
                    list.addElement(new ItemIcon((byte) kind, (byte) 0, in.readInt(), in.readInt()));
                }
                ShopScreen.setItems(list);
                break;
            case 7: // the owned counts and the money
                byte num = in.readByte();
                byte[] types = new byte[num];
                byte[] amounts = new byte[num];
                for (int i = 0; i < num; i++) {
                    types[i] = in.readByte();
                    amounts[i] = in.readByte();
                }
                // The two ints are read only after the loop, so on the wire they follow the last
                // pair.
                ShopScreen.restoreState(num, types, amounts, in.readInt(), in.readInt());
                break;
            case 8: // the equipment list
                for (int i = in.readByte(); i > 0; i--) {
                    list.addElement(new EquipmentItem(in.readInt(), in.readByte(), in.readUTF(), in.readByte(), in.readInt(),
                            in.readInt(), in.readShort(), in.readBoolean()));
                }
                ItemListScreen.instance.setItems(list);
                break;
        }
    }
}
