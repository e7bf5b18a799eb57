package collections;

/** Kotlin's initial capacity of a hash map meant to hold a given number of entries. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
