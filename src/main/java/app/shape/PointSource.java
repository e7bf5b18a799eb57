package app.shape;

import android.graphics.Point;

/** Gives a set of points once it is prepared. */
public interface PointSource {
    void prepare();

    Point[] getPoints();
}
