/*
 * Buys the equipment shop's selected item with gold.
 */
package unnamed;

final class BuyWithGoldAction implements Action {
    private final ItemListScreen screen;

    BuyWithGoldAction(ItemListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        Service.getInstance().sendItemRequest((byte) 0, (byte) this.screen.getSelected().id);
    }
}
