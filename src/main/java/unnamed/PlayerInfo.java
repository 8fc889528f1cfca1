/*
 * The player of this client, as the server last sent it.
 */
package unnamed;

public final class PlayerInfo {
    public int id;
    public String name = "";
    public int gold;
    public int luong;
    public byte characterId;
}
