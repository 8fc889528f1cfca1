/*
 * A board of a room; a locked one needs a password to join.
 */
package unnamed;

public final class BoardInfo {
    public final int id;
    public final int mapId;
    public final boolean locked;

    public BoardInfo(int id, int mapId, boolean locked) {
        this.id = id;
        this.mapId = mapId;
        this.locked = locked;
    }
}
