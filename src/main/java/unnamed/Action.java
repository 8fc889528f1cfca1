/*
 * What a command does when it is chosen.
 */
package unnamed;

public interface Action {
    void perform();
}
