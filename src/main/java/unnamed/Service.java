/*
 * The one client of the game server: each request is a command byte and its fields, written on
 * the session. A request made while the session is closed is dropped.
 */
package unnamed;

import selnoVo.Game;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Every request method is synchronized on the single instance, so requests from different threads
 * do not interleave their bytes on the shared stream.
 */
public final class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    /**
     * Throwing when the session is inactive sends the caller into its empty catch, which drops the
     * request. The same catch swallows write failures, so callers never learn whether anything was
     * sent.
     */
    private static DataOutputStream begin(int command) throws IOException {
        if (!Game.session.active) {
            throw new IOException();
        }
        Game.session.out.writeByte(command);
        return Game.session.out;
    }

    public final synchronized void requestList() {
        try {
            // The room list request is the command byte alone.
            begin(1).flush();
        } catch (IOException e) {
        }
    }

    public final synchronized void requestBoards(int room, int from) {
        try {
            DataOutputStream out = begin(2);
            out.writeInt(room);
            // writeByte sends only the low eight bits, so from, like board and the shop's byte
            // fields, fits in one byte.
            out.writeByte(from);
            out.flush();
        } catch (IOException e) {
        }
    }

    public final synchronized void joinBoard(int room, int board, String password) {
        try {
            DataOutputStream out = begin(3);
            out.writeInt(room);
            out.writeByte(board);
            // writeUTF sends a two-byte length followed by the modified UTF-8 bytes of the
            // password.
            out.writeUTF(password);
            out.flush();
        } catch (IOException e) {
        }
    }

    public final synchronized void sendBet(int amount) {
        try {
            DataOutputStream out = begin(4);
            out.writeInt(amount);
            out.flush();
        } catch (IOException e) {
        }
    }

    public final synchronized void sendName(String name) {
        try {
            DataOutputStream out = begin(5);
            out.writeUTF(name);
            out.flush();
        } catch (IOException e) {
        }
    }

    public final synchronized void changePassword(String oldPassword, String newPassword) {
        try {
            DataOutputStream out = begin(6);
            out.writeUTF(oldPassword);
            out.writeUTF(newPassword);
            out.flush();
        } catch (IOException e) {
        }
    }

    /**
     * Command 7 is followed by three single bytes, in the order currency, kind, amount.
     */
    public final synchronized void buyItem(byte currency, byte kind, byte amount) {
        try {
            DataOutputStream out = begin(7);
            out.writeByte(currency);
            out.writeByte(kind);
            out.writeByte(amount);
            out.flush();
        } catch (IOException e) {
        }
    }

    public final synchronized void sendItemRequest(byte currency, byte id) {
        try {
            DataOutputStream out = begin(8);
            out.writeByte(currency);
            out.writeByte(id);
            out.flush();
        } catch (IOException e) {
        }
    }
}
