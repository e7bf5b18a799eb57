/*
 * Single-method callback that takes no arguments and returns no result.
 */
package app.errors;

public interface Action {
    void invoke();
}
