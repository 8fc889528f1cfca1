/*
 * The room list's back: asks whether to quit; yes runs the MIDlet's exit.
 */
package unnamed;

import selnoVo.GameCanvas;
import selnoVo.TerrainMidlet;

final class MenuListBackAction implements Action {
    public final void perform() {
        GameCanvas.showConfirm(Texts.quitQuestion(), TerrainMidlet.instance, null);
    }
}
