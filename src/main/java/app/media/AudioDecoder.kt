/*
 * Combines OkHttp connection bookkeeping with an Android audio decoding loop, and both use the
 * mutable fields timeScale and format. pruneLeakedConnections drops call references whose
 * referents were collected, logs each one, and stops the connection from taking new exchanges.
 * acquireConnection scans the queue held in format for a connection that is eligible for an
 * address. decodeAudio decodes track 0 of a file with MediaCodec and writes the decoded bytes to a
 * descriptor stream, pacing each write by timeScale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.ParcelFileDescriptor
import app.text.containsText
import kotlinx.coroutines.delay
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.platform.Platform
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue

class AudioDecoder {
    @JvmField
    var timeScale: Long = 0
    @JvmField
    var config: Any? = null
    @JvmField
    var trackType: Any? = null
    @JvmField
    var format: Any? = null

    /**
     * Removes the references to `connection` whose owners were collected without closing it and
     * returns the number of references that remain.
     */
    fun pruneLeakedConnections(connection: RealConnection, now: Long): Int {
        // Each entry is a weak reference held for a call, and a null referent means that call
        // object was collected while still holding this connection.
        val references = connection.calls

        var i = 0
        // i advances only past live references, because after removeAt the next element moves into
        // index i. For example, references [live, dead, live] end with the dead one removed and a
        // return of 2.
        while (i < references.size) {
            val reference = references[i]

            if (reference.get() != null) {
                i++
                continue
            }

            val allocation = reference as RealCall.CallReference

            // We've discovered a leaked allocation. This is an application bug.
            val message = "A connection to ${connection.route().address.url.host} was leaked." +
                " Did you forget to close a response body?"
            Platform.get().logCloseableLeak(message, allocation.callStackTrace)

            references.removeAt(i)
            connection.noNewExchanges = true

            // If this was the last allocation, mark the connection as idle.
            if (references.isEmpty()) {
                // The idle time is set back by timeScale, so with now=5000 and timeScale=1000 the
                // connection counts as idle since 4000.
                connection.idleAtNs = now - timeScale
                return 0
            }
        }

        return references.size
    }

    /**
     * Attempt to acquire a recycled connection to `address`.  Returns true if a connection was
     * acquired.
     */
    fun acquireConnection(
        address: Address,
        callback: RealCall,
        routes: ArrayList<Route>,
        requireMultiplexed: Boolean): Boolean {
        val connections: ConcurrentLinkedQueue<RealConnection>

        // format must already hold a ConcurrentLinkedQueue of RealConnection, or this cast throws
        // ClassCastException.
        connections = format as  ConcurrentLinkedQueue<RealConnection>
        
        // Each connection is checked under its own lock, and the first eligible one is handed to
        // the call (acquireConnectionNoEvents) while that lock is held.
        for (connection in connections) {
            synchronized(connection) {
                if (requireMultiplexed && !connection.isMultiplexed) {
                    // Non-multiplexed connection is not eligible.
                } else if (connection.isEligible(address, routes)) {
                    // Returning inside the synchronized block releases the monitor after
                    // acquisition, and later connections are not examined.
                    callback.acquireConnectionNoEvents(connection)
                    return true
                }
            }
        }

        return false
    }

    suspend fun decodeAudio(file: File, stream: ParcelFileDescriptor.AutoCloseOutputStream) {
        val extractor = MediaExtractor()
        var openedCodec: MediaCodec? = null
        try {
            extractor.setDataSource(file.absolutePath)
            // Only the first track is decoded. If it has no MIME type, nothing is written, but
            // finally still closes the stream.
            val format = extractor.getTrackFormat(0)
            val mimeType = format.getString(MediaFormat.KEY_MIME)
            if (mimeType!=null) {
                // The IllegalArgumentException is not caught by the IOException handler, so it
                // propagates after finally runs.
                if (!containsText(mimeType, "audio/", ignoreCase = false)) {
                    throw IllegalArgumentException("Not an audio file")
                }

                extractor.selectTrack(0)
                val codec = MediaCodec.createDecoderByType(mimeType)
                openedCodec = codec
                codec.configure(format, null, null, 0)
                codec.start()

                var allInputExtracted = false
                var allInputDecoded: Boolean
                var endOfStreamQueued = false

                val timeoutUs: Long = 1000 * 10
                val info = MediaCodec.BufferInfo()
                while (!allInputExtracted) {
                    // Once the end-of-stream buffer is queued, no more input buffers are requested
                    // and each pass only drains output, waiting up to 10 ms.
                    val inIndex = if (endOfStreamQueued) -1 else codec.dequeueInputBuffer(timeoutUs)
                    if (inIndex >= 0) {
                        val buffer = codec.getInputBuffer(inIndex)
                        if (buffer!=null) {
                            buffer.clear()
                            val sampleSize = extractor.readSampleData(buffer, 0)
                            // A negative size means the extractor has no more samples, so an empty
                            // buffer flagged end-of-stream is queued.
                            if (sampleSize < 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                endOfStreamQueued = true
                            } else {
                                codec.queueInputBuffer(inIndex, 0, sampleSize, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }

                    val outIndex = codec.dequeueOutputBuffer(info, timeoutUs)
                    if (outIndex >= 0) {
                        val buffer = codec.getOutputBuffer(outIndex)
                        if (buffer!=null) {
                            val outArray = ByteArray(info.size)
                            buffer.get(outArray)
                            buffer.clear()
                            if (info.size != 0) {
                                // The byte count divided by 4192, times timeScale, gives the
                                // milliseconds to wait. For example, 8384 bytes with timeScale 10
                                // waits 20 ms.
                                val delay = (outArray.size / 4192.0 * timeScale).toLong()
                                delay(delay)
                                // A failed write is reported and decoding stops.
                                try {
                                    stream.write(outArray)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    return
                                }
                            }
                        }
                        // Every dequeued output buffer goes back to the codec, whether or not any
                        // bytes were written.
                        codec.releaseOutputBuffer(outIndex, false)
                    }

                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        allInputDecoded = true
                        codec.stop()
                        codec.release()
                        // Clearing openedCodec keeps finally from releasing the codec again.
                        openedCodec = null
                        extractor.release()
                        allInputExtracted = allInputDecoded
                    }
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // This runs on every exit, including the early return after a failed write.
            openedCodec?.release()
            extractor.release()
            stream.close()
        }
    }

}
