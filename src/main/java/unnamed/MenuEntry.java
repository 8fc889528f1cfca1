/*
 * A row of the room list: a room (group, number, name, status 0-2) or, with number -1, the
 * header of a group.
 */
package unnamed;

public final class MenuEntry {
    public byte group;
    public int number;
    public String name;
    public byte status;

    public MenuEntry(byte group) {
        this(group, -1, null, (byte) -1);
    }

    public MenuEntry(byte group, int number, String name, byte status) {
        this.group = group;
        this.number = number;
        this.name = name;
        this.status = status;
    }
}
