package recording

import camerainput.InputSpec
import encoder.MediaEncoder
import java.util.concurrent.Future

/** A video recorder's encoder state: the current encoder, its pending release and the input to set up next. */
class VideoRecorder {
    @JvmField
    var videoEncoder: MediaEncoder? = null

    @JvmField
    var releaseFuture: Future<*>? = null

    @JvmField
    var pendingInput: InputSpec? = null

    private var activeInput: InputSpec? = null
    private var recording = false

    /** Sets the pending input up (or the given one). */
    fun setupVideo(input: InputSpec?) {
        activeInput = input ?: pendingInput
        pendingInput = null
    }

    fun resetState(keepRecording: Boolean) {
        if (!keepRecording) recording = false
        releaseFuture = null
    }

    companion object {
        @JvmStatic
        fun releaseEncoder(encoder: MediaEncoder) {
            encoder.release()
        }
    }
}
