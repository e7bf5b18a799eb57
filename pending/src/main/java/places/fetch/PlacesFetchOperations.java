package places.fetch;

import ir.c_2;

/**
 * Place lookups in suspending style. Each call takes the caller's continuation as its last
 * argument.
 */
public interface PlacesFetchOperations {

    Object fetchPlace(String placeId, c_2 continuation);

    Object findAutocompletePredictions(String query, String countryCode, int type, c_2 continuation);
}
