/*
 * The MIDlet. startApp shows the full-screen canvas, starts its loop, connects to the game server
 * named by the Server-Address app property or the server.address system property (host:port)
 * and asks for the room list. As an Action it is the quit command's yes: the chained shutdown,
 * whose follow-up (run) ends the MIDlet.
 */
package selnoVo;

import unnamed.Action;
import unnamed.Callback;
import unnamed.Controller;
import unnamed.MenuListScreen;
import unnamed.PlayerInfo;
import unnamed.Texts;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class TerrainMidlet extends MIDlet implements Action, Callback {
    public static PlayerInfo myInfo = new PlayerInfo();
    public static TerrainMidlet instance;
    private GameCanvas canvas;

    protected final void startApp() {
        if (this.canvas != null) {
            return;
        }
        instance = this;
        this.canvas = new GameCanvas();
        Display.getDisplay(this).setCurrent(this.canvas);
        this.canvas.start();
        String address = getAppProperty("Server-Address");
        if (address == null) {
            address = System.getProperty("server.address");
        }
        // Under the lock that the server's messages are handled under, so that the wait message
        // is up before the list can arrive and replace it.
        synchronized (Game.class) {
            try {
                Controller.connect("socket://" + address);
                MenuListScreen.requestList();
            } catch (Exception e) {
                GameCanvas.showMessage(Texts.connectFailed());
            }
        }
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        new ShutdownCheck().run();
    }

    public final void perform() {
        new ChainedShutdown(this).run();
    }

    public final void run() {
        notifyDestroyed();
    }
}
