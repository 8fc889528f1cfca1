/*
 * The horizontal offset of a line too long for its box, moved step pixels at a time.
 */
package unnamed;

final class TextScroller {
    int offset;
    final int step;

    TextScroller(int offset, int step) {
        this.offset = offset;
        this.step = step;
    }
}
