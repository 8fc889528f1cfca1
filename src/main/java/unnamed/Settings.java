/*
 * The player's settings.
 */
package unnamed;

final class Settings {
    /** The number of frames to draw a number over. */
    static int frameCount = 2;
}
