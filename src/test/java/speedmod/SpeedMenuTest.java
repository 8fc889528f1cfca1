/*
 * Checks the speed menu against a record in the old format: how its settings are migrated and
 * clamped, the gear's tap area and drag limits, and the cap on catch-up updates. Setup writes one
 * eight-byte record to army2d_speed before any test, and saved() reads it back after each save, so
 * all tests share that record. Tests run in name order. That puts the migration test first, while
 * the record still holds the old values, and the gear test last, which expects the gear where the
 * record puts it.
 */
package speedmod;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The speed menu's own rules, on the emulator's record store, with no game loop running. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SpeedMenuTest {
    @BeforeClass
    public static void oldRecord() throws Exception {
        // The emulator must be running before RecordStore and Image are used below.
        Headless.main(new String[] {"--appclassloader", "system"});
        RecordStore store = RecordStore.openRecordStore("army2d_speed", true);
        // the old format: game speed 190 on the old scale, fire 3, move 12 (out of range), gear at 50,300
        store.addRecord(new byte[] {(byte) 190, 3, 12, 0, 50, 1, 44, 0}, 0, 8);
        store.closeRecordStore();
        // The drag test's bottom limit, 640 - 28, matches the height of this image.
        SpeedMenu.paint(Image.createImage(360, 640).getGraphics());
    }

    private static byte[] saved() throws Exception {
        RecordStore store = RecordStore.openRecordStore("army2d_speed", true);
        byte[] record = store.getRecord(1);
        store.closeRecordStore();
        return record;
    }

    private static void keys(String keys) {
        for (char key : keys.toCharArray()) {
            SpeedMenu.keyPressed(key);
        }
    }

    @Test
    public void migratesTheOldRecordAndClampsTheSettings() throws Exception {
        // Before the menu opens, the settings already come from the old record: fire reads 3, and
        // a step of 2 comes back as 2 despite the stored move of 12.
        assertEquals(3, SpeedMenu.fireStep());
        assertEquals(2, SpeedMenu.moveStep(2));
        SpeedMenu.open();
        keys("888" + "5");
        // The move of 12 is saved as 1, and the old speed 190 is saved as 60.
        assertArrayEquals(new byte[] {60, 3, 1, 0, 50, 1, 44, 5}, saved());

        SpeedMenu.open();
        // Eleven rights push speed to its top of 100. Four lefts take fire from 3 to its floor of
        // 1. Twelve rights take move from 1 to its top of 10.
        keys("66666666666" + "8" + "4444" + "8" + "666666666666" + "8" + "5");
        assertArrayEquals(new byte[] {100, 1, 10, 0, 50, 1, 44, 5}, saved());
        // With move 10, a step of 3 becomes 30 but 5 gives 40, not 50. Steps of 0 and below come
        // back unchanged.
        assertEquals(30, SpeedMenu.moveStep(3));
        assertEquals(40, SpeedMenu.moveStep(5));
        assertEquals(0, SpeedMenu.moveStep(0));
        assertEquals(-3, SpeedMenu.moveStep(-3));
        assertEquals(1, SpeedMenu.fireStep());
    }

    @Test
    public void tapNearTheGearOpensAndADragKeepsItOnScreen() throws Exception {
        // A press 8 pixels left of and above the gear at 50,300 still hits it.
        assertTrue(SpeedMenu.pointerPressed(50 - 8, 300 - 8));
        SpeedMenu.pointerDragged(-500, 5000);
        assertTrue(SpeedMenu.pointerReleased(-500, 5000));
        byte[] record = saved();
        // x is read big-endian from bytes 3 and 4, and the drag to -500 is held at 0.
        assertEquals(0, (record[3] << 8) | (record[4] & 0xFF));
        assertEquals(640 - 28, ((record[5] & 0xFF) << 8) | (record[6] & 0xFF));
        // Ending a drag does not open the menu.
        assertFalse(SpeedMenu.active);

        // Against the moved gear, offsets of 9 pixels from 28, 640 - 28 miss and offsets of 8 hit.
        assertFalse(SpeedMenu.pointerPressed(28 + 9, 640 - 28 - 9));
        assertTrue(SpeedMenu.pointerPressed(28 + 8, 640 - 28 - 8));
        SpeedMenu.pointerReleased(28 + 8, 640 - 28 - 8);
        // A press and release with no drag opens the menu, and key 0 then closes it.
        assertTrue(SpeedMenu.active);
        keys("0");
        assertFalse(SpeedMenu.active);
    }

    @Test
    public void schedulerStartsFromABaselineAndRunsAtMostNineUpdates() throws Exception {
        SpeedMenu.open();
        keys("0");
        // The first call only sets the baseline and reports no update.
        assertFalse(SpeedMenu.beginGlobalFrame());
        Thread.sleep(500);
        // The half-second pause is expected to make more than nine updates due. The first comes
        // from beginGlobalFrame, so a count of 9 shows the cap.
        assertTrue(SpeedMenu.beginGlobalFrame());
        int updates = 1;
        while (SpeedMenu.nextGlobalUpdate()) {
            updates++;
        }
        assertEquals(9, updates);
    }
}
