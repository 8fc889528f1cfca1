/*
 * Closes the frame count input, keeping the old value.
 */
package unnamed;

import selnoVo.GameCanvas;

final class FrameCountCancelAction implements Action {
    public final void perform() {
        GameCanvas.closeInput();
    }
}
