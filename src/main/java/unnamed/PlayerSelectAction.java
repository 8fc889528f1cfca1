/*
 * Shows a player's name and state.
 */
package unnamed;

import selnoVo.GameCanvas;

final class PlayerSelectAction implements Action {
    private final Player player;

    PlayerSelectAction(Player player) {
        this.player = player;
    }

    /**
     * The text is the name, a colon and the ready text, so a ready player reads "name: sẵn sàng".
     */
    public final void perform() {
        GameCanvas.showMessage(this.player.name + ": " + (this.player.ready ? Texts.readyLabel() : Texts.notReadyLabel()));
    }
}
