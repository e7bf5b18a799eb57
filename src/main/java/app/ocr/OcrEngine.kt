package app.ocr

import p5.CacheEntry
import app.graph.NodeHolder
import app.stubs.DummyOptionalModule
import java.io.Closeable
import java.io.File
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

/**
 * PaddleOCR-style text detection (probability map to box quads) and CTC text
 * recognition, with the loaded models and the dictionary cached per file.
 */
class OcrEngine(val loader: OnnxSessionFactory) : Closeable {
    companion object {
        /**
         * Finds text quads in [source]: thresholds the detector's probability map,
         * groups the pixels into connected components, fits a minimum-area rectangle
         * to each, scores and expands it, and maps it back to source pixels.
         */
        fun detectTextBoxes(
            detector: OcrModel,
            source: NodeHolder,
            params: OcrParams,
        ): List<List<Point2>> {
            val limitSide = params.maxSideLen
            val maxSide = maxOf(source.width, source.height)
            // The ratio never exceeds 1, so only the rounding to 32 can enlarge the image. For
            // example, with maxSideLen 960, a 1000 x 600 image gives a ratio of 0.96 and a 960 x
            // 576 input.
            val ratio = minOf(1.0, limitSide / maxSide.toDouble())
            // Both sides are rounded to a multiple of 32, at least 32.
            val resizedH = maxOf(32, Math.rint(source.height * ratio / 32).toInt() * 32)
            val resizedW = maxOf(32, Math.rint(source.width * ratio / 32).toInt() * 32)
            val resized = source.resize(resizedW, resizedH)
            val input = FloatArray(3 * resizedW * resizedH)
            val area = resizedW * resizedH
            val pixels = resized.payload as IntArray
            val meanVal = OcrMath.channelMeans
            val stdVal = OcrMath.channelStds
            for (i in 0 until area) {
                val argb = pixels[i]
                // Channel 0 takes the low byte, which is blue in ARGB packing, then green, then
                // red.
                input[i] = (((argb and 0xff) / 255f) - meanVal[0]) / stdVal[0]
                input[area + i] = ((((argb shr 8) and 0xff) / 255f) - meanVal[1]) / stdVal[1]
                input[2 * area + i] = ((((argb shr 16) and 0xff) / 255f) - meanVal[2]) / stdVal[2]
            }
            val inputShape = longArrayOf(1, 3, resizedH.toLong(), resizedW.toLong())
            // The second value is the output's shape, and the check below relies on it.
            val (primaryObj, secondaryObj) = (detector as OnnxRecognizer).runInference(input, inputShape)
            val outputShape = secondaryObj as LongArray
            // Check the output against what the input geometry implies before
            // indexing through it.
            check(
                outputShape.size == 4 && outputShape[2].toInt() == resizedH &&
                    outputShape[3].toInt() == resizedW
            ) { "Detector output ${outputShape.contentToString()} doesn't match its ${resizedW}x$resizedH input" }
            val prob = primaryObj as FloatArray
            val threshold = params.detThresh.toFloat()
            val unclipRatio = params.unclipRatio
            // Scanning stops after this many components.
            val maxComponents = 1000
            // The component fill and boxThresh mean below both assume `prob` spans
            // the grid — a model returning a smaller map must fail here rather
            // than index past its end.
            require(prob.size >= resizedW * resizedH) { "Probability map smaller than ${resizedW}x${resizedH}" }
            // Binarize + group touching prob pixels into connected components
            // (8-connectivity).
            val rects = mutableListOf<List<Point2>>()
            val visited = BooleanArray(area)
            // Each pixel is enqueued at most once, because visited is set before enqueueing, so a
            // queue of area entries cannot overflow.
            val queue = IntArray(area)
            // Per-row x extents of the current component: it is kept as the end
            // points of its rows only. Reset over the rows it touched.
            val rowMin = IntArray(resizedH) { Int.MAX_VALUE }
            val rowMax = IntArray(resizedH) { -1 }
            var minY = resizedH
            var maxY = -1
            fun regionPoints(): List<Point2> {
                val out = ArrayList<Point2>((maxY - minY + 1) * 2)
                for (y in minY..maxY) {
                    if (rowMax[y] < 0) continue
                    out.add(Point2(rowMin[y].toDouble(), y.toDouble()))
                    if (rowMax[y] != rowMin[y]) out.add(Point2(rowMax[y].toDouble(), y.toDouble()))
                    // Resetting here is what lets the next component start from clean extents, so
                    // this must run exactly once per component, before the next scan begins.
                    rowMin[y] = Int.MAX_VALUE
                    rowMax[y] = -1
                }
                return out
            }
            var found = 0
            for (i in 0 until area) {
                // Written as a negated comparison, so NaN probabilities count as background too.
                if (visited[i] || !(prob[i] > threshold)) continue
                // Checked before counting, so exactly maxComponents components are filled and the
                // rest of the map is never scanned.
                if (found >= maxComponents) break
                found++
                var head = 0
                var tail = 0
                queue[tail++] = i
                visited[i] = true
                minY = resizedH
                maxY = -1
                while (head < tail) {
                    val p = queue[head++]
                    val px = p % resizedW
                    val py = p / resizedW
                    if (px < rowMin[py]) rowMin[py] = px
                    if (px > rowMax[py]) rowMax[py] = px
                    if (py < minY) minY = py
                    if (py > maxY) maxY = py
                    for (ny in maxOf(0, py - 1)..minOf(resizedH - 1, py + 1)) {
                        for (nx in maxOf(0, px - 1)..minOf(resizedW - 1, px + 1)) {
                            val q = ny * resizedW + nx
                            if (!visited[q] && prob[q] > threshold) {
                                visited[q] = true
                                queue[tail++] = q
                            }
                        }
                    }
                }
                // Taken before the size check so the row extents are reset even for components
                // that are then dropped.
                val pts = regionPoints()
                // Components of fewer than 4 pixels are dropped.
                if (tail >= 4) rects.add(pts)
            }

            return rects.mapNotNull { rawPts ->
                // Minimum-area rectangle around the convex hull of the component's
                // outline points.
                val rotRect = run {
                    // The min-area rectangle has a side flush with a hull edge,
                    // so only hull edge directions are tried. The hull is built
                    // with a monotone chain.
                    fun chain (order: List<Point2>): MutableList<Point2> {
                        val h = mutableListOf<Point2>()
                        for (p in order) {
                            // A turn of zero or less is popped, so collinear points never stay in
                            // the hull and each chain keeps only strict turns.
                            while (h.size >= 2 &&
                                (p.y - h[h.size - 2].y) * (h[h.size - 1].x - h[h.size - 2].x) -
                                (p.x - h[h.size - 2].x) * (h[h.size - 1].y - h[h.size - 2].y) <= 0.0
                            ) h.removeAt(h.size - 1)
                            h.add(p)
                        }
                        return h
                    }
                    val sorted = er.n.D(rawPts).sortedWith(compareBy({ it.x }, { it.y }))
                    if (sorted.size < 3) return@run null
                    val lower = chain(sorted)
                    val upper = chain(sorted.asReversed())
                    // Each chain ends on the point the other starts with; dropping both last
                    // points keeps every hull vertex once.
                    val hull = lower.dropLast(1) + upper.dropLast(1)
                    // All points on one line leave fewer than 3 hull vertices, so one-row or
                    // one-column components give no box.
                    if (hull.size < 3) return@run null
                    var hasBest = false
                    var bestArea = Double.MAX_VALUE
                    var bestC = 0.0
                    var bestS = 0.0
                    var bestMinU = 0.0
                    var bestMaxU = 0.0
                    var bestMinV = 0.0
                    var bestMaxV = 0.0
                    for (i in hull.indices) {
                        val p1 = hull[i]
                        val p2 = hull[(i + 1) % hull.size]
                        val ex = p2.x - p1.x
                        val ey = p2.y - p1.y
                        val el = Math.hypot(ex, ey)
                        if (el == 0.0) continue
                        val c = ex / el
                        val s = ey / el
                        var minU = Double.MAX_VALUE
                        var maxU = -Double.MAX_VALUE
                        var minV = Double.MAX_VALUE
                        var maxV = -Double.MAX_VALUE
                        for (p in hull) {
                            // u runs along the edge and v along its normal; the rectangle is the u
                            // and v extents of the hull.
                            val u = p.x * c + p.y * s
                            val v = -(p.x * s) + p.y * c
                            if (u < minU) minU = u
                            if (u > maxU) maxU = u
                            if (v < minV) minV = v
                            if (v > maxV) maxV = v
                        }
                        val area = (maxU - minU) * (maxV - minV)
                        // Strict comparison keeps the first edge found when several give the same
                        // area.
                        if (area < bestArea) {
                            hasBest = true
                            bestArea = area
                            bestC = c
                            bestS = s
                            bestMinU = minU
                            bestMaxU = maxU
                            bestMinV = minV
                            bestMaxV = maxV
                        }
                    }
                    if (!hasBest) return@run null
                    // The corner matrix is the transpose of the projection, taking each (u, v)
                    // extreme back to image axes.
                    RotatedRect(
                        listOf(
                            OcrMath.transformPoint(bestC, -bestS, bestS, bestC, bestMinU, bestMinV),
                            OcrMath.transformPoint(bestC, -bestS, bestS, bestC, bestMaxU, bestMinV),
                            OcrMath.transformPoint(bestC, -bestS, bestS, bestC, bestMaxU, bestMaxV),
                            OcrMath.transformPoint(bestC, -bestS, bestS, bestC, bestMinU, bestMaxV),
                        ), bestMaxU - bestMinU, bestMaxV - bestMinV, bestC, bestS,
                    )
                } ?: return@mapNotNull null
                val shortSide = minOf(rotRect.height, rotRect.width)
                if (shortSide < 3) return@mapNotNull null
                // Mean prob score over the rect's interior (DBNet box scoring).
                val ptsBuf = OcrMath.orderBoxPoints(rotRect.points)
                val xLow = floor(ptsBuf.minOf { it.x }).toInt().coerceIn(0, resizedW - 1)
                val xHigh = ceil(ptsBuf.maxOf { it.x }).toInt().coerceIn(0, resizedW - 1)
                val yLow = floor(ptsBuf.minOf { it.y }).toInt().coerceIn(0, resizedH - 1)
                val yHigh = ceil(ptsBuf.maxOf { it.y }).toInt().coerceIn(0, resizedH - 1)
                val maskPoly = ptsBuf.map { longArrayOf((it.x - xLow).toInt().toLong(), (it.y - yLow).toInt().toLong()) }
                var scoreSum = 0.0
                var scoreCount = 0
                // The box bounds are clamped to the grid, so the prob index below stays within
                // resizedW * resizedH.
                for (py in 0..yHigh - yLow) for (px in 0..xHigh - xLow) {
                    // Inside (or on the edge) when no two edges see the pixel on opposite sides.
                    var positive = false
                    var negative = false
                    var inside = true
                    for (k in 0 until 4) {
                        val a = maskPoly[k]
                        val b = maskPoly[(k + 1) % 4]
                        val cross = (py - a[1]) * (b[0] - a[0]) - (px - a[0]) * (b[1] - a[1])
                        // A zero cross product counts as on the edge. Only a sign disagreement
                        // rejects, so this works for either winding of a convex quad.
                        if (cross > 0L) positive = true else if (cross < 0L) negative = true
                        if (positive && negative) {
                            inside = false
                            break
                        }
                    }
                    if (inside) {
                        scoreSum += prob[px + xLow + (py + yLow) * resizedW]
                        scoreCount++
                    }
                }
                // A rectangle covering no whole pixel scores 0 and is dropped unless boxThresh is
                // 0 or less.
                if ((if (scoreCount > 0) scoreSum / scoreCount else 0.0) < params.boxThresh) return@mapNotNull null
                // Unclip: expand the rectangle on every side by
                // area * unclipRatio / perimeter.
                val perim = 2.0 * (rotRect.width + rotRect.height)
                // For example, a 100 x 20 rectangle with unclipRatio 1.5 gets 2000 * 1.5 / 240 =
                // 12.5 px per side, so it becomes 125 x 45.
                val margin = if (perim > 0.0) rotRect.width * rotRect.height * unclipRatio / perim else 0.0
                // Drop boxes whose expanded short side is under 5 px.
                if (min(rotRect.width + 2 * margin, rotRect.height + 2 * margin) < 5) return@mapNotNull null
                val unclipped = OcrMath.orderBoxPoints(run {
                    val cx = rotRect.points.sumOf { it.x } / 4
                    val cy = rotRect.points.sumOf { it.y } / 4
                    val hw = rotRect.width / 2 + margin
                    val hh = rotRect.height / 2 + margin
                    val corners = arrayOf(-1.0 to -1.0, 1.0 to -1.0, 1.0 to 1.0, -1.0 to 1.0)
                    Array(4) { i ->
                        OcrMath.rotatePoint(
                            cx,
                            hw,
                            rotRect,
                            hh,
                            cy,
                            corners[i].first,
                            corners[i].second,
                        )
                    }.toList()
                })
                // Convert model-input coordinates back to original image pixels.
                unclipped.map {
                    // This is clamped to [0, width] here; the later step clamps to width - 1 and
                    // truncates.
                    val ix = kotlin.math.round(it.x / resizedW * source.width).coerceIn(0.0, source.width.toDouble())
                    val iy = kotlin.math.round(it.y / resizedH * source.height).coerceIn(0.0, source.height.toDouble())
                    Point2(ix, iy)
                }.let { pts ->
                    // Reorder the corners: smallest x + y, the remaining corner with
                    // the smaller y - x, largest x + y, then the one with the larger y - x.
                    val bi = OcrMath.indexOfMin(pts.map { it.x + it.y })
                    val ci = OcrMath.indexOfMax(pts.map { it.x + it.y })
                    // When one index holds both the smallest and largest x + y, the points keep
                    // their existing order.
                    if (bi == ci) return@let pts
                    val mid = pts.filterIndexed { k, _ -> k != bi && k != ci }
                    val cornerA = mid[OcrMath.indexOfMin(mid.map { it.y - it.x })]
                    val cornerB = mid[OcrMath.indexOfMax(mid.map { it.y - it.x })]
                    listOf(pts[bi], cornerA, pts[ci], cornerB)
                }.map { pt ->
                    Point2(
                        minOf(maxOf(pt.x, 0.0), source.width - 1.0).toInt().toDouble(),
                        minOf(maxOf(pt.y, 0.0), source.height - 1.0).toInt().toDouble()
                    )
                }.also {
                    // Reject quads with a side of 3 px or less.
                    val w = it[0].distanceTo(it[1]).toInt()
                    val h = it[0].distanceTo(it[3]).toInt()
                    if (w <= 3 || h <= 3) return@mapNotNull null
                }
            }
        }

        /** CTC decoding: the recognizer emits one row of class scores per time step. */
        fun recognizeText(recognizer: OcrModel, classes: List<String>, source: NodeHolder): CtcResult {
            // Fixed height 48. The input width is the crop's aspect times 48, at
            // least 320 px and at most 3200 px; the crop is resized to its own
            // aspect inside it and the rest stays zero.
            val modelH = 48
            val modelMaxW = 3200
            val aspect = source.width.toDouble() / source.height
            // 6.666666666666667 * 48 gives the 320 px minimum. For example, a 200 x 40 crop has
            // aspect 5, so the input is 320 wide. The crop fills 240 columns, and columns 240 to
            // 319 stay 0.
            val paddedW = (maxOf(6.666666666666667, aspect) * modelH).toInt()
            val effW = minOf(paddedW, modelMaxW)
            // A crop wider than the cap is squeezed to 3200 px rather than cut. For example, 2000
            // x 20 would need 4800.
            val targetW0 = if (paddedW > modelMaxW) modelMaxW else minOf(paddedW, ceil(modelH * aspect).toInt())
            val targetW = maxOf(1, targetW0)
            val resized = source.resize(targetW, modelH)
            val tensorLen = 3 * modelH * effW
            val input = FloatArray(tensorLen)
            val hw = modelH * effW
            val src = resized.payload as IntArray
            for (y in 0 until modelH) {
                for (x in 0 until targetW) {
                    val v = src[y * targetW + x]
                    // The source rows are targetW wide, but the tensor rows are effW wide.
                    val idx0 = y * effW + x
                    val m = 0.5f
                    val s = 0.5f
                    input[idx0] = (((v and 0xff) / 255f) - m) / s
                    input[hw + idx0] = (((v shr 8) and 0xff) / 255f - m) / s
                    // With mean and scale both 0.5, the zero padding equals a mid-grey pixel of
                    // 127.5.
                    input[2 * hw + idx0] = (((v shr 16) and 0xff) / 255f - m) / s
                }
            }
            val inputShape = longArrayOf(1, 3, modelH.toLong(), effW.toLong())
            val (primaryObj, secondaryObj) = (recognizer as OnnxRecognizer).runInference(input, inputShape)
            val outShape = secondaryObj as LongArray
            check(outShape.size == 3 && outShape[0] == 1L) { "Unexpected recognizer output ${outShape.contentToString()}" }
            val logits = primaryObj as FloatArray
            val steps = outShape[1].toInt()
            val classCount = outShape[2].toInt()
            // The dictionary must give exactly the model's class count.
            require(classCount == classes.size) {
                "Recognizer outputs $classCount classes but the dictionary gives ${classes.size} " +
                    "(${classes.size - 2} characters + blank + space): wrong dictionary for this model?"
            }
            require(logits.size >= steps * classCount) { "Recognizer output smaller than [$steps, $classCount]" }
            var prevIndex = -1
            val text = StringBuilder()
            var probSum = 0.0
            var validCount = 0
            for (t in 0 until steps) {
                val offset = t * classCount
                var bestIndex = 0
                // Index 0 is the CTC blank, the empty string at the front of the class list.
                var bestProb = logits[offset]
                for (c in 1 until classCount) {
                    val v = logits[offset + c]
                    if (v > bestProb) { bestIndex = c; bestProb = v }
                }
                // A repeat is merged unless a blank sits between the two steps. Since prevIndex
                // also tracks blanks, the sequence a, blank, a reads "aa".
                if (bestIndex != 0 && bestIndex != prevIndex) {
                    text.append(classes[bestIndex])
                    // The confidence averages the raw best scores of the emitted classes only.
                    probSum += bestProb
                    validCount++
                }
                prevIndex = bestIndex
            }
            // Trimming happens after scoring, so characters removed here still count in the
            // confidence.
            val cleaned = text.toString().trim().replace(OcrPatterns.SPACES, " ")
            return CtcResult(cleaned, if (validCount == 0) 0.0 else probSum / validCount)
        }
    }

    /**
     * Loaded models and dictionary, each keyed by its file's fingerprint; a
     * changed file is loaded again and the old model closed.
     */
    var recognizerCache: CacheEntry<String, OcrModel>? = null
    var detectorCache: CacheEntry<String, OcrModel>? = null
    var dictionaryCache: CacheEntry<String, List<String>>? = null

    fun loadRecognizer(path: String): OcrModel {
        val key = DummyOptionalModule.fileFingerprint(path)
        val cachedEngine = recognizerCache
        if (cachedEngine != null && cachedEngine.key == key) return cachedEngine.value
        val old = recognizerCache
        // The old model is closed before the new one loads. If createSession throws, the cache
        // stays empty.
        if (old != null) runCatching { old.value.close() }
        recognizerCache = null
        return loader.createSession(path).also { recognizerCache = CacheEntry(it, key) }
    }

    fun loadDetector(path: String): OcrModel {
        val key = DummyOptionalModule.fileFingerprint(path)
        val cachedEngine = detectorCache
        if (cachedEngine != null && cachedEngine.key == key) return cachedEngine.value
        val old = detectorCache
        if (old != null) runCatching { old.value.close() }
        detectorCache = null
        return loader.createSession(path).also { detectorCache = CacheEntry(it, key) }
    }

    /**
     * Reads the dictionary, one class per line, and returns the CTC class list:
     * the blank first, then the dictionary's entries, then a space.
     */
    fun loadDictionary(path: String): List<String> {
        val key = DummyOptionalModule.fileFingerprint(path)
        dictionaryCache?.takeIf { it.key == key }?.let { return it.value }
        // The byte order mark is removed so that it does not end up in the first entry.
        val content = File(path).readText(Charsets.UTF_8).removePrefix("\uFEFF")
        // "\r\n" comes first so that a CRLF pair splits once rather than leaving an empty line.
        val entries = if (content.isEmpty()) emptyList() else
            content.split("\r\n", "\n", "\r").let { lines ->
                if (!content.endsWith("\n") && !content.endsWith("\r")) lines else er.n.F(lines)
            }
        check(entries.isNotEmpty()) { "PaddleOCR dictionary is empty: $path" }
        val classes = listOf("") + entries + " "
        dictionaryCache = CacheEntry(classes, key)
        return classes
    }

    @Synchronized
    override fun close() {
        // A failing close is ignored so that the other model still closes and every cache is
        // cleared.
        runCatching { recognizerCache?.value?.close() }
        runCatching { detectorCache?.value?.close() }
        recognizerCache = null
        detectorCache = null
        dictionaryCache = null
    }
}
