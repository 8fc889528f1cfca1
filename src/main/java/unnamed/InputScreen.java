/*
 * The shared text input. setup gives it a label, the OK and cancel actions and a mode (0 any
 * text, 1 digits only) and empties the field; typed characters are added and the clear key (-8)
 * deletes the last one. previousScreen is the screen it was opened over.
 */
package unnamed;

import selnoVo.GameCanvas;

import javax.microedition.lcdui.Graphics;

public final class InputScreen extends BaseScreen {
    public final TextField textField = new TextField();
    private String label = "";
    private int mode;

    public final void setup(String label, Action okAction, Action cancelAction, int mode) {
        this.label = label;
        this.mode = mode;
        this.textField.setText("");
        this.leftCommand = new MenuCommand("OK", okAction);
        this.rightCommand = new MenuCommand(Texts.cancelLabel(), cancelAction);
        if (GameCanvas.currentScreen != this) {
            this.previousScreen = GameCanvas.currentScreen;
        }
    }

    public final void keyTyped(int key) {
        String text = this.textField.getText();
        if (key == -8 && text.length() > 0) {
            this.textField.setText(text.substring(0, text.length() - 1));
        } else if (this.mode == 0 ? key >= ' ' : key >= '0' && key <= '9') {
            this.textField.setText(text + (char) key);
        }
    }

    public final void handleInput() {
        super.handleInput();
        BaseScreen.clearInput();
    }

    public final void paintContent(Graphics g) {
        Background.paint(g);
        int y = GameCanvas.height / 3;
        Fonts.title.drawString(g, this.label, 10, y, 0);
        BaseScreen.drawBox(8, y + lineHeight + 4, GameCanvas.width - 16, lineHeight + 6, g);
        String cursor = GameCanvas.tick % 10 < 5 ? "|" : "";
        Fonts.normal.drawString(g, this.textField.getText() + cursor, 14, y + lineHeight + 9, 0);
        super.paintContent(g);
    }
}
