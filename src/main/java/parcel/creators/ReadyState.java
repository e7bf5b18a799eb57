/*
 * Empty ReadyMarker implementation with no fields or methods.
 */
package parcel.creators;

public final class ReadyState implements ReadyMarker {
}
