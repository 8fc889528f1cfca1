/*
 * Art and widgets that several screens share. iconImages[3] is the quantity dialog's 13x11 arrow,
 * a blank placeholder; itemGrid is the item grid that ShopScreen.setItems builds.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SharedAssets {
    public static final Image[] iconImages = new Image[] {null, null, null, Image.createImage(13, 11)};
    public static IconGrid itemGrid;
}
