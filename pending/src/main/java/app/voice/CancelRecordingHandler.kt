package app.voice

import app.promise.Promise2

/**
 * Always resolves null, even with no active recording, because a null listener or output file is
 * skipped.
 */
internal class CancelRecordingHandler(private val recorder: VoiceCaptureModule) : Function2<Array<Any?>, Promise2, Unit> {
    override fun invoke(args: Array<Any?>, promise: Promise2) {
        recorder.recording = false

        // Wait up to 2s for the capture thread to finish before releasing the AudioRecord.
        try {
            recorder.listener?.join(2000L)
        } catch (_: InterruptedException) {}

        recorder.releaseResources()
        // Deleted only after the join and release, so the file is not removed while capture may
        // still be writing it.
        recorder.outputFile?.delete()
        recorder.outputFile = null
        promise.resolve(null)
    }
}
