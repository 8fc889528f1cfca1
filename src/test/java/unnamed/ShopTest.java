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

/** Buying in the item shop, against the server stand-in. */
public class ShopTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.startAtRoomList();
    }

    @Test
    public void buyWithThePriceMenuThenFallShortThenClose() throws Exception {
        Phone.key(-5);
        Phone.key(-5);
        assertSame(ShopScreen.instance, GameCanvas.currentScreen);
        Phone.type("66");
        assertEquals(2, ShopScreen.getSelectedItem().kind);

        // both prices: the amount goes up a step, then the price menu chooses gold
        Phone.key(-5);
        assertTrue(ShopScreen.instance.buyMode);
        Phone.key('6');
        assertEquals(2, ShopScreen.amount);
        Phone.key(-5);
        assertEquals(2, GameCanvas.menu.commands.size());
        Phone.key(-5);
        Phone.waitFor(() -> ShopScreen.getItem(2).ownedCount == 2);
        assertEquals(4800, TerrainMidlet.myInfo.gold);
        assertTrue(Phone.serverLog().contains("buyItem currency=0 kind=2 amount=2"));

        // luong only, and too little of it: the message, and nothing is sent
        Phone.type("66");
        Phone.key(-5);
        Phone.key('4');
        assertEquals(99, ShopScreen.amount);
        Phone.key(-5);
        assertEquals(Texts.notEnoughMoneyMessage(), Phone.dialog());
        Phone.key(-6);
        assertFalse(Phone.serverLog().contains("kind=4"));

        // close leaves buy mode, then slides the panel out
        Phone.key(-7);
        assertFalse(ShopScreen.instance.buyMode);
        Phone.key(-7);
        Phone.waitFor(() -> GameCanvas.currentScreen == MenuListScreen.instance);
    }
}
