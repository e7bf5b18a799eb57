/*
 * Marker interface for form states; it declares no members.
 */
package app.payment;

public interface FormState {
}
