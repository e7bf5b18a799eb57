package app.voice

import app.promise.Promise2

/**
 * Same as CancelRecordingHandler, with the promise taken from args[0].
 */
internal class CancelRecordingAction(private val recorder: VoiceCaptureModule) : (Array<Any?>) -> Unit {
    override fun invoke(args: Array<Any?>) {
        val promise = args[0] as Promise2
        recorder.recording = false

        // Wait up to 2s for the capture thread to finish before releasing the AudioRecord.
        try {
            recorder.listener?.join(2000L)
        } catch (_: InterruptedException) {}

        recorder.releaseResources()
        recorder.outputFile?.delete()
        recorder.outputFile = null
        promise.resolve(null)
    }
}
