/*
 * Starts the game with nothing listening on its port. It checks that the failed connection shows
 * connectFailed and leaves the session inactive while the game loop keeps running. It also drives
 * SpeedMenu with key presses.
 */
package selnoVo;

import org.junit.BeforeClass;
import org.junit.Test;
import speedmod.SpeedMenu;
import unnamed.Texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The game started with no server listening. */
public class OfflineTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start(false);
    }

    @Test
    public void noServerShowsAMessageAndTheGameRunsOn() throws Exception {
        Phone.waitFor(() -> Texts.connectFailed().equals(Phone.dialog()));
        assertFalse(Game.session.active);
        // frames only returns once two more ticks pass, which shows the loop still updates after
        // the failure.
        Phone.frames();
    }

    @Test
    public void speedMenuSavesThroughTheCanvasAndCancelRestores() throws Exception {
        // The '*' key opens SpeedMenu, and the typed keys close it with a fire step of 2. Later
        // '#' reopens it, keys raise the step to 3, and '0' closes it with the step back at 2.
        Phone.key('*');
        assertTrue(SpeedMenu.active);
        Phone.type("86" + "88" + "5");
        assertFalse(SpeedMenu.active);
        assertEquals(2, SpeedMenu.fireStep());

        Phone.key('#');
        assertTrue(SpeedMenu.active);
        Phone.type("86");
        assertEquals(3, SpeedMenu.fireStep());
        Phone.key('0');
        assertFalse(SpeedMenu.active);
        assertEquals(2, SpeedMenu.fireStep());
        Phone.paint();
    }
}
