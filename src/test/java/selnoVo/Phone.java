/*
 * Runs the game in MicroEmulator's headless mode, against the server stand-in on a free loopback
 * port (or with no server there), and drives it through the canvas as a player would.
 */
package selnoVo;

import org.microemu.app.Headless;
import unnamed.MenuListScreen;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import static org.junit.Assert.assertTrue;

/**
 * Both fields are set by start, and every other method needs start to have run first.
 */
public final class Phone {
    private static File serverLog;
    private static GameCanvas canvas;

    public static void start(boolean withServer) throws Exception {
        int port;
        // Binding port 0 and closing the socket again yields a port that was free at that moment.
        // With no server started there, the game's connection fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        if (withServer) {
            serverLog = File.createTempFile("server", ".log");
            // The server runs in a separate JVM as a single-file source program with its output
            // sent to a temporary log. A shutdown hook destroys it, and the game starts only after
            // the log says "listening".
            Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java", "" + port)
                    .redirectErrorStream(true).redirectOutput(serverLog).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            waitFor(() -> serverLog().contains("listening"));
        }
        System.setProperty("server.address", "localhost:" + port);
        // The device is the headless resizable one, set to 360 by 640. The MIDlet is loaded with
        // the system class loader.
        Headless.main(new String[] {"--appclassloader", "system", "-d", "org/microemu/device/resizable/device.xml",
            "--resizableDevice", "360", "640", "selnoVo.TerrainMidlet"});
        // The cast assumes the first screen the display shows is the GameCanvas.
        waitFor(() -> TerrainMidlet.instance != null && Display.getDisplay(TerrainMidlet.instance).getCurrent() != null);
        canvas = (GameCanvas) Display.getDisplay(TerrainMidlet.instance).getCurrent();
        paint();
    }

    /** Starts against the stand-in and waits for its room list. */
    public static void startAtRoomList() throws Exception {
        start(true);
        waitFor(() -> GameCanvas.currentScreen == MenuListScreen.instance && dialog() == null);
    }

    public static String serverLog() {
        // With no log file, as in the offline run, or an unreadable one, this returns "" so
        // waitFor conditions keep polling instead of throwing.
        try {
            return new String(Files.readAllBytes(serverLog.toPath()), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to 20 seconds and fails the test with "timed out" once the
        // deadline passes.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /** Waits until the update that follows has run. */
    public static void frames() throws InterruptedException {
        // Waiting two ticks past the start, for example from 10 to 12, means at least one whole
        // update began after the call.
        int start = GameCanvas.tick;
        waitFor(() -> GameCanvas.tick >= start + 2);
    }

    public static void key(int code) throws InterruptedException {
        press(code);
        frames();
    }

    /**
     * press does not wait, so its effect may not have run yet when it returns; key adds frames for
     * that.
     */
    public static void press(int code) {
        canvas.keyPressed(code);
        canvas.keyReleased(code);
    }

    public static void type(String text) throws InterruptedException {
        for (char c : text.toCharArray()) {
            // Each character's code is used as the key code, so '8' sends 56.
            key(c);
        }
    }

    public static void tap(int x, int y) throws InterruptedException {
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
        frames();
    }

    /**
     * A frame runs between the drag and the release, so the game sees the moved pointer before it
     * sees the release.
     */
    public static void drag(int x, int y, int toX, int toY) throws InterruptedException {
        canvas.pointerPressed(x, y);
        canvas.pointerDragged(toX, toY);
        frames();
        canvas.pointerReleased(toX, toY);
        frames();
    }

    public static void paint() {
        // Paints onto an offscreen image of the canvas size, running the paint code without the
        // display.
        canvas.paint(Image.createImage(GameCanvas.width, GameCanvas.height).getGraphics());
    }

    /** The text of the open dialog, or null. */
    public static String dialog() {
        return GameCanvas.dialogText;
    }
}
