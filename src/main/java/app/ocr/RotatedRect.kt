package app.ocr

/** A rectangle turned by the angle whose cosine and sine are [cosA] and [sinA], with its four corners. */
internal class RotatedRect(
    @JvmField val points: List<Point2>,
    @JvmField val width: Double,
    @JvmField val height: Double,
    @JvmField val cosA: Double,
    @JvmField val sinA: Double,
)
