/*
 * Single-method interface returning a boolean for a given String.
 */
package app.payments2;

public interface StringPredicate {
    boolean invoke(String str);
}
