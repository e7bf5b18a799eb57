/*
 * Empty ActionMarker implementation that differs from NoOpAction only by type.
 */
package parcel.creators;

public final class PendingMarker implements ActionMarker {
}
