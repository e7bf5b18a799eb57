/*
 * Empty marker interface implemented by ReadyState.
 */
package parcel.creators;

public abstract interface ReadyMarker {
}
