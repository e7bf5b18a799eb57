/*
 * Empty ActionMarker implementation with no state or behaviour.
 */
package parcel.creators;

public final class NoOpAction implements ActionMarker {
}
