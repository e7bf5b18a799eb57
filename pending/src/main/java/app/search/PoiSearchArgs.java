/*
 * Immutable pair that bundles a PoiSearch query with its search bound so both can be passed as one
 * value.
 */
package app.search;

import com.amap.api.services.poisearch.PoiSearch;

public final class PoiSearchArgs {
    public final PoiSearch.Query query;
    public final PoiSearch.SearchBound searchBound;

    public PoiSearchArgs(PoiSearch.Query query, PoiSearch.SearchBound searchBound) {
        this.query = query;
        this.searchBound = searchBound;
    }
}
