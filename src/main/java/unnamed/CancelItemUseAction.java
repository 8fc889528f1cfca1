/*
 * No to the confirmation: leaves buy mode.
 */
package unnamed;

final class CancelItemUseAction implements Action {
    private final GameActionCommand command;

    CancelItemUseAction(GameActionCommand command) {
        this.command = command;
    }

    public final void perform() {
        this.command.shop.buyMode = false;
    }
}
