/*
 * Starts a mono 16-bit PCM capture for a promise-based call. It rejects with a coded error if a
 * capture is already running, the buffer-size query fails, the AudioRecord does not initialize, or
 * no cache directory is available. On success it stores the AudioRecord, a new .wav cache file and
 * the capture thread on the shared module, sets the recording flag and resolves with null. The
 * stop and cancel handlers later clear that flag, join the thread and release these resources.
 */
package app.voice

import app.promise.Promise2
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import app.bridge7.AudioCallbackDispatcher
import expo.modules.kotlin.exception.CodedException
import java.io.File

internal class StartRecordingHandler(private val recorder: VoiceCaptureModule) : Function2<Array<Any?>, Promise2, Unit> {
    override fun invoke(args: Array<Any?>, promise: Promise2) {
        val config = args[0] as Map<*, *>
        // Only one capture runs at a time, and the stop and cancel handlers are what clear this
        // shared flag.
        if (recorder.recording) {
            promise.reject(CodedException("E_BUSY", "Already recording", null))
            return
        }
        try {
            // Any value other than "communication", including a missing key, selects the
            // voice-recognition source.
            val useCommunication = (config["source"] as? String) == "communication"
            val source = if (useCommunication) MediaRecorder.AudioSource.VOICE_COMMUNICATION else MediaRecorder.AudioSource.VOICE_RECOGNITION
            // A missing or non-numeric sampleRate falls back to 16000, and toInt truncates
            // fractional values.
            val sampleRate = (config["sampleRate"] as? Number)?.toInt() ?: 16000
            val minBuf = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            // getMinBufferSize returns a negative error code for unsupported parameter
            // combinations, so zero or below means this rate cannot be used.
            if (minBuf <= 0) {
                promise.reject(CodedException("E_BUFFER", "Unsupported audio params", null))
                return
            }
            // Mono 16-bit audio takes 2 bytes per sample, so sampleRate * 2 is one second of
            // audio: 16000 Hz gives 32000 bytes unless the platform minimum is larger.
            val bufferSize = maxOf(minBuf, sampleRate * 2)
            val ar = AudioRecord(source, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            if (ar.state != AudioRecord.STATE_INITIALIZED) {
                ar.release()
                promise.reject(CodedException("E_INIT", "AudioRecord failed to initialize", null))
                return
            }
            // Effects are attached only for the communication source and are bound to this
            // record's session. If create returns null, the field stays null.
            if (useCommunication) {
                val sessionId = ar.audioSessionId
                if (AcousticEchoCanceler.isAvailable()) {
                    recorder.echoCanceler = AcousticEchoCanceler.create(sessionId)?.also { it.setEnabled(true) }
                }
                if (NoiseSuppressor.isAvailable()) {
                    recorder.noiseSuppressor = NoiseSuppressor.create(sessionId)?.also { it.setEnabled(true) }
                }
                if (android.media.audiofx.AutomaticGainControl.isAvailable()) {
                    recorder.gainControl = android.media.audiofx.AutomaticGainControl.create(sessionId)?.also { it.setEnabled(true) }
                }
            }
            val cacheDir = recorder.appContext.b.f()?.cacheDir
            // The effect fields were already set above, so they must be released and cleared here
            // along with the unstored record.
            if (cacheDir == null) {
                recorder.echoCanceler?.release()
                recorder.echoCanceler = null
                recorder.noiseSuppressor?.release()
                recorder.noiseSuppressor = null
                recorder.gainControl?.release()
                recorder.gainControl = null
                ar.release()
                promise.reject(CodedException("E_NO_CONTEXT", "No React context", null))
                return
            }
            val out = File(cacheDir, "voice-capture-${System.nanoTime()}.wav")
            // The module fields are filled before the thread starts so that stop and cancel can
            // find and release them.
            recorder.outputFile = out
            recorder.recorder = ar
            recorder.recording = true
            ar.startRecording()
            recorder.listener = AudioCallbackDispatcher.startThread(
                "VoiceCapture",
                ControllerCallbackWrapper(recorder, ar, out, sampleRate),
                22,
            )
            promise.resolve(null)
        } catch (e: Throwable) {
            // A failure after partial setup is cleaned up through the module before the call
            // rejects with the exception's message.
            recorder.releaseResources()
            promise.reject(CodedException("E_START", e.message ?: "start failed", e))
        }
    }
}
