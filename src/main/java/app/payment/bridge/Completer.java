/*
 * Declares no members, so only the type itself can be used.
 */
package app.payment.bridge;

public interface Completer {
}
