package documentpicker

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import expo.modules.documentpicker.DocumentInfo
import expo.modules.documentpicker.DocumentPickerOptions
import expo.modules.documentpicker.DocumentPickerResult
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.util.UUID

/**
 * Opens the system's document picker and answers with the picked documents, copied into the cache
 * unless the options say otherwise. The pick's result comes back through
 * DocumentPickerActivityResultHandler.
 */
class DocumentPickerModule : Module() {
  /**
   * A non-null value marks a pick as in progress, which makes `getDocumentAsync` refuse to start
   * another.
   */
  var promise: Promise? = null
  private var copyToCacheDirectory = true

  override fun definition() = ModuleDefinition {
    Name("ExpoDocumentPicker")

    AsyncFunction("getDocumentAsync") { options: DocumentPickerOptions, promise: Promise ->
      if (this@DocumentPickerModule.promise != null) {
        throw CodedException("ERR_PICKING_IN_PROGRESS", "Different document picking in progress. Await other document picking first.", null)
      }
      val activity = appContext.currentActivity ?: throw CodedException("ERR_MISSING_ACTIVITY", "The current activity is not available", null)
      copyToCacheDirectory = options.copyToCacheDirectory
      val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.multiple)
        type = options.type.singleOrNull() ?: "*/*"
        if (options.type.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, options.type.toTypedArray())
      }
      // The promise is stored only after both checks pass, so a call that failed leaves no pick
      // marked in progress.
      this@DocumentPickerModule.promise = promise
      activity.startActivityForResult(intent, 4137)
    }

    OnActivityResult(DocumentPickerActivityResultHandler(this@DocumentPickerModule))
  }

  /**
   * Metadata comes from the provider's first row. If the display name is missing, the name falls
   * back to the URI's last path segment, then to "document".
   */
  fun toDocumentInfo(uri: Uri): DocumentInfo {
    val context = appContext.reactContext ?: throw CodedException("ERR_MISSING_CONTEXT", "The React context is not available", null)
    val resolver = context.contentResolver
    var name: String? = null
    var size: Long? = null
    var lastModified = 0L
    resolver.query(uri, null, null, null, null)?.use { cursor ->
      if (cursor.moveToFirst()) {
        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
        // The size stays null when the column is absent or holds null.
        cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }?.let { size = cursor.getLong(it) }
        cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED).takeIf { it >= 0 }?.let { lastModified = cursor.getLong(it) }
      }
    }
    val documentName = name ?: uri.lastPathSegment ?: "document"
    val mimeType = resolver.getType(uri)
    // Without copying, the original URI and the provider's size (possibly null) are returned.
    if (!copyToCacheDirectory) return DocumentInfo(uri, documentName, mimeType, size, lastModified)
    val directory = File(context.cacheDir, "DocumentPicker").apply { mkdirs() }
    // For example "report.final.pdf" gives ".pdf", and "notes" gives "", so the copy has no
    // extension.
    val extension = documentName.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
    // A random name means two picked files with the same name never overwrite each other's copy.
    val copy = File(directory, UUID.randomUUID().toString() + extension)
    val input = resolver.openInputStream(uri) ?: throw CodedException("ERR_READ_DOCUMENT", "Could not read $uri", null)
    input.use { source -> copy.outputStream().use { source.copyTo(it) } }
    // The copy's own length and modification time replace the provider's values.
    return DocumentInfo(Uri.fromFile(copy), documentName, mimeType, copy.length(), copy.lastModified())
  }

  fun handleClipData(intent: Intent) {
    // Without clip data the promise is left unresolved here.
    val clipData = intent.clipData ?: return
    // If any item throws while being read or copied, the exception leaves before the promise is
    // resolved.
    val assets = (0 until clipData.itemCount).map { toDocumentInfo(clipData.getItemAt(it).uri) }
    promise?.resolve(DocumentPickerResult(assets = assets))
  }
}
