/*
 * Moves a scroller's offset step by step over the overflow, then back to the start.
 */
package unnamed;

final class TextScrollHelper {
    static void scroll(TextScroller scroller, int overflow) {
        scroller.offset -= scroller.step;
        if (scroller.offset < -overflow) {
            scroller.offset = 0;
        }
    }
}
