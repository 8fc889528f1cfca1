/*
 * A labelled command: a soft key of a screen or an entry of the shared menu.
 */
package unnamed;

public final class MenuCommand {
    public final String label;
    public final Action action;

    public MenuCommand(String label, Action action) {
        this.label = label;
        this.action = action;
    }
}
