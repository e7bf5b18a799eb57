/*
 * Draws one of two circular indicators into a draw scope, chosen by the kind fixed at
 * construction. The first constructor stores a stroke width in dp and an angle holder; invoke
 * converts the width to pixels, paints a full track circle and then a 90-degree arc that starts at
 * the current angle. The second constructor stores a progress fraction and a ready-made stroke;
 * invoke paints a full 360-degree track and then a progress sweep starting at 270 degrees. The
 * fields sizeDp and progressState are shared by both styles and hold different kinds of value
 * depending on kind.
 */
package app.navigation2

/**
 * Draws a circular progress indicator.
 *
 * It supports two styles:
 * 1. A background track with a 90-degree arc driven by an animated state (rotating indicator).
 * 2. A background track with a progress arc starting at the top (determinate indicator).
 */
class ProgressArcDrawer : (X1.f_2) -> Unit {
    /**
     * 0 selects the rotating style and any other value the determinate one; only the constructors
     * set it.
     */
    val kind: Int
    /**
     * Holds the stroke width in dp for kind 0, but the progress fraction for kind 1.
     */
    val sizeDp: Float
    val trackColor: Long
    val color: Long
    /**
     * Holds the angle state for kind 0 or the stroke for kind 1; invoke casts it according to
     * kind, so a value must only be paired with the matching kind.
     */
    val progressState: Any

    /**
     * Constructor for the rotating progress indicator style.
     * @param strokeWidthDp The stroke width in DP.
     * @param trackColor The color of the background track.
     * @param color The color of the arc.
     * @param angleState State holding the angle of the arc.
     */
    constructor(
        strokeWidthDp: Float,
        trackColor: Long,
        color: Long,
        angleState: F0.I_2
    ) {
        this.kind = 0
        this.sizeDp = strokeWidthDp
        this.trackColor = trackColor
        this.color = color
        this.progressState = angleState
    }

    /**
     * Constructor for the determinate progress indicator style.
     * @param progress The progress as a fraction of the full circle.
     * @param trackColor The color of the background track.
     * @param stroke The stroke style for the arcs.
     * @param color The color of the progress arc.
     */
    constructor(progress: Float, trackColor: Long, stroke: X1.j_2, color: Long) {
        this.kind = 1
        this.sizeDp = progress
        this.trackColor = trackColor
        this.progressState = stroke
        this.color = color
    }

    override fun invoke(drawScope: X1.f_2) {
        when (kind) {
            0 -> {
                val angleState = progressState as y1.d1_2
                val strokeWidthPx = drawScope.G0(sizeDp)
                val minDimension = U1.e_2.b(drawScope.h())
                // Half the stroke insets both the track radius and the arc's top-left corner, so
                // the stroke is drawn inside the bounds rather than across them.
                val strokeHalf = strokeWidthPx / 2

                // Draw the background track
                val trackStroke = X1.j_2(strokeWidthPx, 0.0f, 1, 0, null, 26)
                // The radius is half of minDimension minus half the stroke; for example, 48 px
                // with a 4 px stroke gives 24 - 2 = 22.
                X1.f_2.q(drawScope, trackColor, minDimension / 2 - strokeHalf, 0L, trackStroke, 0, 108)

                // Draw the arc; sizes and offsets are packed as two floats in one long
                val angle = (angleState.value as Number).toFloat()
                val arcStroke = X1.j_2(strokeWidthPx, 0.0f, 1, 0, null, 26)
                // The upper 32 bits of the packed size hold the width as float bits and the lower
                // 32 bits hold the height; a 48x48 area with a 4 px stroke gives an arc size of
                // 44x44 at top-left (2, 2).
                val arcWidth = Float.fromBits((drawScope.h() shr 32).toInt()) - strokeWidthPx
                val arcHeight = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) - strokeWidthPx
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or
                    (arcHeight.toRawBits().toLong() and 0xffffffffL)
                val topLeft = (strokeHalf.toRawBits().toLong() shl 32) or
                    (0xffffffffL and strokeHalf.toRawBits().toLong())
                X1.f_2.u(drawScope, color, angle, 90.0f, topLeft, arcSize, 0.0f, arcStroke, 832)
            }

            else -> {
                val stroke = progressState as X1.j_2
                // The fraction is scaled to degrees, so 0.25 sweeps 90 degrees; the first arc
                // covers the whole circle as the track, and the second starts at 270 degrees, the
                // top of the circle.
                val sweepAngle = sizeDp * 360.0f
                // Draw track segment
                app.ui4.A1_2.c(drawScope, 0.0f, 360.0f, trackColor, stroke)
                // Draw progress segment
                app.ui4.A1_2.c(drawScope, 270.0f, sweepAngle, color, stroke)
            }
        }
    }
}
