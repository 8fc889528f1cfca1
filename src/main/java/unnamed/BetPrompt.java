/*
 * Asks for the bet, digits only, and hands it to ParseQuantityCommand.
 */
package unnamed;

import selnoVo.GameCanvas;

final class BetPrompt implements Action {
    final RoomView parent;

    BetPrompt(RoomView parent) {
        this.parent = parent;
    }

    public final void perform() {
        GameCanvas.inputScreen.setup(Texts.betLabel(), new ParseQuantityCommand(this), new PasswordCancelAction(), 1);
        GameCanvas.currentScreen = GameCanvas.inputScreen;
    }
}
