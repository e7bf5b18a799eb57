package app.voice

import app.promise.Promise2

/**
 * Stops the capture, then resolves with a file URI if audio was written, or null otherwise. Never
 * rejects.
 */
internal class StopRecordingHandler(private val recorder: VoiceCaptureModule) : Function2<Array<Any?>, Promise2, Unit> {
    override fun invoke(args: Array<Any?>, promise: Promise2) {
        val file = recorder.outputFile
        recorder.recording = false

        // Wait up to 2s for the capture thread to finish before releasing the AudioRecord.
        try {
            recorder.listener?.join(2000L)
        } catch (_: InterruptedException) {
            // Proceed with cleanup even if interrupted.
        }

        recorder.releaseResources()

        // A file of 44 bytes or less holds no samples past a standard WAV header, so it is deleted
        // and treated as no recording.
        if (file != null && file.exists() && file.length() > 44) {
            promise.resolve("file://" + file.absolutePath)
        } else {
            file?.delete()
            promise.resolve(null)
        }
        recorder.outputFile = null
    }
}
