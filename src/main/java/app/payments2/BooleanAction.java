/*
 * Single-method interface for a no-argument action returning a boolean.
 */
package app.payments2;

public interface BooleanAction {
    boolean invoke();
}
