/*
 * Expo native module that records 16-bit PCM from the microphone through AudioRecord. It either
 * streams raw chunks to JavaScript as onChunk events or writes a WAV file in the cache directory.
 * start checks the options, builds the recorder, attaches any available audio effects, starts
 * recording and hands the reads to a daemon thread. stop and cancel clear the shared recording
 * flag, stop the recorder and wait up to two seconds for that thread. The thread's finally block
 * releases the recorder and effects, and stop reads the outputFile path that the thread set.
 */
package app.voice

import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID
import kotlin.math.max

class VoiceCaptureModule : Module() {
  /**
   * Volatile because the capture thread reads these while module calls on other threads write
   * them.
   */
  @Volatile private var recorder: AudioRecord? = null
  @Volatile private var recording = false
  private var listener: Thread? = null
  private var outputFile: File? = null
  private var echoCanceler: AcousticEchoCanceler? = null
  private var noiseSuppressor: NoiseSuppressor? = null
  private var gainControl: AutomaticGainControl? = null

  override fun definition() = ModuleDefinition {
    Name("VoiceCapture")

    Function("isAvailable") {
      val pm = appContext.reactContext?.packageManager
      pm != null && pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
    }

    AsyncFunction("start") { options: Map<String, Any?>, promise: Promise ->
      val ctx = appContext.reactContext
      if (ctx == null) return@AsyncFunction promise.resolve(mapOf("ok" to false, "error" to "react_context_missing"))
      if (recording) return@AsyncFunction promise.resolve(mapOf("ok" to false, "error" to "already_recording"))

      // A value that is not a Number falls back to 16000. A Number is checked again below, so
      // 48000 also ends up as 16000.
      val sr =
        when (options["sampleRate"]) {
          is Number -> (options["sampleRate"] as Number).toInt()
          else -> 16000
        }
      val ac =
        when (options["audioChannels"]) {
          is Number -> (options["audioChannels"] as Number).toInt()
          else -> 1
        }
      val fmt = options["format"] as? String
      val useWav = fmt == "wav"

      val sampleRate =
        when (sr) {
          8000, 16000, 22050, 44100 -> sr
          else -> 16000
        }
      // Any channel count other than 2 becomes mono, so 6 gives 1.
      val channelCount = if (ac == 2) 2 else 1
      val channelConfig =
        if (channelCount == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
      val encoding = AudioFormat.ENCODING_PCM_16BIT

      // getMinBufferSize reports bad parameters or hardware errors as negative codes, which the
      // check below turns into an error result.
      val minBuf = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding)
      if (minBuf <= 0) {
        return@AsyncFunction promise.resolve(mapOf("ok" to false, "error" to "buffer_size_error"))
      }
      // The buffer is never smaller than 4096 bytes. A minimum of 1280 gives 4096, and a minimum
      // of 8192 is kept as is.
      val bufferSize = max(minBuf, 4096)

      val source = MediaRecorder.AudioSource.VOICE_COMMUNICATION
      val ar =
        try {
          AudioRecord(source, sampleRate, channelConfig, encoding, bufferSize)
        } catch (e: IllegalArgumentException) {
          return@AsyncFunction promise.resolve(mapOf("ok" to false, "error" to (e.message ?: "audio_record_failed")))
        } catch (e: SecurityException) {
          return@AsyncFunction promise.resolve(mapOf("ok" to false, "error" to "permission_denied"))
        }

      // A constructed AudioRecord can still be uninitialized, so it is released here before the
      // error result is returned.
      if (ar.state != AudioRecord.STATE_INITIALIZED) {
        ar.release()
        return@AsyncFunction promise.resolve(mapOf("ok" to false, "error" to "audio_record_not_initialized"))
      }

      // The flag is set before the thread starts so that the read loops do not exit on their first
      // check.
      recorder = ar
      recording = true
      outputFile = null

      echoCanceler = null
      noiseSuppressor = null
      gainControl = null
      // Each effect is optional. If it is unavailable or throws, its field stays null and
      // recording goes on without it.
      try {
        if (AcousticEchoCanceler.isAvailable()) {
          echoCanceler = AcousticEchoCanceler.create(ar.audioSessionId)?.apply { setEnabled(true) }
        }
      } catch (_: Throwable) {
        echoCanceler = null
      }
      try {
        if (NoiseSuppressor.isAvailable()) {
          noiseSuppressor = NoiseSuppressor.create(ar.audioSessionId)?.apply { setEnabled(true) }
        }
      } catch (_: Throwable) {
        noiseSuppressor = null
      }
      try {
        if (AutomaticGainControl.isAvailable()) {
          gainControl = AutomaticGainControl.create(ar.audioSessionId)?.apply { setEnabled(true) }
        }
      } catch (_: Throwable) {
        gainControl = null
      }

      // One buffer is reused for every streaming read, so copyOf(r) copies the r bytes that were
      // read before the next read overwrites them.
      val pcm = ByteArray(bufferSize)
      val the =
        Runnable {
          try {
            if (useWav) {
              val dir = ctx.cacheDir
              // The file is created on the capture thread, so outputFile stays null until this
              // Runnable runs.
              val f = File(dir, "voice_capture_${UUID.randomUUID()}.wav")
              outputFile = f
              recordToWav(ar, f, sampleRate, channelCount)
            } else {
              while (recording) {
                val r = ar.read(pcm, 0, pcm.size)
                when {
                  r > 0 -> sendEvent("onChunk", mapOf("bytes" to pcm.copyOf(r).toList()))
                  // A negative read result is an error code and ends the loop. A result of zero
                  // just loops again.
                  r < 0 -> break
                }
              }
            }
          } catch (e: IOException) {
            sendEvent("onError", mapOf("error" to (e.message ?: "read_failed")))
          } finally {
            // Whether the loop ends normally or with an IOException, the recorder and effects are
            // released here.
            releaseResources()
          }
        }
      // Recording starts before the thread does, so the thread's first read already has a running
      // source.
      ar.startRecording()
      listener = Thread(the, "VoiceCaptureThread").apply {
        isDaemon = true
        priority = Thread.MAX_PRIORITY
        start()
      }

      promise.resolve(
          mapOf(
              "ok" to true,
              "sampleRate" to sampleRate,
              "audioChannels" to channelCount,
              "bufferSize" to bufferSize,
          )
      )
    }

    AsyncFunction("stop") { promise: Promise ->
      if (!recording) return@AsyncFunction promise.resolve(mapOf("ok" to true))
      recording = false
      val thread = listener
      try {
        recorder?.stop()
      } catch (_: Throwable) {}
      // The capture thread writes the WAV sizes once its loop ends.
      thread?.join(2000L)
      // outputFile is cleared after it is read, so a later stop cannot return the same path again.
      val file = outputFile
      if (file != null) {
        val path = file.absolutePath
        outputFile = null
        promise.resolve(mapOf("ok" to true, "filePath" to path))
      } else {
        promise.resolve(mapOf("ok" to true))
      }
    }

    // Unlike stop, cancel runs even when idle. It deletes any WAV file that was written and
    // returns no path.
    AsyncFunction("cancel") { promise: Promise ->
      recording = false
      try {
        recorder?.stop()
      } catch (_: Throwable) {}
      listener?.join(2000L)
      outputFile?.delete()
      outputFile = null
      promise.resolve(mapOf("ok" to true))
    }

    // Destruction only clears the flag and releases resources. It does not wait for the capture
    // thread.
    OnDestroy {
      recording = false
      releaseResources()
    }
  }

  @Throws(IOException::class)
  private fun recordToWav(ar: AudioRecord, out: File, sampleRate: Int, channels: Int) {
    // WAV reads use their own 4096-byte buffer instead of the bufferSize chosen in start.
    val buffer = ByteArray(4096)
    var totalRead = 0L

    // use closes the file even if a read or write throws, and the IOException still reaches the
    // Runnable's catch.
    RandomAccessFile(out, "rw").use { raf ->
      writeWavHeader(raf, sampleRate, channels)

      while (recording) {
        val r = ar.read(buffer, 0, 4096)
        when {
          r > 0 -> {
            raf.write(buffer, 0, r)
            totalRead += r
          }
          r < 0 -> break
        }
      }

      // The RIFF size at offset 4 is the file length minus 8, which is 44 + data − 8. For 32000
      // data bytes this is 32036.
      raf.seek(4)
      writeInt(raf, (36 + totalRead).toInt())

      // The data chunk size at offset 40 is the raw PCM byte count.
      raf.seek(40)
      writeInt(raf, totalRead.toInt())
    }
  }

  /**
   * Each release is guarded on its own so that one throwing release does not skip the rest. The
   * recorder is stopped before it is released.
   */
  private fun releaseResources() {
    try {
      recorder?.stop()
    } catch (_: Throwable) {}
    try {
      recorder?.release()
    } catch (_: Throwable) {}
    recorder = null
    try {
      echoCanceler?.release()
    } catch (_: Throwable) {}
    try {
      noiseSuppressor?.release()
    } catch (_: Throwable) {}
    try {
      gainControl?.release()
    } catch (_: Throwable) {}
    echoCanceler = null
    noiseSuppressor = null
    gainControl = null
    listener = null
  }

  private companion object {
    @Throws(IOException::class)
    fun writeWavHeader(raf: RandomAccessFile, sampleRate: Int, channels: Int) {
      val bitsPerSample = 16
      val byteRate = sampleRate * channels * (bitsPerSample / 8)
      val blockAlign = channels * (bitsPerSample / 8)

      raf.write("RIFF".toByteArray())
      writeInt(raf, 36)
      raf.write("WAVE".toByteArray())
      raf.write("fmt ".toByteArray())
      writeInt(raf, 16)
      writeShort(raf, 1)
      writeShort(raf, channels)
      writeInt(raf, sampleRate)
      writeInt(raf, byteRate)
      writeShort(raf, blockAlign)
      writeShort(raf, bitsPerSample)
      raf.write("data".toByteArray())
      writeInt(raf, 0)
    }

    @Throws(IOException::class)
    fun writeInt(raf: RandomAccessFile, value: Int) {
      // Writes four bytes little-endian, low byte first, so 16000 (0x3E80) is written as 80 3E 00
      // 00.
      raf.write(byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte()))
    }

    @Throws(IOException::class)
    fun writeShort(raf: RandomAccessFile, value: Int) {
      // Writes only the low two bytes, little-endian.
      raf.write(byteArrayOf(value.toByte(), (value shr 8).toByte()))
    }
  }

}
