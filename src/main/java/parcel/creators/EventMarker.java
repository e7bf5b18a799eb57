/*
 * Empty marker interface with no members of its own.
 */
package parcel.creators;

public abstract interface EventMarker {
}
