/*
 * Holds the paints and path used for a gradient ring, plus three colours derived by c_2.g from one
 * base colour with second arguments 68, 20 and 0. The constructor creates the paints and applies
 * opaque black, so all three colours are set before first use. Each later applyColor call
 * recomputes them and restyles only strokePaint.
 */
package app.ui.gradient;

import android.graphics.Paint;
import android.graphics.Path;

import g3.c_2;

public final class GradientRing {
    /**
     * Starts zero-filled, with one slot per stop in ringStops; sweepColors likewise matches the
     * four sweepStops.
     */
    public static final int[] ringColors = new int[3];
    public static final float[] ringStops = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] sweepColors = new int[4];
    public static final float[] sweepStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public int alphaValue;
    public final Paint fillPaint;
    public int greenValue;
    public final Paint glowPaint;
    public int redValue;
    public final Path ringPath = new Path();
    public final Paint shadowPaint;
    public final Paint strokePaint;

    public GradientRing() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        // Opaque black.
        applyColor(0xFF000000);
        // fillPaint is cleared to colour 0 here, since applyColor above only touches strokePaint.
        paint.setColor(0);
        // Built with flags 4, and its style is set before glowPaint copies it.
        Paint paint3 = new Paint(4);
        this.shadowPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        // Copying after setStyle means glowPaint also starts as a FILL paint with the same flags.
        this.glowPaint = new Paint(paint3);
    }

    /** Derives the colour with alpha 68, 20 and 0 from the given colour. */
    public final void applyColor(int i) {
        this.alphaValue = c_2.g(i, 68);
        this.redValue = c_2.g(i, 20);
        this.greenValue = c_2.g(i, 0);
        this.strokePaint.setColor(this.alphaValue);
    }
}
