/*
 * Single-method interface exposing a String value; CardPresentFailure, TerminalErrorState and
 * AttemptedTapToAddUnsupported implement it.
 */
package app.payments2;

public interface ValueProvider {
    String getValue();
}
