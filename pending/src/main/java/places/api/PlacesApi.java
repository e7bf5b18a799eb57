/*
 * Declares the places API as a Registration without adding members of its own.
 */
package places.api;

import app.content.Registration;

public interface PlacesApi extends Registration {
}
