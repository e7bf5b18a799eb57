package app.size;

/**
 * A size step by its number; app.flow.SizeConstants holds the steps 3, 4 and 5, small to large.
 */
public final class SizeValue {
    public final int value;

    public SizeValue(int value) {
        this.value = value;
    }
}
