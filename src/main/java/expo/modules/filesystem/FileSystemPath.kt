/*
 * expo-file-system's path objects: a file or
 * directory given by a file: URI, its type check (W), its permission check (Q) and its file (F).
 */
package expo.modules.filesystem

import android.net.Uri
import app.io.access.AccessMode
import expo.modules.kotlin.exception.CodedException
import java.io.File

abstract class FileSystemPath(uri: Uri) {
  private val file = FileSystemFileAdapter(File(uri.path ?: throw CodedException("ERR_INVALID_URI", "$uri has no path", null)))

  fun F(): FileSystemFileAdapter = file

  /** Throws when the path exists as the other kind (a directory for a file, a file for a directory). */
  abstract fun W()

  /** Throws when the path exists and may not be read (or written) as mode asks. */
  fun Q(mode: AccessMode) {
    val javaFile = file.javaFile
    if (!javaFile.exists()) return
    val allowed = if (mode == AccessMode.READ) javaFile.canRead() else javaFile.canWrite()
    if (!allowed) throw CodedException("ERR_FILE_SYSTEM_PERMISSION", "Missing ${mode.name} permission for ${file.getUri()}", null)
  }
}

/** A directory: W() refuses a file at its path; d0() is the size of all the files below it. */
class FileSystemDirectory(uri: Uri) : FileSystemPath(uri) {
  override fun W() {
    if (F().exists() && !F().isDirectory()) throw CodedException("ERR_INVALID_TYPE", "${F().getUri()} is a file, not a directory", null)
  }

  fun d0(): Long = F().javaFile.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}

/** A file: W() refuses a directory at its path; d0() deletes it. */
class FileSystemFile(uri: Uri) : FileSystemPath(uri) {
  override fun W() {
    if (F().isDirectory()) throw CodedException("ERR_INVALID_TYPE", "${F().getUri()} is a directory, not a file", null)
  }

  fun d0() {
    W()
    if (!F().javaFile.delete()) throw CodedException("ERR_FILE_NOT_DELETED", "${F().getUri()} could not be deleted", null)
  }
}
