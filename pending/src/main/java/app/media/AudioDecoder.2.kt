/*
 * Builds an EncoderState for a recognizer request from the class's config, timeScale, trackType
 * and format values. DecodeOptions become the stream options. The payload's pixel-format code
 * becomes the frame spec. The page config's timeout becomes the timestamp. All three go into one
 * RecognizerRequest, which a header wraps. The header's device type follows the page config's
 * isEnabled flag.
 */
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

// More of AudioDecoder (AudioDecoder.kt): the recognizer config with its supertype.
class AudioDecoder : EncoderStateFactory {
    override fun buildConfig(): EncoderState {
        val encoderConfig = config as EncoderProfile
        val bitrate = timeScale
        val streamSourceBuilder = StreamSource.Builder()
        val options = DecodeOptions.Builder()
        // Masking with Long.MAX_VALUE clears only the sign bit, so the time scale is never
        // negative; for example, -1 becomes Long.MAX_VALUE.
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
        // Each listed ImageFormat code maps to the PixelFormat of the same name; any other code
        // except -1 gives UNKNOWN_FORMAT.
        builder.format = when (sampleFormat) {
            // -1 marks bitmap input
            -1 -> PixelFormat.BITMAP
            ImageFormat.YUV_420_888 -> PixelFormat.YUV_420_888
            ImageFormat.YV12 -> PixelFormat.YV12
            ImageFormat.NV16 -> PixelFormat.NV16
            ImageFormat.NV21 -> PixelFormat.NV21
            else -> PixelFormat.UNKNOWN_FORMAT
        }
        // Keeping the low 31 bits makes the buffer size non-negative; for example, -5 becomes
        // 2147483643.
        builder.bufferSize = duration and Integer.MAX_VALUE
        streamSourceBuilder.frameSpec = FrameSpec(builder)

        val timestampBuilder = MultiplexHandler(12, false)
        timestampBuilder.target = ExecutorHelper.wrap(templates.timeout)
        streamSourceBuilder.timestamp = Timestamp(timestampBuilder)

        val request = RecognizerRequest(streamSourceBuilder)

        // 新建Header

        val codecID = EventRecordBuilder(19)
        val header = codecID

        // TYPE_THICK is chosen when the page config is enabled, TYPE_THIN otherwise.
        header.deviceType = if (templates.isEnabled) DeviceType.TYPE_THICK else DeviceType.TYPE_THIN

        header.recognizerRequest = request

        return EncoderState(header, 0, 0)
    }
}
