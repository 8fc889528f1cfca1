/*
 * The game's art. The art itself is not part of this program: each image is a blank placeholder
 * of the size the drawing code cuts from it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Images {
    /** 16 wide, one 16-pixel row for each of the 39 item kinds from row 2. */
    public static final Image itemIcons = Image.createImage(16, (39 + 2) * 16);
    /** Three 7x7 frames, one per room status. */
    public static final Image statusIcons = Image.createImage(7, 21);
    public static final Image separator = Image.createImage(16, 2);
    /** 12x14 frames, one per room group. */
    public static final Image groupIcons = Image.createImage(12, 14 * 4);
    /** The image set of large screens, which GameCanvas.imageSet names. */
    public static final int largeSet = 1;
}
