/*
 * Callback with a single invoke method that takes no arguments and returns nothing.
 */
package app.media2;

public interface ActionCallback {
    void invoke();
}
