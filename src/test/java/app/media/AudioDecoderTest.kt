/*
 * Checks decodeAudio against Robolectric's shadow extractor and codec. Each test registers a track
 * under the source file's path, and may register a decoder for a MIME type. It then reads what
 * landed in the target file. One test traces the decoded bytes; the other expects a non-audio
 * track to be refused and the handed-in stream to be closed anyway.
 */
package app.media

import android.media.MediaFormat
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * decodeAudio runs a file's first track through the platform decoder and writes the decoded bytes
 * to the stream it is handed (Robolectric's extractor holds the track, its codec doubles each byte).
 */
@RunWith(RobolectricTestRunner::class)
class AudioDecoderTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * Both shadows keep their registrations in static state; without this reset a decoder or track
     * from one test would still be seen by the next.
     */
    @After fun clear() {
        ShadowMediaCodec.clearCodecs()
        ShadowMediaExtractor.reset()
    }

    private fun track(file: File, mime: String, samples: ByteArray) {
        val format = MediaFormat()
        format.setString(MediaFormat.KEY_MIME, mime)
        // The track is keyed by the file's absolute path, so the extractor finds it when pointed
        // at that same file.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), format, samples)
    }

    /**
     * The stream owns the descriptor and closes it when the stream closes; write-only plus
     * MODE_CREATE lets it write into the empty temp file.
     */
    private fun output(file: File) = ParcelFileDescriptor.AutoCloseOutputStream(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_CREATE)
    )

    @Test
    fun writesTheDecodedSamplesToTheStream() {
        // Input buffers hold 64 bytes and output buffers 128, so even a full input buffer still
        // fits once every byte is doubled.
        ShadowMediaCodec.addDecoder("audio/raw-test", ShadowMediaCodec.CodecConfig(64, 128) { input, out ->
            while (input.hasRemaining()) {
                val b = input.get()
                out.put(b)
                out.put(b)
            }
        })
        val source = folder.newFile("voice.m4a")
        // 100 bytes are more than one 64-byte input buffer can hold.
        val samples = ByteArray(100) { it.toByte() }
        track(source, "audio/raw-test", samples)
        val target = folder.newFile("voice.pcm")

        runBlocking { AudioDecoder().decodeAudio(source, output(target)) }

        // Byte k of the output holds samples[k / 2]: bytes 4 and 5 both hold samples[2], which is
        // 2, giving 200 bytes in all.
        val expected = ByteArray(200) { samples[it / 2] }
        assertArrayEquals(expected, target.readBytes())
    }

    @Test
    fun refusesAVideoTrackAndStillClosesTheStream() {
        val source = folder.newFile("clip.mp4")
        // No decoder is registered in this test; it expects IllegalArgumentException for the
        // video/avc track rather than any decoded output.
        track(source, "video/avc", ByteArray(10))
        val target = folder.newFile("clip.pcm")
        val stream = output(target)

        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { AudioDecoder().decodeAudio(source, stream) }
        }
        // Writing after the failure throws IOException, showing that decodeAudio closed the stream
        // on its error path as well.
        assertThrows(java.io.IOException::class.java) { stream.write(1) }
    }
}
