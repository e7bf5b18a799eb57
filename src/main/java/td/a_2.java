package td;

/**
 * An axis-aligned rectangle: a and c are its smallest and largest x, b and d its smallest and
 * largest y, e and f the x and y of its middle.
 */
public final class a_2 {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public a_2(double minX, double maxX, double minY, double maxY) {
        this.a = minX;
        this.b = minY;
        this.c = maxX;
        this.d = maxY;
        this.e = (minX + maxX) / 2;
        this.f = (minY + maxY) / 2;
    }

    /** Whether the point lies inside, edges included. */
    public boolean a(double x, double y) {
        return a <= x && x <= c && b <= y && y <= d;
    }
}
