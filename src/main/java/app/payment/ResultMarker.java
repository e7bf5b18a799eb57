/*
 * Empty marker interface; it declares no members.
 */
package app.payment;

public interface ResultMarker {
}
