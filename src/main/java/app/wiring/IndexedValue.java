/*
 * Pairs an int index with an object in two final fields.
 */
package app.wiring;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
