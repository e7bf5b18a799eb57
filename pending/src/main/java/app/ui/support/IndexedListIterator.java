/*
 * Read-only bidirectional iterator over an ImmutableList. The cursor sits between elements: next
 * reads at the cursor and then moves right, while previous moves left and then reads. So nextIndex
 * is the cursor and previousIndex is one less. add and set always throw.
 */
package app.ui.support;

import app.bridge7.IndexErrors;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends O_2 implements ListIterator {
    public final ImmutableList list;
    public final int size;
    public int cursor;

    public IndexedListIterator(ImmutableList list, int index) {
        super(6);
        // The size is read once here and hasNext compares against it. index may equal size, which
        // starts the iterator past the last element.
        int size = list.size();
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = list;
            return;
        } else {
            throw new IndexOutOfBoundsException(IndexErrors.outOfBoundsMessage(index, size, "index"));
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            this.cursor = index + 1;
            return elementAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        // Example with size 3 and cursor 3: hasPrevious holds, the cursor becomes 2 and element 2
        // is returned. A following next returns element 2 again.
        if (hasPrevious()) {
            int index = this.cursor - 1;
            this.cursor = index;
            return elementAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
