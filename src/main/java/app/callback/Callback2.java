/*
 * A single-method callback that takes one Object argument and returns nothing.
 */
package app.callback;

public interface Callback2 {
    void invoke(Object arg1);
}
