/*
 * Empty marker interface implemented by NoOpAction and PendingMarker.
 */
package parcel.creators;

public abstract interface ActionMarker {
}
