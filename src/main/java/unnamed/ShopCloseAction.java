/*
 * Leaves buy mode, or slides the shop's panel out.
 */
package unnamed;

import selnoVo.GameCanvas;

final class ShopCloseAction implements Action {
    private final ShopScreen screen;

    ShopCloseAction(ShopScreen screen) {
        this.screen = screen;
    }

    /**
     * Close backs out in two steps: the first press leaves the quantity dialog for the grid, and a
     * second press slides the panel out through the canvas.
     */
    public final void perform() {
        if (this.screen.buyMode) {
            this.screen.buyMode = false;
        } else {
            this.screen.transitioning = true;
            GameCanvas.transitionScreen = this.screen;
        }
    }
}
