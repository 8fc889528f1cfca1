/*
 * Buys the selected amount with the second price, luong.
 */
package unnamed;

final class SecondPriceBuyAction implements Action {
    private final GameActionCommand command;

    SecondPriceBuyAction(GameActionCommand command) {
        this.command = command;
    }

    public final void perform() {
        this.command.shop.buy((byte) 1, ShopScreen.getSelectedItem().kind, (byte) ShopScreen.amount);
    }
}
