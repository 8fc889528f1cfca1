/*
 * Reads the server's messages on its own thread, each a command byte and its fields, and hands
 * each to Game.listener under the lock that the canvas updates and paints under. stop closes the
 * session, which ends the thread.
 */
package unnamed;

import selnoVo.Game;

import java.io.IOException;

public final class Controller implements Runnable {
    public static Controller instance;

    public static void connect(String url) throws IOException {
        Game.session.open(url);
        instance = new Controller();
        new Thread(instance).start();
    }

    public final void run() {
        Session session = Game.session;
        try {
            while (session.active) {
                int command = session.in.readByte();
                synchronized (Game.class) {
                    if (Game.listener != null) {
                        Game.listener.onMessage(command, session.in);
                    }
                }
            }
        } catch (IOException e) {
        }
        session.close();
    }

    public final void stop() {
        Game.session.close();
    }
}
