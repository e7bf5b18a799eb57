/*
 * Marker interface that adds no members; implementers become Java-serializable.
 */
package app.sdk.mapping;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
