/*
 * The connection to the game server; active while it is open.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public final class Session {
    public boolean active;
    private StreamConnection connection;
    DataInputStream in;
    DataOutputStream out;

    /**
     * active is set only after all three opens succeed, so a failed open leaves it false and
     * Service drops its requests.
     */
    final void open(String url) throws IOException {
        this.connection = (StreamConnection) Connector.open(url);
        this.in = this.connection.openDataInputStream();
        this.out = this.connection.openDataOutputStream();
        this.active = true;
    }

    final void close() {
        // active is cleared first so that new requests stop. An IOException from one close skips
        // the closes after it.
        this.active = false;
        try {
            this.out.close();
            this.in.close();
            this.connection.close();
        } catch (IOException e) {
        }
    }
}
