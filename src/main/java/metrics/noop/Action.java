/*
 * Callback contract with a single run method that takes no arguments and returns nothing.
 */
package metrics.noop;

public interface Action {
    void run();
}
