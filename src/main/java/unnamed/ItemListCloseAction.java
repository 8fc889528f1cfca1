/*
 * Slides the equipment shop's panel out.
 */
package unnamed;

import selnoVo.GameCanvas;

/**
 * Setting transitioning and naming this screen as GameCanvas.transitionScreen together hand the
 * slide-out to the canvas.
 */
final class ItemListCloseAction implements Action {
    private final ItemListScreen screen;

    ItemListCloseAction(ItemListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.transitioning = true;
        GameCanvas.transitionScreen = this.screen;
    }
}
