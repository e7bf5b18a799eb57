package app.geometry;

/** Vector arithmetic. */
public final class VectorMath {
    private VectorMath() {
    }

    /** The length of the vector (x, y, z). */
    public static double magnitude(double x, double y, double z) {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
