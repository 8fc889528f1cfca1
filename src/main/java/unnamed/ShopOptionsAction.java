/*
 * The shop's options: the shared menu with the shop's buy and close commands.
 */
package unnamed;

final class ShopOptionsAction implements Action {
    public final void perform() {
        new TwoOptionMenuCommand(ShopScreen.instance.centerCommand, ShopScreen.instance.rightCommand).perform();
    }
}
