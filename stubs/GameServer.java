/*
 * A plain stand-in for the game server, for running and testing the client on this machine; it is
 * not the real server. It keeps one player, the rooms and their boards, the shop and the
 * equipment list in memory and answers each request from that state. Each message, either way,
 * is a command byte and its fields (Java data streams). One client at a time.
 *
 * Run: java stubs/GameServer.java PORT
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class GameServer {
    static final class Board {
        final int id;
        final String password;
        final int[] ids = {-1, -1, -1, -1};
        final String[] names = {"", "", "", ""};
        final boolean[] ready = new boolean[4];
        int bet;

        Board(int id, String password) {
            this.id = id;
            this.password = password;
        }

        int players() {
            int count = 0;
            for (int id : ids) {
                count += id == -1 ? 0 : 1;
            }
            return count;
        }
    }

    // the player
    static final int playerId = 1;
    static String name = "player1";
    static String password = "123456";
    static int gold = 5000;
    static int luong = 50;
    static final byte character = 0;

    // the rooms: group titles, then each room's group and name; each room has three boards
    static final String[] groups = {"Phòng sơ cấp", "Phòng trung cấp", "Phòng cao cấp"};
    static final int[] roomGroups = {1, 0, 2, 0, 1, 0};
    static final String[] roomNames = {"Rừng xanh", "", "Núi lửa", "Đồng cỏ", "", "Bờ biển"};
    static final Board[][] boards = new Board[roomGroups.length][3];

    // the shop, by kind: prices (-1 = not sold for it) and owned counts; kinds 0 and 1 are not sold
    static final int[] goldPrices = new int[39];
    static final int[] luongPrices = new int[39];
    static final int[] owned = new int[39];

    // the equipment: id, character, name, level, gold, luong, days
    static final Object[][] equipment = {
        {1, 0, "Súng gỗ", 1, 300, -1, 30}, {2, 0, "Nón sắt", 2, -1, 10, 30}, {3, 0, "Giáp da", 3, 800, 20, -1},
        {4, 1, "Súng đồng", 1, 500, -1, 30}, {5, 0, "Kính râm dành cho người chơi kiên nhẫn", 4, 2000, 40, 60},
        {6, 0, "Cánh thiên thần", 5, 9000, 90, 90}, {7, 1, "Giáp sắt", 2, -1, 15, 30}};

    static {
        for (int kind = 0; kind < 39; kind++) {
            goldPrices[kind] = kind < 2 || kind % 4 == 0 ? -1 : 50 * kind;
            luongPrices[kind] = kind < 2 || kind % 2 == 1 ? -1 : kind + 1;
        }
        for (int room = 0; room < boards.length; room++) {
            for (int board = 0; board < 3; board++) {
                Board b = boards[room][board] = new Board(board, board == 2 ? "abc" + room : "");
                for (int slot = 0; slot < (room + board) % 4; slot++) {
                    b.ids[slot] = 100 + room * 10 + board * 4 + slot;
                    b.names[slot] = "Bot" + b.ids[slot];
                    b.ready[slot] = slot % 2 == 0;
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 1, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalSocketAddress());
        while (true) {
            try (Socket client = server.accept()) {
                System.out.println("client connected");
                serve(new DataInputStream(client.getInputStream()), new DataOutputStream(client.getOutputStream()));
            } catch (IOException e) {
                System.out.println("client error: " + e);
            }
        }
    }

    static void serve(DataInputStream in, DataOutputStream out) throws IOException {
        sendInfo(out);
        out.writeByte(6);
        out.writeByte(goldPrices.length);
        for (int kind = 0; kind < goldPrices.length; kind++) {
            out.writeInt(goldPrices[kind]);
            out.writeInt(luongPrices[kind]);
        }
        sendShopState(out);
        out.writeByte(8);
        out.writeByte(equipment.length);
        for (Object[] item : equipment) {
            out.writeInt((Integer) item[0]);
            out.writeByte((Integer) item[1]);
            out.writeUTF((String) item[2]);
            out.writeByte((Integer) item[3]);
            out.writeInt((Integer) item[4]);
            out.writeInt((Integer) item[5]);
            out.writeShort((Integer) item[6]);
            out.writeBoolean(false);
        }
        out.flush();
        Board joined = null;
        while (true) {
            int command;
            try {
                command = in.readByte();
            } catch (EOFException e) {
                System.out.println("client closed the connection");
                return;
            }
            switch (command) {
                case 1: {
                    System.out.println("requestList");
                    out.writeByte(2);
                    out.writeByte(groups.length);
                    for (String group : groups) {
                        out.writeUTF(group);
                    }
                    out.writeShort(roomGroups.length);
                    for (int room = 0; room < roomGroups.length; room++) {
                        int players = 0;
                        for (Board board : boards[room]) {
                            players += board.players();
                        }
                        out.writeByte(roomGroups[room]);
                        out.writeInt(room + 1);
                        out.writeUTF(roomNames[room]);
                        out.writeByte(players < 4 ? 0 : players < 8 ? 1 : 2);
                    }
                    break;
                }
                case 2: {
                    int room = in.readInt();
                    int from = in.readByte();
                    System.out.println("requestBoards room=" + room + " from=" + from);
                    out.writeByte(3);
                    out.writeInt(room);
                    out.writeByte(3 - from);
                    for (int board = from; board < 3; board++) {
                        out.writeByte(board);
                        out.writeByte(room % 4);
                        out.writeBoolean(!boards[room - 1][board].password.isEmpty());
                    }
                    break;
                }
                case 3: {
                    int room = in.readInt();
                    int boardId = in.readByte();
                    String given = in.readUTF();
                    System.out.println("joinBoard room=" + room + " board=" + boardId + " password=" + given);
                    Board board = boards[room - 1][boardId];
                    int slot = 0;
                    while (slot < 4 && board.ids[slot] != -1 && board.ids[slot] != playerId) {
                        slot++;
                    }
                    if (!board.password.equals(given)) {
                        message(out, false, "Sai mật khẩu bàn");
                    } else if (slot == 4) {
                        message(out, false, "Bàn đã đủ người");
                    } else {
                        if (joined != null && joined != board) {
                            leave(joined);
                        }
                        joined = board;
                        board.ids[slot] = playerId;
                        board.names[slot] = name;
                        board.ready[slot] = false;
                        out.writeByte(4);
                        out.writeByte(4);
                        for (int i = 0; i < 4; i++) {
                            out.writeInt(board.ids[i]);
                            out.writeUTF(board.names[i]);
                            out.writeBoolean(board.ready[i]);
                        }
                    }
                    break;
                }
                case 4: {
                    int amount = in.readInt();
                    System.out.println("sendBet amount=" + amount);
                    if (joined == null || amount > gold) {
                        message(out, false, "Không thể đặt cược " + amount);
                    } else {
                        joined.bet = amount;
                        java.util.Arrays.fill(joined.ready, false);
                        message(out, false, "Mức cược của bàn: " + amount + " xu");
                    }
                    break;
                }
                case 5: {
                    String newName = in.readUTF();
                    System.out.println("sendName name=" + newName);
                    if (newName.length() < 4) {
                        message(out, false, "Tên phải có ít nhất 4 ký tự");
                    } else {
                        name = newName;
                        sendInfo(out);
                        message(out, true, "Tên mới: " + name);
                    }
                    break;
                }
                case 6: {
                    String old = in.readUTF();
                    String changed = in.readUTF();
                    System.out.println("changePassword old=" + old + " new=" + changed);
                    if (!old.equals(password)) {
                        message(out, false, "Sai mật khẩu cũ");
                    } else {
                        password = changed;
                        message(out, true, "Đã đổi mật khẩu");
                    }
                    break;
                }
                case 7: {
                    int currency = in.readByte();
                    int kind = in.readByte();
                    int amount = in.readByte();
                    System.out.println("buyItem currency=" + currency + " kind=" + kind + " amount=" + amount);
                    int price = kind < 0 || kind >= goldPrices.length ? -1 : currency == 0 ? goldPrices[kind] : luongPrices[kind];
                    if (price < 0 || amount <= 0 || owned[kind] + amount > 99) {
                        message(out, false, "Không bán");
                    } else if (!pay(currency, price * amount)) {
                        message(out, false, "Không đủ tiền");
                    } else {
                        owned[kind] += amount;
                        sendShopState(out);
                    }
                    break;
                }
                case 8: {
                    int currency = in.readByte();
                    int id = in.readByte();
                    System.out.println("sendItemRequest currency=" + currency + " id=" + id);
                    Object[] item = null;
                    for (Object[] candidate : equipment) {
                        item = (Integer) candidate[0] == id ? candidate : item;
                    }
                    int price = item == null ? -1 : (Integer) item[currency == 0 ? 4 : 5];
                    if (price < 0) {
                        message(out, false, "Không bán");
                    } else if (!pay(currency, price)) {
                        message(out, false, "Không đủ tiền");
                    } else {
                        sendInfo(out);
                        message(out, false, "Đã mua " + item[2]);
                    }
                    break;
                }
                default:
                    System.out.println("unknown request " + command);
                    return;
            }
            out.flush();
        }
    }

    static void leave(Board board) {
        for (int i = 0; i < 4; i++) {
            if (board.ids[i] == playerId) {
                board.ids[i] = -1;
                board.names[i] = "";
            }
        }
    }

    static boolean pay(int currency, int cost) {
        if (cost > (currency == 0 ? gold : luong)) {
            return false;
        }
        if (currency == 0) {
            gold -= cost;
        } else {
            luong -= cost;
        }
        return true;
    }

    static void sendInfo(DataOutputStream out) throws IOException {
        out.writeByte(1);
        out.writeInt(playerId);
        out.writeUTF(name);
        out.writeInt(gold);
        out.writeInt(luong);
        out.writeByte(character);
    }

    static void sendShopState(DataOutputStream out) throws IOException {
        int num = 0;
        for (int count : owned) {
            num += count > 0 ? 1 : 0;
        }
        out.writeByte(7);
        out.writeByte(num);
        for (int kind = 0; kind < owned.length; kind++) {
            if (owned[kind] > 0) {
                out.writeByte(kind);
                out.writeByte(owned[kind]);
            }
        }
        out.writeInt(gold);
        out.writeInt(luong);
    }

    static void message(DataOutputStream out, boolean done, String text) throws IOException {
        out.writeByte(5);
        out.writeBoolean(done);
        out.writeUTF(text);
    }
}
