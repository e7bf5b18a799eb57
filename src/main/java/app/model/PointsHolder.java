/*
 * Calls prepare on the source before reading its points, and keeps the source and that point
 * array.
 */
package app.model;

import android.graphics.Point;

import app.shape.PointSource;

public final class PointsHolder {
    public final PointSource source;
    public final Point[] points;

    public PointsHolder(PointSource source) {
        super();
        this.source = source;
        source.prepare();
        this.points = source.getPoints();
    }
}
