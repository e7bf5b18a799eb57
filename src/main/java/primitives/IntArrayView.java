/*
 * Exposes the slice array[start, end) as a fixed-size List<Integer>. Indexes are relative to
 * start, and reads and writes go straight to the shared array. AbstractList's add and remove are
 * not overridden, so the list cannot grow or shrink.
 */
package primitives;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A fixed-size list of Integers over a range of an int array, written through to it. */
public final class IntArrayView extends AbstractList<Integer> implements RandomAccess {
    public final int start;
    public final int end;
    public final int[] array;

    public IntArrayView(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        checkIndex(index);
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer value) {
        checkIndex(index);
        int old = array[start + index];
        // Unboxing a null value throws NullPointerException before the array is changed.
        array[start + index] = value;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }

    private void checkIndex(int index) {
        // Indexes are checked against the view's size, not the array's length. With start 2 and
        // end 5, index 3 throws.
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
    }
}
