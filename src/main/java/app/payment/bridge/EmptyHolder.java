/*
 * Final class with no members besides the implicit constructor.
 */
package app.payment.bridge;

public final class EmptyHolder {
}
