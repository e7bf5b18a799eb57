/*
 * The screen flow that app.parcel.ParcelStateHolder hands out (getFlow). No file of the first
 * commit reads a member of it, so it has none.
 */
package app.layout;

public interface ScreenFlow {
}
