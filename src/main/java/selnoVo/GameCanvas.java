/*
 * The full-screen game canvas and its loop. All state is static, as the screens read it: the
 * screen size, the key flags (2 up, 4 left, 6 right, 8 down, 5 fire, 10 left soft, 11 right
 * soft; a screen clears the flag it reads), the pointer, the current screen, the shared input
 * screen and menu, and one dialog at a time. The speed menu sees every event first, is painted
 * last and decides how many updates each frame runs.
 */
package selnoVo;

import speedmod.SpeedMenu;
import unnamed.Action;
import unnamed.BaseScreen;
import unnamed.Fonts;
import unnamed.Images;
import unnamed.InputScreen;
import unnamed.ItemListScreen;
import unnamed.Menu;
import unnamed.MenuCommand;
import unnamed.MenuListScreen;
import unnamed.ShopScreen;
import unnamed.Texts;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Updates and paints share the Game.class lock with Controller's message thread. The key and
 * pointer callbacks write the static flags without it, and step reads them.
 */
public final class GameCanvas extends Canvas implements Runnable {
    public static int width;
    public static int height;
    public static int centerX;
    public static boolean largeScreen;
    public static boolean touchMode;
    public static int imageSet;
    /**
     * Counts updates, not frames: it goes up once per step, and a frame may run several steps or
     * none.
     */
    public static int tick;
    /**
     * Indexed by the mapping in keyPressed. A flag is set on press and stays set until a reader
     * clears it, since keyReleased never touches it.
     */
    public static boolean[] keyPressed = new boolean[12];
    /**
     * pressY and pointerPressX hold where the pointer went down; pointerY follows it through drags
     * to the release.
     */
    public static int pointerY;
    public static int pressY;
    public static int pointerPressX;
    public static boolean pointerDragged;
    /**
     * Stays true after a release until the end of the next step, or until takeSoftKey or
     * clearInput clears it.
     */
    public static boolean pointerReleased;
    public static BaseScreen currentScreen = new BaseScreen();
    public static BaseScreen transitionScreen;
    public static InputScreen inputScreen;
    public static Menu menu = new Menu();

    static String dialogText;
    /** 0 for a wait dialog, 1 for OK, 2 for yes and no. */
    private static int dialogButtons;
    private static Action dialogYes;
    private static Action dialogNo;
    /**
     * The screen that was current when the dialog opened. A wait dialog closes itself once another
     * screen is activated.
     */
    private static BaseScreen dialogScreen;

    public GameCanvas() {
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
        centerX = width / 2;
        largeScreen = height >= 400;
        imageSet = largeScreen ? Images.largeSet : 0;
        touchMode = hasPointerEvents();
        inputScreen = new InputScreen();
        MenuListScreen.instance = new MenuListScreen();
        ShopScreen.instance = new ShopScreen();
        ItemListScreen.instance = new ItemListScreen();
    }

    public final void start() {
        new Thread(this).start();
    }

    public final void run() {
        while (true) {
            SpeedMenu.beginFrame();
            if (SpeedMenu.beginGlobalFrame()) {
                // At least one step runs in a frame that SpeedMenu starts, and steps repeat while
                // SpeedMenu allows another update.
                do {
                    step();
                } while (SpeedMenu.nextGlobalUpdate());
            }
            repaint();
            serviceRepaints();
            try {
                Thread.sleep(SpeedMenu.adjustSleep(30));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * One update: input goes to the dialog, else the menu, else the current screen; then the
     * current screen moves on.
     */
    static void step() {
        synchronized (Game.class) {
            tick++;
            // A wait dialog has no button to close it, so it is dropped here once a message has
            // activated a different screen, such as the list that was waited for.
            if (dialogText != null && dialogButtons == 0 && currentScreen != dialogScreen) {
                dialogText = null;
            }
            if (dialogText != null) {
                int key = BaseScreen.takeSoftKey();
                BaseScreen.clearInput();
                if (dialogButtons > 0 && key >= 0) {
                    // Right soft means no only on a yes/no dialog. Left soft, fire or a tap on the
                    // bar answers yes, and an OK dialog takes any bar key as OK.
                    Action action = dialogButtons == 2 && key == 1 ? dialogNo : dialogYes;
                    // Cleared before the action runs, so the action may open another dialog.
                    dialogText = null;
                    if (action != null) {
                        action.perform();
                    }
                }
            } else if (menu.isOpen()) {
                menu.handleInput();
            } else {
                currentScreen.handleInput();
            }
            // Runs even under a dialog or menu, so the screen keeps animating.
            currentScreen.update();
            pointerReleased = false;
        }
    }

    protected final void paint(Graphics g) {
        synchronized (Game.class) {
            g.setColor(0);
            g.fillRect(0, 0, width, height);
            currentScreen.paintContent(g);
            // The screen may leave a translation and clip behind; they are undone so that the menu
            // and dialog draw in screen space.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, width, height);
            menu.paint(g);
            if (dialogText != null) {
                Vector lines = wrap(dialogText, width - 40);
                // For example, two lines at a lineHeight of 20 make a 56-pixel box, placed at y
                // 132 on a 320-pixel screen.
                int boxHeight = lines.size() * BaseScreen.lineHeight + 16;
                int y = (height - boxHeight) / 2;
                BaseScreen.drawBox(10, y, width - 20, boxHeight, g);
                for (int i = 0; i < lines.size(); i++) {
                    Fonts.normal.drawString(g, (String) lines.elementAt(i), centerX, y + 10 + i * BaseScreen.lineHeight, 2);
                }
                if (dialogButtons > 0) {
                    BaseScreen.drawBar(g, new MenuCommand(dialogButtons == 2 ? Texts.yesLabel() : "OK", null), null,
                            dialogButtons == 2 ? new MenuCommand(Texts.noLabel(), null) : null);
                }
            }
        }
        // Drawn outside the lock and after everything else, so the speed menu sits on top.
        SpeedMenu.paint(g);
    }

    /**
     * Wraps greedily on single spaces. A word moves to a new line only when the current line is
     * not empty, so a word wider than maxWidth gets a line of its own. Because start may reach
     * text.length(), a trailing space yields an empty last word, and an empty text gives one empty
     * line. For example, "a b" reads "a", then "b" from 2 to 3, and stops at start 4.
     */
    private static Vector wrap(String text, int maxWidth) {
        Vector lines = new Vector();
        String line = "";
        for (int start = 0; start <= text.length();) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            if (line.length() > 0 && Fonts.normal.getWidth(line + " " + word) > maxWidth) {
                lines.addElement(line);
                line = word;
            } else {
                line = line.length() == 0 ? word : line + " " + word;
            }
            start = end + 1;
        }
        lines.addElement(line);
        return lines;
    }

    protected final void keyPressed(int keyCode) {
        // SpeedMenu sees the key first and swallows it when it returns true.
        if (SpeedMenu.keyPressed(keyCode)) {
            return;
        }
        if (currentScreen == inputScreen && dialogText == null && !menu.isOpen()) {
            inputScreen.keyTyped(keyCode);
        }
        int index = keyCode == -6 ? 10 : keyCode == -7 ? 11 : -1;
        // Digits set their own index, so 2, 4, 6, 8 and 5 act as the arrows and fire.
        if (keyCode >= '0' && keyCode <= '9') {
            index = keyCode - '0';
        } else if (index < 0) {
            int action = 0;
            try {
                action = getGameAction(keyCode);
            } catch (IllegalArgumentException e) {
            }
            index = action == UP ? 2 : action == DOWN ? 8 : action == LEFT ? 4 : action == RIGHT ? 6 : action == FIRE ? 5 : -1;
        }
        if (index >= 0) {
            keyPressed[index] = true;
        }
    }

    protected final void keyReleased(int keyCode) {
        SpeedMenu.keyReleased(keyCode);
    }

    protected final void pointerPressed(int x, int y) {
        if (SpeedMenu.pointerPressed(x, y)) {
            return;
        }
        pointerPressX = x;
        pressY = y;
        pointerY = y;
        pointerDragged = false;
    }

    protected final void pointerDragged(int x, int y) {
        if (SpeedMenu.pointerDragged(x, y)) {
            return;
        }
        pointerY = y;
        pointerDragged = true;
    }

    protected final void pointerReleased(int x, int y) {
        if (SpeedMenu.pointerReleased(x, y)) {
            return;
        }
        pointerY = y;
        pointerDragged = false;
        pointerReleased = true;
    }

    public static boolean isPointerInRect(int x, int y, int w, int h) {
        // Tests the press point, not the release, so a tap counts where it went down; a rect at x
        // 10 with width 30 takes x 10 to 39.
        return pointerPressX >= x && pointerPressX < x + w && pressY >= y && pressY < y + h;
    }

    public static void showMessage(String text) {
        showDialog(text, 1, null, null);
    }

    public static void showAlert(String text, Action action) {
        showDialog(text, 1, action, null);
    }

    public static void showWaiting(String text) {
        showDialog(text, 0, null, null);
    }

    public static void showLoading(String text) {
        showDialog(text, 0, null, null);
    }

    public static void showConfirm(String text, Action yes, Action no) {
        showDialog(text, 2, yes, no);
    }

    private static void showDialog(String text, int buttons, Action yes, Action no) {
        // Only one dialog exists at a time: a new one replaces any open one and closes the menu.
        menu.close();
        dialogText = text;
        dialogButtons = buttons;
        dialogYes = yes;
        dialogNo = no;
        dialogScreen = currentScreen;
    }

    /**
     * Closes an open menu or dialog and leaves the input screen, when it is current, for the
     * screen it was opened over.
     */
    public static void closeInput() {
        menu.close();
        dialogText = null;
        if (currentScreen == inputScreen) {
            currentScreen = inputScreen.previousScreen;
        }
    }
}
