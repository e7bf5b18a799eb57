package app.delegate

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceResponse
import animation.ArcSegment
import animation.FloatDecaySpec
import assets.AssetLoader
import fling.FlingFriction
import fling.FlingSpline
import fling.RomDetector
import fling.RomType
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import support.ExtrasHolder
import units.DensityScope

// More of TaggedDelegate (TaggedDelegate.kt): members that copy served library code and read
// its private, package-private or internal members, with the supertype that only they implement.
// Kind 4 (its constructor, computeValue, getStartVelocity, computeAnimatedValue, getVelocity,
// getDurationNanos; supertype FloatDecaySpec) is animation-android 1.7.6's
// SplineBasedFloatDecayAnimationSpec over the internal FlingCalculator and AndroidFlingSpline;
// kind 5's constructor animation-core 1.7.6's internal ArcSpline; appendEntries Guava's
// Joiner.MapJoiner.appendTo (the joiner's private separator, package-private toString);
// resolveAsset webkit 1.12.1's WebViewAssetLoader.shouldInterceptRequest (PathMatcher's
// package-private fields, AssetsPathHandler's and AssetHelper's private ones).
open class TaggedDelegate : FloatDecaySpec {

    /** kind=4: fling decay based on the screen density. */
    constructor(density: DensityScope) : this(4, null) {
        val friction = FlingFriction.value
        val spline = RomType()
        spline.friction = friction
        val densityValue = density.density()
        val decelerationRate = RomDetector.decelerationRate
        // The coefficient scales linearly with density, e.g. density 2.0 gives 2 × 386.0878 × 160
        // × 0.84 ≈ 103780.4.
        spline.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        target = spline
    }

    /** kind=5: one row of arc segments per interval between consecutive [times]. */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(5, null) {
        // One row per interval, so times needs at least one entry and points at least times.size
        // rows.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode starts at 1, so the first mode-3 interval uses 2; an explicit 1 or 2 resets the
        // alternation, and unknown modes keep the previous mode.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            // Mode 3 alternates between modes 1 and 2 from one interval to the next.
            when (modes[index]) {
                // Mode 0 is treated as alternating mode 3.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            val half = start.size / 2
            // One segment per (x, y) pair, e.g. 4 values give 2 segments from (0,1) and (2,3).
            val size = start.size % 2 + half
            val segments = arrayOfNulls<ArcSegment>(size)
            for (i in 0 until size) {
                val x = i * 2
                val y = x + 1
                segments[i] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
            index = next
        }
        target = arcs
    }

    override fun computeValue(
        initialValue: Float,
        initialVelocity: Float,
    ): Float {
        val spring = target as RomType
        val springT = spring.splineDeceleration(initialVelocity)
        val rate = RomDetector.decelerationRate.toDouble()
        val coefficient = (spring.friction * spring.physicalCoefficient).toDouble()
        // Fling distance is exp(rate / (rate − 1) × t) × friction × coefficient, with t from
        // splineDeceleration of the start velocity.
        val distance = (kotlin.math.exp(rate / (rate - 1.0) * springT) * coefficient).toFloat()
        // The sign of the velocity sets the direction; a velocity of 0 leaves the value at
        // initialValue.
        return kotlin.math.sign(initialVelocity) * distance + initialValue
    }

    override fun getStartVelocity(): Float = 0.0f

    override fun computeAnimatedValue(
        initialValue: Float,
        initialVelocity: Float,
        playTimeNanos: Long,
    ): Float {
        // Integer division truncates to whole milliseconds.
        val elapsedMs = playTimeNanos / 1000000L
        val springSim = (target as RomType).estimate(initialVelocity)
        val duration = springSim.duration
        // A zero-length fling counts as finished, so the full distance is applied.
        val fraction = if (duration > 0L) elapsedMs.toFloat() / duration else 1.0f
        val distance = springSim.distance
        return kotlin.math.sign(springSim.initialVelocity) * distance *
            FlingSpline.evaluate(fraction).distanceCoefficient + initialValue
    }

    override fun getVelocity(
        playTimeNanos: Long,
        initialVelocity: Float,
    ): Float {
        val ms = playTimeNanos / 1000000L
        val spring = (target as RomType).estimate(initialVelocity)
        val duration = spring.duration
        val velocityCoefficient =
            FlingSpline.evaluate(
                if (duration > 0L) {
                    ms.toFloat() / duration
                } else {
                    1.0f
                },
            ).velocityCoefficient
        // The spline coefficient is per unit of fraction; dividing by the duration in ms and
        // multiplying by 1000 gives units per second.
        return kotlin.math.sign(spring.initialVelocity) * velocityCoefficient * spring.distance /
            duration * 1000.0f
    }

    override fun getDurationNanos(initialVelocity: Float): Long {
        val spring = target as RomType
        val y = spring.splineDeceleration(initialVelocity)
        // The duration is computed in whole milliseconds and then converted, so sub-millisecond
        // parts are dropped, e.g. 250.7 ms becomes 250000000 ns.
        return (kotlin.math.exp(y / (RomDetector.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    @Throws(IOException::class)
    fun appendEntries(
        builder: StringBuilder,
        iterator: kotlin.collections.Iterator<*>,
    ) {
        val emitter = target as ExtrasHolder
        // The separator goes only between entries, e.g. a=1 and b=2 with "&" give "a=1&b=2"; an
        // empty iterator appends nothing.
        if (iterator.hasNext()) {
            val lead = iterator.next() as Map.Entry<*, *>
            builder.append(ExtrasHolder.asText(lead.key))
            builder.append("=")
            builder.append(ExtrasHolder.asText(lead.value))
            while (iterator.hasNext()) {
                builder
                    .append(emitter.separator as CharSequence)
                val entry = iterator.next() as Map.Entry<*, *>
                builder.append(ExtrasHolder.asText(entry.key))
                builder.append("=")
                builder.append(ExtrasHolder.asText(entry.value))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveAsset(uri: Uri): WebResourceResponse? {
        for (el in target as ArrayList<AssetPathHandler>) {
            val prefix = el.pathPrefix
            // Only https requests for the handler's authority under its path prefix are served.
            val handler =
                if (uri.scheme!! == "http" || uri.scheme!! != "http" && uri.scheme!! != "https" ||
                    uri.authority!! != el.authority || !uri.path!!.startsWith(prefix)
                ) {
                    null
                } else {
                    el.handler
                }
            if (handler == null) {
                continue
            }
            // The prefix is removed once from the front; a request for exactly the prefix leaves
            // an empty asset path.
            val path = uri.path!!.replaceFirst(prefix.toRegex(), "")
            try {
                val loader = handler.loader
                // One leading slash is dropped because asset paths are relative, e.g. "/img/a.png"
                // becomes "img/a.png", while "/" alone is kept.
                val assetPath = if (path.length > 1 && path[0] == '/') path.substring(1) else path
                // Mode 2 is AssetManager.ACCESS_STREAMING.
                val stream: InputStream = loader.context.assets.open(assetPath, 2)
                // ".svgz" assets are gzip-compressed, so the WebView is given the decompressed
                // bytes.
                val input = if (assetPath.endsWith(".svgz")) GZIPInputStream(stream) else stream
                val mimeType = AssetLoader.guessMimeType(path)
                return WebResourceResponse(mimeType, null, input)
            } catch (e: IOException) {
                Log.e("WebViewAssetLoader", "Error opening asset path: $path", e)
                // An unreadable asset still returns a response, so no later handler is tried for
                // this request.
                return WebResourceResponse(null, null, null)
            }
        }
        // Null when no handler matched the scheme, authority and prefix.
        return null
    }
}
