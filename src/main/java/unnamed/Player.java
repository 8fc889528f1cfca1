/*
 * A slot at a board: a player, or an empty slot with id -1.
 */
package unnamed;

public final class Player {
    public final int id;
    public final String name;
    public boolean ready;

    public Player(int id, String name, boolean ready) {
        this.id = id;
        this.name = name;
        this.ready = ready;
    }
}
