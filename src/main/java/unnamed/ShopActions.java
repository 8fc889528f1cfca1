/*
 * Enters the shop's buy mode, the quantity dialog, with one step of the selected item.
 */
package unnamed;

final class ShopActions {
    static void useSelectedItem(GameActionCommand command) {
        command.shop.buyMode = true;
        ShopScreen.amount = ShopScreen.getSelectedItem().buyStep;
    }
}
