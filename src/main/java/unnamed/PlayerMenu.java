/*
 * The room's menu: the other players, and the bet.
 */
package unnamed;

final class PlayerMenu implements Action {
    final RoomView room;

    PlayerMenu(RoomView room) {
        this.room = room;
    }

    public final void perform() {
        new TwoOptionMenuCommand(new MenuCommand(Texts.playersLabel(), new PlayerListCommand(this)),
                new MenuCommand(Texts.betLabel(), new BetPrompt(this.room))).perform();
    }
}
