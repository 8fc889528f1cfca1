/*
 * A piece of equipment for sale: for one character, with a gold and a luong price (-1 where it is
 * not sold for that currency) and the days it lasts.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EquipmentItem {
    public final int id;
    public final byte characterId;
    public final String name;
    public final int level;
    public final int goldPrice;
    public final int luongPrice;
    public final int days;
    public final boolean equipped;

    public EquipmentItem(int id, byte characterId, String name, int level, int goldPrice, int luongPrice, int days, boolean equipped) {
        this.id = id;
        this.characterId = characterId;
        this.name = name;
        this.level = level;
        this.goldPrice = goldPrice;
        this.luongPrice = luongPrice;
        this.days = days;
        this.equipped = equipped;
    }

    public final String getDescription() {
        return this.name + " - lvl " + this.level + (this.days < 0 ? "" : " - " + this.days + Texts.daysUnit());
    }

    /**
     * The equipment's art is a blank placeholder: an outlined 16x16 cell, in the caller's colour
     * kept.
     */
    public final void draw(Graphics g, int x, int y) {
        int callerColor = g.getColor();
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, 15, 15);
        g.setColor(callerColor);
    }
}
