package app.graphics;

/** A row of colour matrix values, kept in the order given. */
public final class ColorMatrix {
    public final float[] values;

    public ColorMatrix(float[] values) {
        this.values = values;
    }
}
