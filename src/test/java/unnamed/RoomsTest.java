package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;
import selnoVo.GameCanvas;
import selnoVo.Phone;
import selnoVo.TerrainMidlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Opening a room, joining its boards and using the room, against the server stand-in. */
public class RoomsTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.startAtRoomList();
    }

    private static void waitForScreen(Class<?> kind) throws InterruptedException {
        Phone.waitFor(() -> kind.isInstance(GameCanvas.currentScreen) && Phone.dialog() == null);
    }

    private static void waitForDialog() throws InterruptedException {
        Phone.waitFor(() -> Phone.dialog() != null && !Phone.dialog().equals(Texts.pleaseWait()));
    }

    @Test
    public void joinBoardsThenLookAtThePlayersAndBet() throws Exception {
        Phone.key(-6);
        waitForScreen(BoardListScreen.class);
        assertEquals(3, BoardListScreen.boards.size());
        assertTrue(Phone.serverLog().contains("requestBoards room=2 from=0"));

        Phone.key(-6);
        waitForScreen(RoomView.class);
        RoomView room = (RoomView) GameCanvas.currentScreen;
        assertEquals(TerrainMidlet.myInfo.id, ((Player) room.players.elementAt(1)).id);

        // the players menu lists the one other player, not the player himself nor the empty slots
        Phone.key(-6);
        Phone.key(-6);
        assertEquals(1, GameCanvas.menu.commands.size());
        Phone.key(-5);
        assertEquals("Bot110: " + Texts.readyLabel(), Phone.dialog());
        Phone.key(-6);

        // the bet: nothing keeps the input open, more than the gold shows the gold, a good one is sent
        Phone.key(-6);
        Phone.key('8');
        Phone.key(-6);
        Phone.key(-6);
        assertSame(GameCanvas.inputScreen, GameCanvas.currentScreen);
        Phone.key(-6);
        assertSame(GameCanvas.inputScreen, GameCanvas.currentScreen);
        Phone.type("99999");
        Phone.key(-6);
        assertEquals(Texts.notEnoughMoney() + 5000, Phone.dialog());
        Phone.key(-6);
        Phone.key(-6);
        Phone.key('8');
        Phone.key(-6);
        Phone.type("100");
        Phone.key(-6);
        waitForDialog();
        assertTrue(Phone.serverLog().contains("sendBet amount=100"));
        assertFalse(((Player) room.players.elementAt(0)).ready);
        Phone.key(-6);

        // back to the boards; the locked board refuses a wrong password, cancel returns, the right one joins
        Phone.key(-7);
        waitForScreen(BoardListScreen.class);
        Phone.key('8');
        Phone.key('8');
        Phone.key(-6);
        assertSame(GameCanvas.inputScreen, GameCanvas.currentScreen);
        Phone.type("abc");
        Phone.key(-6);
        waitForDialog();
        assertEquals("Sai mật khẩu bàn", Phone.dialog());
        Phone.key(-6);
        Phone.key(-7);
        assertTrue(GameCanvas.currentScreen instanceof BoardListScreen);
        Phone.key(-6);
        Phone.type("abc1");
        Phone.key(-6);
        waitForScreen(RoomView.class);
        assertTrue(Phone.serverLog().contains("joinBoard room=2 board=2 password=abc1"));

        Phone.key(-7);
        waitForScreen(BoardListScreen.class);
        Phone.key(-7);
        assertSame(MenuListScreen.instance, GameCanvas.currentScreen);
    }
}
