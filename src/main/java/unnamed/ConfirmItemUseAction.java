/*
 * Yes to the confirmation: performs the shop's command again, now in buy mode.
 */
package unnamed;

final class ConfirmItemUseAction implements Action {
    private final GameActionCommand command;

    ConfirmItemUseAction(GameActionCommand command) {
        this.command = command;
    }

    public final void perform() {
        this.command.perform();
    }
}
