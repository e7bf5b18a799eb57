/*
 * Declares what a selection handle answers: down and drag events at a packed position, two
 * position tests, and a reset.
 */
package app.compose.ui;

public interface SelectionHandle {
    boolean handleDown(long pos, lc.v_2 handler);

    boolean handleDrag(long pos, lc.v_2 handler, int timestamp);

    boolean isHit(long pos);

    boolean isInside(long pos);

    void reset();
}
