/*
 * Calls screen methods directly to check room-list order and navigation, taps, the shop's buying
 * rules and amount cap, shop state, and equipment filtering. press and tap set GameCanvas's static
 * input fields, run handleInput once, and clear the input so nothing carries over. The shop items,
 * amount, myInfo and menu are static and shared by all tests. Each test therefore sets the values
 * it asserts on, and shop() rebuilds the eighteen items with kind 2 selected.
 */
package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;
import selnoVo.GameCanvas;
import selnoVo.Phone;
import selnoVo.TerrainMidlet;

import java.util.Vector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the screens rest on, called directly on a 360x640 screen with no game loop running. */
public class RulesTest {
    @BeforeClass
    public static void device() {
        // The emulator is started first, and the canvas size is then set by hand, with centerX
        // half of the 360 width.
        Headless.main(new String[] {"--appclassloader", "system"});
        GameCanvas.width = 360;
        GameCanvas.height = 640;
        GameCanvas.centerX = 180;
    }

    private static void press(BaseScreen screen, int key) {
        GameCanvas.keyPressed[key] = true;
        screen.handleInput();
        // Without clearing, the key would still read as pressed in the next call.
        BaseScreen.clearInput();
    }

    private static void tap(BaseScreen screen, int x, int y) {
        GameCanvas.pointerPressX = x;
        // Press and release share one y, so the screen sees a tap with no drag distance.
        GameCanvas.pressY = GameCanvas.pointerY = y;
        GameCanvas.pointerReleased = true;
        screen.handleInput();
        BaseScreen.clearInput();
    }

    @Test
    public void rewardDescriptionsAndNameFallbacks() {
        // Types 0 to 4 each build their own text; type 5 gives a null description. Id 99 falls
        // back to the generic names, while 70 has its own short name.
        assertEquals(Texts.rewardPrefix() + "3 item " + ItemIcon.names[5] + ".", new RewardItem((byte) 0, (byte) 5, 3).description);
        assertEquals(Texts.rewardPrefix() + 200 + Texts.currencyUnit() + ".", new RewardItem((byte) 1, (byte) 0, 200).description);
        assertEquals(Texts.rewardPrefix() + "50XP.", new RewardItem((byte) 2, (byte) 0, 50).description);
        assertEquals(Texts.specialReward(), new RewardItem((byte) 3, (byte) 0, 1).description);
        assertEquals(Texts.rewardPrefix() + "2 Hồng ngọc cấp 9.", new RewardItem((byte) 4, (byte) 18, 2).description);
        assertNull(new RewardItem((byte) 5, (byte) 0, 1).description);
        assertEquals("Quà đặc biệt", RewardItem.getFullItemName(99));
        assertEquals("Quà", RewardItem.getShortItemName(99));
        assertEquals("Rèn vàng", RewardItem.getShortItemName(70));
    }

    @Test
    public void roomListGroupsOrdersMovesOverHeadersAndTaps() {
        MenuListScreen list = new MenuListScreen();
        Vector rooms = new Vector();
        int[][] given = {{1, 7}, {0, 3}, {1, 2}, {0, 1}};
        for (int[] room : given) {
            rooms.addElement(new MenuEntry((byte) room[0], room[1], "", (byte) 0));
        }
        list.setItems(rooms);
        // setItems orders by group, then by number, with a header of number -1 before each group:
        // header, 1, 3, header, 2, 7. The selection starts on index 1.
        int[] numbers = {-1, 1, 3, -1, 2, 7};
        for (int i = 0; i < numbers.length; i++) {
            MenuEntry entry = (MenuEntry) list.items.elementAt(i);
            assertEquals(numbers[i], entry.number);
            assertEquals(i < 3 ? 0 : 1, entry.group);
        }
        assertEquals(1, list.selectedIndex);

        // Down from 1 skips the header at 3 and wraps from 5 past the header at 0. Up from 1 wraps
        // to 5.
        int[] down = {2, 4, 5, 1};
        for (int expected : down) {
            press(list, 8);
            assertEquals(expected, list.selectedIndex);
        }
        press(list, 2);
        assertEquals(5, list.selectedIndex);

        // a tap selects the row under it, a header (3 pixels taller) too; a second tap opens it, and a
        // header opens nothing
        int row = BaseScreen.lineHeight;
        // The first header adds 3 pixels. If the list starts at y 5, index 3 starts at 5 + 3 * row
        // + 3, so this tap lands 1 pixel inside it. Index 4 ends at 5 + 5 * row + 6.
        tap(list, 50, 5 + 3 * row + 4);
        assertEquals(3, list.selectedIndex);
        tap(list, 50, 5 + 3 * row + 4);
        assertNull(Phone.dialog());
        tap(list, 50, 5 + 5 * row + 4);
        assertEquals(4, list.selectedIndex);
        tap(list, 50, 5 + 5 * row + 4);
        // Opening room 2 shows the wait dialog, which closeInput clears before the empty-list
        // checks.
        assertEquals(Texts.pleaseWait(), Phone.dialog());
        GameCanvas.closeInput();

        // an empty list: the keys move to and open nothing
        list.setItems(new Vector());
        press(list, 8);
        press(list, 2);
        press(list, 10);
        assertNull(Phone.dialog());
    }

    /** Kinds 0 to 17: kind 2 sells for 100 gold or 2 luong, 3 for 5 luong only, the rest for 10 gold only. */
    private static ShopScreen shop(int gold, int luong) {
        Vector items = new Vector();
        for (int kind = 0; kind < 18; kind++) {
            items.addElement(new ItemIcon((byte) kind, (byte) 0, kind == 2 ? 100 : kind == 3 ? -1 : 10, kind == 2 ? 2 : kind == 3 ? 5 : -1));
        }
        ShopScreen.setItems(items);
        TerrainMidlet.myInfo.gold = gold;
        TerrainMidlet.myInfo.luong = luong;
        ShopScreen shop = new ShopScreen();
        press(shop, 6);
        press(shop, 6);
        return shop;
    }

    @Test
    public void shopChecksMoneyAndBuysWithTheRightPrice() {
        ShopScreen shop = shop(150, 0);
        GameActionCommand buy = new GameActionCommand(shop);
        // The first perform enters buy mode at amount 1. The buy call below is expected to fall
        // short with 150 gold and no luong, and to leave buy mode and the pending count as they
        // were.
        buy.perform();
        assertTrue(shop.buyMode);
        assertEquals(1, ShopScreen.amount);
        shop.buy((byte) 0, (byte) 2, (byte) 2);
        assertEquals(Texts.notEnoughMoneyMessage(), Phone.dialog());
        assertTrue(shop.buyMode);
        assertEquals(0, ShopScreen.getItem(2).pendingCount);
        GameCanvas.closeInput();

        // both prices: the price menu; one price: bought at once, the missing price never blocking
        buy.perform();
        // Kind 2 has both prices, so a two-entry price menu shows instead of a buy.
        assertEquals(2, GameCanvas.menu.commands.size());
        GameCanvas.closeInput();
        // Outside buy mode, the rights move the selection to kind 4 rather than changing the
        // amount.
        shop.buyMode = false;
        press(shop, 6);
        press(shop, 6);
        shop.buyMode = true;
        // Kind 4 sells for gold only, so it is bought at once: no menu, no dialog, and buy mode
        // ends, though luong is 0.
        buy.perform();
        assertFalse(GameCanvas.menu.isOpen());
        assertFalse(shop.buyMode);
        assertNull(Phone.dialog());

        ShopScreen.getItem(4).ownedCount = 99;
        buy.perform();
        assertEquals(Texts.itemLimitReached(), Phone.dialog());
        assertFalse(shop.buyMode);
        GameCanvas.closeInput();
    }

    @Test
    public void shopAmountWrapsAndStopsAtTheCap() {
        ShopScreen shop = shop(1000, 10);
        // With 10 owned, the cap is 99 - 10 = 89. Left from 1 wraps to it, and right at it stays.
        ShopScreen.getItem(2).ownedCount = 10;
        shop.buyMode = true;
        ShopScreen.amount = 1;
        press(shop, 4);
        assertEquals(89, ShopScreen.amount);
        press(shop, 6);
        assertEquals(89, ShopScreen.amount);
    }

    @Test
    public void shopSendsOnlyWhenTheTotalWithPendingCountsIsPositive() {
        ShopScreen shop = shop(1000, 10);
        // The empty menu shows whether buy got through: it stays open when nothing is sent and
        // closes when the order goes out.
        GameCanvas.menu.show(new Vector(), 0);
        shop.buy((byte) 0, (byte) 2, (byte) 0);
        assertTrue(GameCanvas.menu.isOpen());
        // A pending 2 on kind 3 makes the total positive, so the order goes out and that pending
        // count is reset to 0.
        ShopScreen.getItem(3).pendingCount = 2;
        shop.buy((byte) 0, (byte) 2, (byte) 0);
        assertFalse(GameCanvas.menu.isOpen());
        assertEquals(0, ShopScreen.getItem(3).pendingCount);
    }

    @Test
    public void shopStateCountsAndUnavailableSlots() {
        shop(0, 0);
        ShopScreen.restoreState((byte) 2, new byte[] {2, 12}, new byte[] {7, 1}, 123, 45);
        assertEquals(7, ShopScreen.getItem(2).ownedCount);
        assertEquals(123, TerrainMidlet.myInfo.gold);
        assertEquals(45, TerrainMidlet.myInfo.luong);

        ShopScreen.countSelected(new int[] {3, 3, -1});
        assertEquals(2, ShopScreen.getItem(3).slotCount);
        assertEquals(0, ShopScreen.getItem(2).slotCount);

        int[] slots = {2, 5, 12, 0, 0, 0, 0};
        // Kinds 2 and 12 have owned counts and stay. The 5 and the 0 in the fourth slot become -2,
        // and the last three slots become -1.
        assertArrayEquals(new int[] {2, -2, 12, -2, -1, -1, -1}, ShopScreen.markUnavailable(slots));
    }

    @Test
    public void equipmentFiltersByCharacterAndChoosesTheBuyCommand() {
        TerrainMidlet.myInfo.characterId = 1;
        Vector items = new Vector();
        for (int id = 0; id < 13; id++) {
            items.addElement(new EquipmentItem(id, (byte) (id < 10 ? 1 : 0), "e" + id, 1, id == 1 ? -1 : 10, id == 0 ? -1 : 5, 30, false));
        }
        ItemListScreen screen = new ItemListScreen();
        screen.setItems(items);
        screen.show(new BaseScreen());
        assertTrue(screen.leftCommand.action instanceof BuyWithGoldAction);

        // eight columns: left and right wrap, up and down jump a row and stop at the ends
        int[] keys = {4, 6, 6, 8, 8, 2, 2};
        // Up and down move by eight and are held to the first and last item: 1 + 8 gives 9, 9 + 8
        // stays 9, 9 - 8 gives 1, and 1 - 8 gives 0.
        int[] ids = {9, 0, 1, 9, 9, 1, 0};
        for (int i = 0; i < keys.length; i++) {
            press(screen, keys[i]);
            assertEquals(ids[i], screen.getSelected().id);
        }
        press(screen, 6);
        // Id 1 is luong only and id 2 has both prices, so the command follows the selection.
        assertTrue(screen.leftCommand.action instanceof BuyWithLuongAction);
        press(screen, 6);
        assertTrue(screen.leftCommand.action instanceof TwoOptionMenuCommand);

        // two rows: a drag scrolls one row at most; a tap picks the cell, past the last item the last
        GameCanvas.pointerDragged = true;
        GameCanvas.pressY = 0;
        GameCanvas.pointerY = 1000;
        screen.handleInput();
        GameCanvas.pointerDragged = false;
        // A 1000-pixel drag only moves the scroll target to 40. The target is reset so the taps
        // use unscrolled positions.
        assertEquals(40, ItemListScreen.scrollTarget);
        ItemListScreen.scrollTarget = 0;
        // Cells are 20 pixels wide, starting 8 right of the panel and 20 below its top. Row 1,
        // column 3 would be index 11, past the last index 9, so the last item is picked.
        int x = screen.panelX + 8;
        int y = screen.panelY + 20;
        tap(screen, x + 20 * 3 + 1, y + 1);
        assertEquals(3, screen.getSelected().id);
        tap(screen, x + 20 * 3 + 1, y + 20 + 1);
        assertEquals(9, screen.getSelected().id);

        // nothing for the player's character: the screen opens with nothing to buy
        TerrainMidlet.myInfo.characterId = 2;
        screen.setItems(items);
        screen.show(new BaseScreen());
        // Character 2 has no items, so there is no left command, and the right key on the empty
        // list must not throw.
        assertNull(screen.leftCommand);
        press(screen, 6);
    }
}
