/*
 * Closes the input screen.
 */
package unnamed;

import selnoVo.GameCanvas;

final class PasswordCancelAction implements Action {
    public final void perform() {
        GameCanvas.closeInput();
    }
}
