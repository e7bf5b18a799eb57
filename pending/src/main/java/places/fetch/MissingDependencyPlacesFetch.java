/*
 * Implements the places fetch operations without any places backend. Each method reports its own
 * PlacesError constant through the shared PlacesClient with report$default. It then returns d5_2.a
 * applied to an IllegalStateException that tells the developer to add the Google Places dependency
 * to the build. Every argument, including the continuation, is ignored, so repeated calls report
 * again each time.
 */
package places.fetch;

import app.bridge7.d5_2;

import places.api.PlacesClient;
import places.api.PlacesError;

/**
 * Reports and fails every call because the Google Places dependency is missing.
 */
public final class MissingDependencyPlacesFetch implements PlacesFetchOperations {

    public final PlacesClient client;

    public MissingDependencyPlacesFetch(PlacesClient placesClient) {
        this.client = placesClient;
    }

    @Override
    public final Object fetchPlace(String str, ir.c_2 continuation) {
        IllegalStateException illegalStateException = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        // Fetch failures use FETCH_PLACE_WITHOUT_DEPENDENCY, so they stay separate from prediction
        // failures in the reports.
        PlacesClient.report$default(this.client, PlacesError.FETCH_PLACE_WITHOUT_DEPENDENCY, null, null, 6);
        return d5_2.a(illegalStateException);
    }

    @Override
    public final Object findAutocompletePredictions(String str, String str2, int i, ir.c_2 continuation) {
        IllegalStateException illegalStateException = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        PlacesClient.report$default(this.client, PlacesError.FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY, null, null, 6);
        return d5_2.a(illegalStateException);
    }
}
