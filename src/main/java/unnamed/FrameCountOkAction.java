/*
 * Stores the typed frame count and closes the input; text that is not a number keeps it open.
 */
package unnamed;

import selnoVo.GameCanvas;

final class FrameCountOkAction implements Action {
    public final void perform() {
        try {
            Settings.frameCount = Integer.parseInt(GameCanvas.inputScreen.textField.getText());
            GameCanvas.closeInput();
        } catch (NumberFormatException e) {
        }
    }
}
