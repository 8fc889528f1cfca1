/*
 * The room list's options. Choice 0 opens the options menu from the centre position; its entries
 * run this action again with choices 1 to 4: the item shop, the equipment shop, the password
 * change (first asking for the old password) and the name. The frame count runs its own command.
 */
package unnamed;

import selnoVo.GameCanvas;

import java.util.Vector;

final class MenuListOptionAction implements Action {
    private final MenuListScreen screen;
    private final int choice;

    MenuListOptionAction(MenuListScreen screen) {
        this(screen, 0);
    }

    private MenuListOptionAction(MenuListScreen screen, int choice) {
        this.screen = screen;
        this.choice = choice;
    }

    public final void perform() {
        switch (this.choice) {
            case 0:
                Vector options = new Vector();
                options.addElement(new MenuCommand(Texts.itemShopTitle(), new MenuListOptionAction(this.screen, 1)));
                options.addElement(new MenuCommand(Texts.equipmentShopTitle(), new MenuListOptionAction(this.screen, 2)));
                options.addElement(new MenuCommand(Texts.changePasswordLabel(), new MenuListOptionAction(this.screen, 3)));
                options.addElement(new MenuCommand(Texts.nameLabel(), new MenuListOptionAction(this.screen, 4)));
                options.addElement(new MenuCommand(Texts.frameCountLabel(), new ShowFrameCountDialogCommand()));
                GameCanvas.menu.show(options, 2);
                return;
            case 1:
                ShopScreen.instance.show(this.screen);
                return;
            case 2:
                ItemListScreen.instance.show(this.screen);
                return;
            case 3:
                GameCanvas.inputScreen.setup(Texts.oldPasswordLabel(), new PasswordStepAction(new String[3], 0), new PasswordCancelAction(), 0);
                break;
            default:
                GameCanvas.inputScreen.setup(Texts.nameLabel(), new ConfirmNameCommand(), new PasswordCancelAction(), 0);
        }
        GameCanvas.currentScreen = GameCanvas.inputScreen;
    }
}
