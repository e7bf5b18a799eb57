package ud;

/**
 * An item kept in the point index, with its position.
 */
public class d_2 {
    public final Position a;

    public d_2(double x, double y) {
        this.a = new Position(x, y);
    }

    /** A position: b is x, c is y. */
    public static final class Position {
        public final double b;
        public final double c;

        public Position(double x, double y) {
            this.b = x;
            this.c = y;
        }
    }
}
