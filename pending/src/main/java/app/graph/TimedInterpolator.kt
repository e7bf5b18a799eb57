/*
 * Samples a keyframed animation of ControllerInfoEntry values on a millisecond timeline of length
 * duration, shifted by offset: interpolateCached gives the value at a time and interpolate gives
 * its rate of change. Both clamp the time and call prepareCache. They then either read the ranges
 * held in spline or blend the two keyframe entries around the time, eased by the earlier key's
 * Binding. While spline is the empty sentinel, prepareCache never builds one, so the keyframe
 * blend is used. The shared output entries cacheA and cacheB are written in place, so a later call
 * can overwrite an entry returned earlier.
 */
package app.graph

import app.checks.Preconditions
import app.collection.KeyTable
import app.collection.SparseCache
import app.core.LocaleUtils
import app.delegate.TaggedDelegate

/**
 * keys must hold keyframe times in milliseconds in ascending order for findKeyIndex's binary
 * search; cache maps a key time to its stored entry and optional easing binding; defaultProgram
 * eases segments whose start key has no binding.
 */
class TimedInterpolator(
    @JvmField val keys: KeyTable,
    @JvmField val cache: SparseCache,
    @JvmField val duration: Int,
    @JvmField val offset: Int,
    @JvmField val defaultProgram: Binding
) : TimeInterpolator {

    /**
     * Output entry of interpolateCached, copied once from the first start passed in and then
     * overwritten on every call that reaches the interpolation code.
     */
    var cacheA: ControllerInfoEntry? = null
    /**
     * Output entry of interpolate, copied once from the first default passed in.
     */
    var cacheB: ControllerInfoEntry? = null
    /**
     * Key times in seconds, so a key at 250 ms becomes 0.25; built in the same one-time step as
     * cacheA.
     */
    var times: FloatArray = TimedDefaults.emptyFloats
    /**
     * One mode per key, all zero, passed with times when a spline is built.
     */
    var indices: IntArray = TimedDefaults.emptyInts
    /**
     * Identity against emptyDelegate picks the spline path or the keyframe-blend path in both
     * interpolation methods.
     */
    var spline: TaggedDelegate = TimedDefaults.emptyDelegate
    /**
     * Value pairs for interpolateCached's spline path, sized to the entry size rounded up to even.
     */
    var scratchValues: FloatArray = TimedDefaults.emptyFloats
    /**
     * Rate pairs for interpolate's spline path, the same length as scratchValues.
     */
    var valuesBuffer: FloatArray = TimedDefaults.emptyFloats
    /**
     * Last start and end seen by prepareCache, compared with == so an unchanged pair keeps the
     * existing spline.
     */
    var lastStart: ControllerInfoEntry? = null
    var lastEnd: ControllerInfoEntry? = null

    override fun interpolate(
        timeNanos: Long,
        start: ControllerInfoEntry,
        end: ControllerInfoEntry,
        default: ControllerInfoEntry
    ): ControllerInfoEntry {
        // Subtract offset, then clamp to 0..duration: with offset 100 and duration 120, 250 ms
        // gives 150 and is clamped to 120.
        val timeMs = (timeNanos / 1000000L - offset).coerceAtLeast(0L).coerceAtMost(duration.toLong())
        if (timeMs < 0) return default

        // Must run before cacheB is read, because the first call creates it.
        prepareCache(start, end, default)
        val result = cacheB!!

        if (spline !== TimedDefaults.emptyDelegate) {
            val targetMs = timeMs.toInt()
            // Converts the raw millisecond time to eased time in seconds within its key segment.
            val currentTime = computeTime(findKeyIndex(targetMs), targetMs, false)
            val values = valuesBuffer
            val ranges = spline.target as Array<Array<ButtonTheme>>
            val minTime = ranges[0][0].startTime
            val maxTime = ranges[ranges.size - 1][0].endTime
            // Clamping to the first range's start and the last range's end keeps the scan below
            // inside the ranges.
            val clampedTime = currentTime.coerceAtLeast(minTime).coerceAtMost(maxTime)
            val valueCount = values.size
            val segmentCount = ranges.size
            var evaluated = false

            // Value pair i reads ranges[segment][i]; the first segment in which any pair has
            // endTime at or after the time supplies the rates, and later segments are skipped.
            for (segment in 0 until segmentCount) {
                var valueIndex = 0
                var segmentIndex = 0
                while (valueIndex < valueCount - 1) {
                    val range = ranges[segment][segmentIndex]
                    if (clampedTime <= range.endTime) {
                        // Precomputed ranges keep a constant slope in offsetX/offsetY; the other
                        // ranges are advanced to the time and asked for their derivative.
                        if (range.precomputed) {
                            values[valueIndex] = range.offsetX
                            values[valueIndex + 1] = range.offsetY
                        } else {
                            range.advance(clampedTime)
                            values[valueIndex] = range.derivativeX()
                            values[valueIndex + 1] = range.derivativeY()
                        }
                        evaluated = true
                    }
                    valueIndex += 2
                    segmentIndex++
                }
                if (evaluated) break
            }

            for (i in values.indices) {
                result.setValueAt(values[i], i)
            }
        } else {
            // finite difference over one millisecond, scaled to seconds
            val previousValues = interpolateCached(timeMs * 1000000L - 1000000L, start, end, default)
            val currentValues = interpolateCached(timeMs * 1000000L, start, end, default)
            for (i in 0 until previousValues.size()) {
                result.setValueAt((previousValues.valueAt(i) - currentValues.valueAt(i)) * 1000f, i)
            }
        }
        return result
    }

    override fun interpolateCached(
        timeNanos: Long,
        start: ControllerInfoEntry,
        end: ControllerInfoEntry,
        default: ControllerInfoEntry
    ): ControllerInfoEntry {
        // Same offset and clamp as interpolate, truncated to whole milliseconds so the result can
        // index cache.
        val timeMs = ((timeNanos / 1000000L - offset).coerceAtLeast(0L))
            .coerceAtMost(duration.toLong())
            .toInt()
        // An entry stored at exactly this millisecond takes precedence over the end checks, even
        // at 0 or duration.
        val cached = cache[timeMs]
        if (cached != null) return cached.value
        // At the clamped ends the caller's own start or end object is returned, not cacheA.
        if (timeMs >= duration) return end
        if (timeMs <= 0) return start

        prepareCache(start, end, default)
        val result = cacheA!!

        if (spline !== TimedDefaults.emptyDelegate) {
            val currentTime = computeTime(findKeyIndex(timeMs), timeMs, false)
            val values = scratchValues
            val channels = spline.target as Array<Array<ButtonTheme>>
            val minTime = channels[0][0].startTime
            val maxTime = channels[channels.size - 1][0].endTime
            val valueCount = values.size

            if (currentTime < minTime || currentTime > maxTime) {
                // outside the spline, extrapolate linearly from the nearest end
                val clampedTime = if (currentTime > maxTime) maxTime else minTime
                // Past the end the last range row is used, before the start the first; delta is
                // negative before and positive after, e.g. currentTime 1.2 with maxTime 1.0 gives
                // delta 0.2.
                val channel = if (currentTime > maxTime) channels.size - 1 else 0
                val delta = currentTime - clampedTime
                var valueIndex = 0
                var segmentIndex = 0
                while (valueIndex < valueCount - 1) {
                    val range = channels[channel][segmentIndex]
                    val offsetX = range.offsetX
                    val offsetY = range.offsetY
                    // For precomputed ranges the endpoint value comes from LocaleUtils.lerp at the
                    // clamped time, with offsetX/offsetY as the slope; other ranges use their
                    // evaluated point plus derivative times delta.
                    if (range.precomputed) {
                        values[valueIndex] = delta * offsetX + LocaleUtils.lerp(
                            range.controlX,
                            range.startX,
                            (clampedTime - range.startTime) * range.scale,
                            range.startX
                        )
                        values[valueIndex + 1] = delta * offsetY + LocaleUtils.lerp(
                            range.controlY,
                            range.startY,
                            (clampedTime - range.startTime) * range.scale,
                            range.startY
                        )
                    } else {
                        range.advance(clampedTime)
                        val pointX = range.baseX * range.factorX + offsetX
                        values[valueIndex] = range.derivativeX() * delta + pointX
                        val pointY = range.baseY * range.factorY + offsetY
                        values[valueIndex + 1] = range.derivativeY() * delta + pointY
                    }
                    valueIndex += 2
                    segmentIndex++
                }
            } else {
                var evaluated = false
                // Same first-matching-segment scan as in interpolate, but it writes positions
                // instead of rates.
                for (segment in 0 until channels.size) {
                    var valueIndex = 0
                    var segmentIndex = 0
                    while (valueIndex < valueCount - 1) {
                        val range = channels[segment][segmentIndex]
                        if (currentTime <= range.endTime) {
                            if (range.precomputed) {
                                values[valueIndex] = LocaleUtils.lerp(
                                    range.controlX,
                                    range.startX,
                                    (currentTime - range.startTime) * range.scale,
                                    range.startX
                                )
                                values[valueIndex + 1] = LocaleUtils.lerp(
                                    range.controlY,
                                    range.startY,
                                    (currentTime - range.startTime) * range.scale,
                                    range.startY
                                )
                            } else {
                                range.advance(currentTime)
                                values[valueIndex] = range.baseX * range.factorX + range.offsetX
                                values[valueIndex + 1] = range.baseY * range.factorY + range.offsetY
                            }
                            evaluated = true
                        }
                        valueIndex += 2
                        segmentIndex++
                    }
                    if (evaluated) break
                }
            }

            for (i in values.indices) {
                result.setValueAt(values[i], i)
            }
        } else {
            // Without a spline, blend the entries at the bracketing keys: eased progress 0.25,
            // start value 10 and end value 30 give 10*0.75 + 30*0.25 = 15.
            val keyIndex = findKeyIndex(timeMs)
            val interpolation = computeTime(keyIndex, timeMs, true)
            // When either bracketing key has no cache entry, the caller's start or end is used in
            // its place.
            val startValues = cache[keys.timeAt(keyIndex)]?.value ?: start
            val endValues = cache[keys.timeAt(keyIndex + 1)]?.value ?: end
            for (i in 0 until result.size()) {
                val startValue = startValues.valueAt(i)
                result.setValueAt(startValue * (1 - interpolation) + endValues.valueAt(i) * interpolation, i)
            }
        }
        return result
    }

    override fun getDuration(): Int = duration

    override fun getOffset(): Int = offset

    /**
     * Must run before each interpolation; the output entries and key arrays are created only on
     * the first call, sized by that call's start, default and key count.
     */
    fun prepareCache(start: ControllerInfoEntry, end: ControllerInfoEntry, default: ControllerInfoEntry) {
        val hasSpline = spline !== TimedDefaults.emptyDelegate
        if (cacheA == null) {
            cacheA = start.copy()
            cacheB = default.copy()
            times = FloatArray(keys.count) { index ->
                keys.timeAt(index).toFloat() / 1000f
            }
            // every key uses mode 0
            indices = IntArray(keys.count) { index ->
                cache[keys.timeAt(index)]
                0
            }
        }

        // With no spline nothing is built; an existing spline is kept when start and end equal the
        // last pair.
        if (!hasSpline || (spline !== TimedDefaults.emptyDelegate && lastStart == start && lastEnd == end)) {
            return
        }

        lastStart = start
        lastEnd = end
        // Values are stored as x/y pairs, so an odd entry size is rounded up: 3 values give 4
        // slots.
        val valueCount = start.size() + (start.size() % 2)
        scratchValues = FloatArray(valueCount)
        valuesBuffer = FloatArray(valueCount)

        // Each key contributes one value array: an uncached key at 0 uses start, an uncached key
        // at duration uses end, and every other key time needs a cache entry.
        val values = Array(keys.count) { index ->
            val time = keys.timeAt(index)
            val cachedValues = cache[time]?.value
            when {
                time == 0 && cachedValues == null -> FloatArray(valueCount) { start.valueAt(it) }
                time == duration && cachedValues == null -> FloatArray(valueCount) { end.valueAt(it) }
                else -> FloatArray(valueCount) { cachedValues!!.valueAt(it) }
            }
        }
        spline = TaggedDelegate(indices, times, values)
    }

    /**
     * Binary search over keys.items; Preconditions.fail is reached when there are no keys.
     */
    fun findKeyIndex(targetTime: Int): Int {
        var high = keys.count
        if (high <= 0 || high > keys.count) Preconditions.fail("")
        high--
        var low = 0
        var index: Int
        while (true) {
            // A miss ends here: with items [0, 100, 250] and target 180, low reaches 2, index
            // becomes -3, and 1 (the key at 100) is returned; an exact match returns its own
            // index.
            if (low > high) {
                index = -(low + 1)
                break
            }
            // ushr halves the sum as an unsigned value, so a sum that overflows Int still gives
            // the right midpoint.
            index = (low + high) ushr 1
            val time = keys.items[index]
            if (time < targetTime) {
                low = index + 1
                continue
            }
            if (time <= targetTime) {
                break
            }
            high = index - 1
        }
        // a miss yields the key before the insertion point
        if (index < -1) {
            return -(index + 2)
        }
        return index
    }

    /**
     * Returns eased time in seconds for targetTime in the segment that starts at key index, or
     * only the eased fraction when returnProgress is true; at or past the last key, targetTime is
     * converted without easing.
     */
    fun computeTime(index: Int, targetTime: Int, returnProgress: Boolean): Float {
        val time = if (index >= keys.count - 1) {
            targetTime.toFloat()
        } else {
            val start = keys.timeAt(index)
            val end = keys.timeAt(index + 1)
            if (targetTime == start) {
                start.toFloat()
            } else {
                val span = (end - start).toFloat()
                val cached = cache[start]
                // The segment is eased by the binding cached at its start key, else by
                // defaultProgram.
                val binding = cached?.binding ?: defaultProgram
                val progress = binding.ease(((targetTime - start).toFloat()) / span)
                // the eased fraction is returned unscaled
                if (returnProgress) return progress
                // Keys 100 and 300, target 150, linear easing: progress 0.25, so 200*0.25 + 100 =
                // 150, returned as 0.15 s.
                span * progress + start
            }
        }
        return time / 1000f
    }
}
