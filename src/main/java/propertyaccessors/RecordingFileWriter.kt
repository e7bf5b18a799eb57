/*
 * Casts the recorder's config to File and its format to AutoCloseOutputStream, then passes both to
 * decodeAudio.
 */
package propertyaccessors

import android.os.ParcelFileDescriptor.AutoCloseOutputStream
import app.media.AudioDecoder
import java.io.File

suspend fun writeRecordingFile(audioRecorder: AudioDecoder) {
  val outputFile = audioRecorder.config as File
  val fileOutputStream =
    audioRecorder.format as AutoCloseOutputStream
  audioRecorder.decodeAudio(outputFile, fileOutputStream)
}
