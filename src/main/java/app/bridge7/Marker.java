/*
 * Abstract base with no members besides an empty public constructor.
 */
package app.bridge7;

public abstract class Marker {

	public Marker() {
	}
}
