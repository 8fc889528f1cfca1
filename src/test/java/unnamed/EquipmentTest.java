/*
 * Buys equipment through the client and checks the balances the server reports back. The three
 * buys share the server's balance. 5000 gold less 300 for id 1 leaves 4700, and 50 luong less 10
 * for id 2 leaves 40. Id 6 costs 9000 gold and is then refused.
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

/** Buying in the equipment shop, against the server stand-in. */
public class EquipmentTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.startAtRoomList();
    }

    @Test
    public void buyWithGoldWithLuongAndFallShort() throws Exception {
        Phone.key(-5);
        Phone.key('8');
        Phone.key(-5);
        assertSame(ItemListScreen.instance, GameCanvas.currentScreen);

        Phone.key(-6);
        Phone.waitFor(() -> TerrainMidlet.myInfo.gold == 4700);
        assertTrue(Phone.serverLog().contains("sendItemRequest currency=0 id=1"));
        Phone.waitFor(() -> Phone.dialog() != null);
        Phone.key(-6);

        Phone.key('6');
        assertEquals(2, ItemListScreen.instance.getSelected().id);
        Phone.key(-6);
        Phone.waitFor(() -> TerrainMidlet.myInfo.luong == 40);
        Phone.waitFor(() -> Phone.dialog() != null);
        Phone.key(-6);

        // both prices: the menu; gold is short, and the server refuses
        Phone.key('4');
        // Two lefts from id 2 pass id 1 and wrap to id 6. Id 6 is the last item for character 0,
        // since ids 4 and 7 are for character 1.
        Phone.key('4');
        assertEquals(6, ItemListScreen.instance.getSelected().id);
        Phone.key(-6);
        Phone.key(-6);
        Phone.waitFor(() -> "Không đủ tiền".equals(Phone.dialog()));
        // The server's pay check refuses 9000 against 4700, so the gold is unchanged.
        assertEquals(4700, TerrainMidlet.myInfo.gold);
        Phone.key(-6);

        Phone.key(-7);
        Phone.waitFor(() -> GameCanvas.currentScreen == MenuListScreen.instance);
    }
}
