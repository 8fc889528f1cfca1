/*
 * The room list's select: opens the room under the selection by asking the server for its boards
 * (from board n), with a wait message. A header, or an empty list, selects nothing.
 */
package unnamed;

import selnoVo.GameCanvas;

final class ListScreenActions {
    static void select(MenuListScreen screen, int n) {
        if (screen.items.size() == 0) {
            return;
        }
        MenuEntry entry = (MenuEntry) screen.items.elementAt(screen.selectedIndex);
        if (entry.number != -1) {
            Service.getInstance().requestBoards(entry.number, n);
            GameCanvas.showWaiting(Texts.pleaseWait());
        }
    }
}
