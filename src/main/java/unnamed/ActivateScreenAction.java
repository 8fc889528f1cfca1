/*
 * Goes back to the given screen.
 */
package unnamed;

final class ActivateScreenAction implements Action {
    private final BaseScreen screen;

    ActivateScreenAction(BaseScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.activate();
    }
}
