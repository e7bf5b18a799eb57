/*
 * Immutable pair that bundles a PoiSearchV2 query with its search bound so both travel together as
 * one value.
 */
package app.search;

import com.amap.api.services.poisearch.PoiSearchV2;

public final class PoiSearchV2Args {
    public final PoiSearchV2.Query query;
    public final PoiSearchV2.SearchBound searchBound;

    public PoiSearchV2Args(PoiSearchV2.Query query, PoiSearchV2.SearchBound searchBound) {
        this.query = query;
        this.searchBound = searchBound;
    }
}
