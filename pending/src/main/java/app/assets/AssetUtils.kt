/*
 * Collects many single-method callback implementations in one class, with static helpers in its
 * companion. The helpers stand alone: a binary search over a sorted, newline-separated byte table
 * of dot-joined labels, URI shortening, and a sign-preserving piecewise-linear lookup. The
 * instance methods parse a client secret, forward logging to android.util.Log, convert
 * text-recognition parcels, open media at an asset's byte range and log asset-pack sync failures.
 * kind is set at construction and is the only state, and only the event and handler names read it.
 */
package app.assets

import android.content.res.AssetFileDescriptor
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import assetpacks.BusRouteSearcher
import cache.CacheKeyUpdater
import callbacks.TagLogger
import challenge.ClientSecretModel
import collections.Lists
import com.bumptech.glide.c_2
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c4_2
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h3
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.d_2
import events.EventNames
import functions.IndexedFunction
import geometry.GeometryUtils
import logging.LogSink
import models.ParcelableModel
import org.json.JSONObject
import parsing.ChallengeParser
import tasks.FailureListener
import app.session.model.TimedPageData
import textrecognition.Converter
import textrecognition.TextElementParcel
import video.MediaInitializer
import viewmodel.CompletionListener
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays

/**
 * kind 18 selects the tab-selected event and handler names; any other value selects the
 * did-disappear pair.
 */
class AssetUtils(@JvmField val kind: Int) : LogSink, ChallengeParser, Converter, h3, EventNames, CompletionListener, d_2,
    TagLogger, MediaInitializer, FailureListener, CacheKeyUpdater {

    companion object {
        private const val ABBREV_MAX_LENGTH: Int = 30
        private const val NEWLINE: Byte = 10

        @JvmField
        var instance: AssetUtils? = null

        /**
         * Searches the newline-separated, sorted [bytes] for the entry equal to the labels
         * starting at [labelIndex] joined by dots.
         */
        @JvmStatic
        fun binarySearchBytes(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // The bounds are byte offsets, not entry indices. The table must be sorted by unsigned
            // bytes, and every entry, the last included, must end in NEWLINE, since the
            // end-of-line scan has no bound.
            var low = 0
            var high = bytes.size
            while (low < high) {
                // Step back to the start of the line that holds the midpoint.
                var mid = (low + high) / 2
                // mid ends on the newline before the probed line, or at -1 for the first line, so
                // high = mid drops that whole line from the range.
                while (mid > -1 && bytes[mid] != NEWLINE) {
                    mid--
                }
                val start = mid + 1

                // Find the end of that line.
                var end = 1
                while (bytes[start + end] != NEWLINE) {
                    end++
                }
                val entryEnd = start + end
                val entryLength = entryEnd - start

                // Key bytes are drawn from labels[labelIndex..] one at a time, with '.' between
                // labels, and compared as unsigned values with the entry.
                var currentLabel = labelIndex
                var currentByte = 0
                var entryIndex = 0
                var expectDot = false
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff makes bytes above 127 sort after ASCII rather than as
                        // negatives.
                        labelByte = labels[currentLabel][currentByte].toInt() and 0xff
                    }
                    val entryByte = bytes[start + entryIndex].toInt() and 0xff
                    compareResult = labelByte - entryByte
                    if (compareResult != 0) {
                        break
                    }
                    entryIndex++
                    currentByte++
                    if (entryIndex == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size == currentByte) {
                        if (currentLabel == labels.size - 1) {
                            break
                        }
                        // currentByte = -1 lets the shared increment after the dot bring it to 0,
                        // the next label's first byte.
                        currentLabel++
                        currentByte = -1
                        expectDot = true
                    }
                }

                // A negative difference keeps only the bytes before this line; a positive one
                // keeps only those after its newline.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = entryEnd + 1
                } else {
                    // All compared bytes matched and one side is always used up here, so the side
                    // with bytes left sorts later. Example: key "foo.com" against entry "foo"
                    // gives entryBytesLeft 0 and labelBytesLeft 0 + 3 = 3, so the search moves
                    // past "foo".
                    val entryBytesLeft = entryLength - entryIndex
                    var labelBytesLeft = labels[currentLabel].size - currentByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft < entryBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > entryBytesLeft) {
                        low = entryEnd + 1
                    } else {
                        return String(bytes, start, entryLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun abbreviateUri(uri: Uri): String {
            var uriString = uri.toString()
            if (uriString.length > ABBREV_MAX_LENGTH) {
                // Keeps 30 characters plus "...", so results are at most 33 characters long.
                uriString = uriString.substring(0, ABBREV_MAX_LENGTH) + "..."
            }
            return uriString
        }

        /**
         * Piecewise-linear lookup of |value| in [inputs] mapped to [outputs], keeping the sign of [value].
         */
        @JvmStatic
        fun interpolateSymmetric(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // inputs must be sorted ascending for Arrays.binarySearch; only the magnitude is
            // looked up and the sign is reapplied, so f(-x) = -f(x).
            val magnitude = Math.abs(value)
            val sign = Math.signum(value)
            val index = Arrays.binarySearch(inputs, magnitude)
            if (index >= 0) {
                return sign * outputs[index]
            }
            val upper = -(index + 1)
            val lower = upper - 1
            // Past the last input the result lies on the line through the origin and the last
            // point, and value already carries its sign. Example: inputs [1, 2], outputs [10, 30],
            // value 4 gives 30 / 2 * 4 = 60.
            if (lower >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                if (lastInput == 0.0f) {
                    return 0.0f
                }
                return lastOutput / lastInput * value
            }
            val lowerInput: Float
            val upperInput: Float
            val lowerOutput: Float
            val upperOutput: Float
            // Below the first input the curve starts from (0, 0).
            if (lower == -1) {
                upperInput = inputs[0]
                upperOutput = outputs[0]
                lowerInput = 0.0f
                lowerOutput = 0.0f
            } else {
                lowerInput = inputs[lower]
                upperInput = inputs[upper]
                lowerOutput = outputs[lower]
                upperOutput = outputs[upper]
            }
            // Example with the same tables and value -1.5: upper 1, lower 0, fraction 0.5, result
            // (20 * 0.5 + 10) * -1 = -20. The clamp keeps the result between the two outputs.
            val fraction = if (lowerInput == upperInput) 0.0f else (magnitude - lowerInput) / (upperInput - lowerInput)
            return ((upperOutput - lowerOutput) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerOutput) * sign
        }
    }

    override fun parse(json: JSONObject): ParcelableModel? {
        // optString gives an empty string for a missing key, so a missing or blank secret yields
        // null.
        val clientSecret = json.optString("client_secret")
        if (clientSecret.isBlank()) {
            return null
        }
        return ClientSecretModel(clientSecret)
    }

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun onComplete() {
    }

    override fun onFailure(e: Exception) {
        BusRouteSearcher.instance.log(String.format("Could not sync active asset packs. %s", e))
    }

    override fun debug(tag: String?, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }

    override fun warn(tag: String?, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun getEventName(): String {
        return when (kind) {
            18 -> "topTabSelected"
            else -> "topDidDisappear"
        }
    }

    override fun getId(): Int {
        return 1
    }

    /**
     * Returns true at the first non-null element whose E(date) is true; nulls are skipped, and an
     * empty list gives false.
     */
    override fun h(validators: ArrayList<*>, date: Long): Boolean {
        for (item in validators) {
            val validator = item as b_2?
            if (validator == null || !validator.E(date)) {
                continue
            }
            return true
        }
        return false
    }

    /**
     * The Rect is derived from the corner points, which in turn come from the parcel's bounds.
     */
    override fun convert(o: Any?): Any? {
        val parcel = o as TextElementParcel
        val bounds = parcel.bounds
        val language = parcel.language
        val cornerPoints: List<*> = GeometryUtils.toCornerPoints(bounds)
        val rawText = parcel.text
        val text = if (c_2.b(rawText)) "" else rawText
        val rect: Rect = GeometryUtils.boundingRect(cornerPoints)
        // "und" is the tag for an undetermined language.
        val languageTag = if (c_2.b(language)) "und" else language
        val symbols = Lists.transform(parcel.symbols.asList(), IndexedFunction(7))
        val confidence = parcel.confidence
        return TimedPageData(text, rect, cornerPoints, languageTag, symbols, confidence)
    }

    override fun error(tag: String?, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    /**
     * The offset and length confine the extractor to the asset's region of the descriptor's file;
     * initialize does the same for a MediaMetadataRetriever.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: Any?) {
        val descriptor = data as AssetFileDescriptor
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun verbose(tag: String?, message: String, throwable: Throwable?) {
        Log.v(tag, message, throwable)
    }

    override fun getHandlerName(): String {
        return when (kind) {
            18 -> "onTabSelected"
            else -> "onDidDisappear"
        }
    }

    override fun n(o: Any?): String? {
        return (o as c4_2).a
    }

    override fun info(tag: String?, message: String, throwable: Throwable?) {
        Log.i(tag, message, throwable)
    }

    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        val descriptor = data as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * These overloads log without a throwable; the three-argument versions above pass theirs
     * through.
     */
    override fun v(tag: String?, message: String) {
        Log.v(tag, message)
    }

    override fun w(tag: String?, message: String) {
        Log.w(tag, message)
    }

    override fun d(tag: String?, message: String) {
        Log.d(tag, message)
    }

    override fun e(tag: String?, message: String) {
        Log.e(tag, message)
    }

    override fun i(tag: String?, message: String) {
        Log.i(tag, message)
    }
}
