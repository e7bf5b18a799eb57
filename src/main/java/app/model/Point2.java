/*
 * Mutable 2D point with a kind that affects only toString: kind 4 prints Point{x=..., y=...}, and
 * every other kind uses Object.toString. The no-argument constructor uses kind 3 and starts at
 * 0,0.
 */
package app.model;

import app.geometry.VectorMath;

public final class Point2 {
    public final int kind;
    public double x;
    public double y;

    public Point2() {
        this.kind = 3;
    }

    public Point2(int kind, double x, double y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    /**
     * Keeps only x and y; w and z are not stored, and kind is 1.
     */
    public Point2(double w, double x, double y, double z) {
        this.kind = 1;
        this.x = x;
        this.y = y;
    }

    public double magnitude() {
        // Passes 0 as the third component, so only x and y count toward the length.
        return VectorMath.magnitude(this.x, this.y, 0.0);
    }

    /**
     * Computes x = source.x * scale - dx * step; for example, x 10, scale 2, dx 1 and step 3 give
     * 17, and y follows the same rule.
     */
    public void scaleFrom(Point2 source, float scale, int dx, int dy, int step) {
        double factor = (double)scale;
        this.x = source.x * factor - dx * step;
        this.y = source.y * factor - dy * step;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 2: {
                return super.toString();
            }
            case 4: {
                return "Point{x=" + this.x + ", y=" + this.y + "}";
            }
        }

        return super.toString();
    }
}
