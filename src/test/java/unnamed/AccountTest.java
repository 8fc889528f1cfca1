/*
 * Drives the client through its options menu with key presses and typed text, then checks the
 * client's own input checks, the server's replies and the stored settings. option(index) opens the
 * menu, moves down index entries with '8' and chooses, expecting the input screen. changePassword
 * fills three inputs in a row, each confirmed with key -6. Each test starts where the last one
 * left the client and the server, so each ends back on MenuListScreen. The password test expects
 * the server to still hold 123456.
 */
package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;
import selnoVo.GameCanvas;
import selnoVo.Phone;
import selnoVo.TerrainMidlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The password, name and frame count commands of the options menu, against the server stand-in. */
public class AccountTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.startAtRoomList();
    }

    private static void option(int index) throws InterruptedException {
        Phone.key(-5);
        for (int i = 0; i < index; i++) {
            Phone.key('8');
        }
        Phone.key(-5);
        assertSame(GameCanvas.inputScreen, GameCanvas.currentScreen);
    }

    private static void changePassword(String old, String changed, String confirmation) throws InterruptedException {
        option(2);
        Phone.type(old);
        Phone.key(-6);
        Phone.type(changed);
        Phone.key(-6);
        Phone.type(confirmation);
        Phone.key(-6);
    }

    @Test
    public void changePassword() throws Exception {
        changePassword("123456", "newpw", "");
        // An empty confirmation is caught on the client with the empty-input message.
        assertEquals(Texts.emptyInputMessage(), Phone.dialog());
        Phone.key(-6);
        Phone.type("newpx");
        Phone.key(-6);
        assertEquals(Texts.mismatchMessage(), Phone.dialog());
        Phone.key(-6);
        // Key -8 drops the last character of newpx, and 'w' makes it newpw, which matches the new
        // password.
        Phone.key(-8);
        Phone.key('w');
        Phone.key(-6);
        Phone.waitFor(() -> "Đã đổi mật khẩu".equals(Phone.dialog()));
        assertSame(MenuListScreen.instance, GameCanvas.currentScreen);
        Phone.key(-6);

        // The server now holds newpw, so sending 123456 as the old password gets its
        // wrong-old-password reply.
        changePassword("123456", "other", "other");
        Phone.waitFor(() -> "Sai mật khẩu cũ".equals(Phone.dialog()));
        Phone.key(-6);
        assertTrue(Phone.serverLog().contains("changePassword old=123456 new=newpw"));
    }

    @Test
    public void changeName() throws Exception {
        option(3);
        Phone.type("abc");
        Phone.key(-6);
        // Three characters are refused on the client with the too-short text.
        assertEquals(Texts.nameTooShort(), Phone.dialog());
        Phone.key(-6);
        Phone.type("d");
        Phone.key(-6);
        // The server sends the player info before its done message, so the name is checked only
        // after that dialog shows.
        Phone.waitFor(() -> "Tên mới: abcd".equals(Phone.dialog()));
        assertEquals("abcd", TerrainMidlet.myInfo.name);
        Phone.key(-6);
        assertSame(MenuListScreen.instance, GameCanvas.currentScreen);
    }

    @Test
    public void setTheFrameCount() throws Exception {
        option(4);
        assertEquals("2", GameCanvas.inputScreen.textField.getText());
        // Key -8 removes the 2, so the typed 5 is the whole value.
        Phone.key(-8);
        Phone.type("5");
        Phone.key(-6);
        assertEquals(5, Settings.frameCount);
        assertSame(MenuListScreen.instance, GameCanvas.currentScreen);
        option(4);
        assertEquals("5", GameCanvas.inputScreen.textField.getText());
        Phone.type("7");
        // Key -7 leaves the setting at 5, although 7 was typed.
        Phone.key(-7);
        assertEquals(5, Settings.frameCount);
    }
}
