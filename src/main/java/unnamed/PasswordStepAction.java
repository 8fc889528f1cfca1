/*
 * The password change's first two steps: keeps the typed old (step 0) or new (step 1) password
 * in params and asks for the next one; the confirmation goes to ConfirmAction.
 */
package unnamed;

import selnoVo.GameCanvas;

final class PasswordStepAction implements Action {
    private final String[] params;
    private final int step;

    PasswordStepAction(String[] params, int step) {
        this.params = params;
        this.step = step;
    }

    public final void perform() {
        this.params[this.step] = GameCanvas.inputScreen.textField.getText();
        if (this.step == 0) {
            GameCanvas.inputScreen.setup(Texts.newPasswordLabel(), new PasswordStepAction(this.params, 1), new PasswordCancelAction(), 0);
        } else {
            GameCanvas.inputScreen.setup(Texts.confirmPasswordLabel(), new ConfirmAction(this.params), new PasswordCancelAction(), 0);
        }
    }
}
