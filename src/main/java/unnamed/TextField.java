/*
 * The text typed into the shared input screen.
 */
package unnamed;

public final class TextField {
    private String text = "";

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
