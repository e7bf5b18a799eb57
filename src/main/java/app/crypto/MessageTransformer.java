/*
 * Marker interface with no methods that makes implementers such as DefaultMessageTransformer
 * Serializable.
 */
package app.crypto;

import java.io.Serializable;

public interface MessageTransformer extends Serializable {
}
