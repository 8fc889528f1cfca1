/*
 * Sends an item request of type 1 for the equipment shop's selected item id, narrowed to a byte.
 */
package unnamed;

final class BuyWithLuongAction implements Action {
    public final void perform() {
        Service.getInstance().sendItemRequest((byte)1, (byte)this.screen.getSelected().id);
    }

    BuyWithLuongAction(ItemListScreen screen) {
        this.screen = screen;
    }

    private ItemListScreen screen;
}
