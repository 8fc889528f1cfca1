/*
 * Joins the locked board with the typed password and waits for the server's answer.
 */
package unnamed;

import selnoVo.GameCanvas;

final class PasswordOkAction implements Action {
    private final BoardListScreen screen;
    private final BoardInfo board;

    PasswordOkAction(BoardListScreen screen, BoardInfo board) {
        this.screen = screen;
        this.board = board;
    }

    public final void perform() {
        RoomView.roomNumber = this.screen.roomNumber;
        Service.getInstance().joinBoard(this.screen.roomNumber, this.board.id, GameCanvas.inputScreen.textField.getText());
        GameCanvas.showLoading(Texts.pleaseWait());
    }
}
