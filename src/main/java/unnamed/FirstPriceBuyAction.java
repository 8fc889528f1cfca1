/*
 * Buys the selected amount with the first price, gold.
 */
package unnamed;

final class FirstPriceBuyAction implements Action {
    private final GameActionCommand command;

    FirstPriceBuyAction(GameActionCommand command) {
        this.command = command;
    }

    public final void perform() {
        this.command.shop.buy((byte) 0, ShopScreen.getSelectedItem().kind, (byte) ShopScreen.amount);
    }
}
