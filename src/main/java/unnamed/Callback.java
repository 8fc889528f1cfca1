/*
 * One step of the shutdown; the MIDlet's own step ends it.
 */
package unnamed;

public interface Callback {
    void run();
}
