/*
 * Declares the two suspend-style places calls; each takes a Continuation and returns an Object
 * result. MissingDependencyPlacesFetch implements both.
 */
package places.fetch;

import kotlin.coroutines.Continuation;

public interface PlacesFetchOperations {

    Object fetchPlace(String placeId, Continuation continuation);

    Object findAutocompletePredictions(String query, String countryCode, int type, Continuation continuation);
}
