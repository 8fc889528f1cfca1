/*
 * Starts the game once for the whole class against the test server on loopback. It checks that the
 * room list reaches MenuListScreen and that quitting closes the session and stops the listener.
 */
package selnoVo;

import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.MenuEntry;
import unnamed.MenuListScreen;
import unnamed.Texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The game against the server stand-in on loopback: the room list arrives, and quitting closes. */
public class NetworkTest {
    @BeforeClass
    public static void start() throws Exception {
        // startAtRoomList returns only once the room list is the current screen and no dialog is
        // open.
        Phone.startAtRoomList();
    }

    @Test
    public void roomListArrivesThroughTheListener() {
        assertEquals("Phòng trung cấp", MenuListScreen.groupTitles[1]);
        // Index 1 is read as the first room, the row after the first group's header; its group
        // byte indexes groupTitles.
        MenuEntry first = (MenuEntry) MenuListScreen.instance.items.elementAt(1);
        assertEquals("Phòng sơ cấp", MenuListScreen.groupTitles[first.group]);
        assertEquals(2, first.number);
        assertNull(Phone.dialog());
        assertTrue(Phone.serverLog().contains("requestList"));
        assertEquals("player1", TerrainMidlet.myInfo.name);
    }

    @Test
    public void quitStopsTheListenerAndClosesTheConnection() throws Exception {
        // Key -7 triggers the room list's back action, which opens the quit question. Pressing -6
        // then confirms it, and the test polls the server log rather than waiting for frames.
        Phone.key(-7);
        assertEquals(Texts.quitQuestion(), Phone.dialog());
        Phone.press(-6);
        Phone.waitFor(() -> Phone.serverLog().contains("client closed the connection"));
        assertNull(Game.listener);
        assertFalse(Game.session.active);
    }
}
