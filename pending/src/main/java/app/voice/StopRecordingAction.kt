package app.voice

import app.promise.Promise2

/**
 * Same as StopRecordingHandler, but the promise comes from args[0]. A non-Promise2 there throws
 * before any state changes.
 */
internal class StopRecordingAction(private val recorder: VoiceCaptureModule) : (Array<Any?>) -> Unit {
    override fun invoke(args: Array<Any?>) {
        val promise = args[0] as Promise2
        val file = recorder.outputFile
        recorder.recording = false

        // Wait up to 2s for the capture thread to finish before releasing the AudioRecord.
        try {
            recorder.listener?.join(2000L)
        } catch (_: InterruptedException) {
            // Proceed with cleanup even if interrupted.
        }

        recorder.releaseResources()

        // 44 bytes or fewer means no audio after the WAV header.
        if (file != null && file.exists() && file.length() > 44) {
            promise.resolve("file://" + file.absolutePath)
        } else {
            file?.delete()
            promise.resolve(null)
        }
        recorder.outputFile = null
    }
}
