package collect;

import java.util.LinkedHashMap;

/** A map being built, in insertion order (Kotlin's map builder, as app/ui/support/CustomerMapper fills it). */
public final class BuildableMap extends LinkedHashMap {
    public BuildableMap() {
    }

    public BuildableMap(java.util.Map entries) {
        super(entries);
    }

    /** Ends the building: the map itself. */
    public BuildableMap build() {
        return this;
    }
}
