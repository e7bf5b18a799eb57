package app.media

import android.graphics.ImageFormat
import app.bridge5.MultiplexHandler
import app.bridge7.DeviceType
import app.bridge7.EncoderStateFactory
import app.bridge7.FrameSpec
import app.bridge7.PixelFormat
import app.bridge7.RecognizerRequest
import app.bridge7.StreamOptions
import app.bridge7.StreamSource
import app.bridge7.Timestamp
import app.bridge7.TrackType
import app.cache.CacheEntry
import app.decode.DecodeOptions
import app.encoder.EncoderState
import app.events.EventRecordBuilder
import app.net.probe.EncoderProfile
import app.net.probe.ExecutorHelper
import app.net.request.RequestPayload
import app.net.util.ProbeUtils
import app.net.Address
import app.net.Route
import app.net.connection.ConnectionCallback
import app.net.connection.ConnectionReference
import app.net.connection.RealConnection
import app.net.platform.Platform
import java.util.concurrent.ConcurrentLinkedQueue

// More of AudioDecoder (AudioDecoder.kt): the connection pool's leak pruning and pooled connection
// lookup, and the recognizer config with its supertype.
class AudioDecoder : EncoderStateFactory {
    /**
     * Removes the references to `connection` whose owners were collected without closing it and
     * returns the number of references that remain.
     */
    fun pruneLeakedConnections(connection: RealConnection, now: Long): Int {
        // Throws if the connection has no allocation list.
        val references = connection.allocations!!

        var i = 0
        // The index advances only past live references. After removeAt, the same index already
        // points at the next element.
        while (i < references.size) {
            val reference = references[i]

            if (reference.get() != null) {
                i++
                continue
            }

            val allocation = reference as ConnectionReference

            // We've discovered a leaked allocation. This is an application bug.
            val message = "A connection to ${connection.route.address.host} was leaked." +
                " Did you forget to close a response body?"
            Platform.instance!!.logLeak(allocation.callStack, message)

            references.removeAt(i)
            // Once any leak is found, the connection takes no new exchanges, even if other
            // references remain.
            connection.noNewExchanges = true

            // If this was the last allocation, mark the connection as idle.
            if (references.isEmpty()) {
                // Backdated by timeScale, so the connection counts as already idle for that long.
                connection.idleAtNanos = now - timeScale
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
        callback: ConnectionCallback,
        routes: ArrayList<Route>,
        requireMultiplexed: Boolean): Boolean {
        val connections: ConcurrentLinkedQueue<RealConnection>

        connections = format as  ConcurrentLinkedQueue<RealConnection>
        
        // Each connection is checked under its own lock, and the first eligible one is handed to
        // onAcquire while that lock is held.
        for (connection in connections) {
            synchronized(connection) {
                // When multiplexing is required, connections without an http2Connection are
                // skipped even if otherwise eligible.
                if (requireMultiplexed && connection.http2Connection == null) {
                    // Non-multiplexed connection is not eligible.
                } else if (connection.isEligible(address, routes)) {
                    callback.onAcquire(connection)
                    return true
                }
            }
        }

        return false
    }

    override fun buildConfig(): EncoderState {
        val encoderConfig = config as EncoderProfile
        val bitrate = timeScale
        val streamSourceBuilder = StreamSource.Builder()
        val options = DecodeOptions.Builder()
        // Masking clears the sign bit, so a negative timeScale becomes non-negative; for example,
        // -1 becomes Long.MAX_VALUE.
        options.timeScale = bitrate and Long.MAX_VALUE
        options.trackType = trackType as TrackType?
        options.config = EncoderProfile.defaultConfig
        options.primary = true
        options.secondary = true
        streamSourceBuilder.streamSource = StreamOptions(options)

        val payload = format as RequestPayload

        val sampleFormat = payload.pixelFormat
        val duration = ProbeUtils.computeBitrate(payload)
        val templates = encoderConfig.pageConfig

        val builder = CacheEntry.Builder()
        // Any format not listed maps to UNKNOWN_FORMAT.
        builder.format = when (sampleFormat) {
            // -1 marks bitmap input
            -1 -> PixelFormat.BITMAP
            ImageFormat.YUV_420_888 -> PixelFormat.YUV_420_888
            ImageFormat.YV12 -> PixelFormat.YV12
            ImageFormat.NV16 -> PixelFormat.NV16
            ImageFormat.NV21 -> PixelFormat.NV21
            else -> PixelFormat.UNKNOWN_FORMAT
        }
        // Keeps only the low 31 bits, so the buffer size is never negative.
        builder.bufferSize = duration and Integer.MAX_VALUE
        streamSourceBuilder.frameSpec = FrameSpec(builder)

        val timestampBuilder = MultiplexHandler(12, false)
        timestampBuilder.target = ExecutorHelper.wrap(templates.timeout)
        streamSourceBuilder.timestamp = Timestamp(timestampBuilder)

        val request = RecognizerRequest(streamSourceBuilder)

        // 新建Header

        val codecID = EventRecordBuilder(19)
        val header = codecID

        // An enabled page config selects the thick device type, otherwise thin.
        header.deviceType = if (templates.isEnabled) DeviceType.TYPE_THICK else DeviceType.TYPE_THIN

        header.recognizerRequest = request

        return EncoderState(header, 0, 0)
    }
}
