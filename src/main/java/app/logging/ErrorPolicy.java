/*
 * Two error-handling choices, discard or recover, in declaration order.
 */
package app.logging;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
