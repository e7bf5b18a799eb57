/* expo-file-system's file adapter: a java.io.File seen through its URI. */
package expo.modules.filesystem

import android.net.Uri
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes

class FileSystemFileAdapter(val javaFile: File) {
  /** The file: URI as java.io.File writes it (file:/a/b, a directory's ending in /). */
  fun getUri(): Uri = Uri.parse(javaFile.toURI().toString())

  fun exists(): Boolean = javaFile.exists()

  fun isDirectory(): Boolean = javaFile.isDirectory

  fun getFileName(): String? = javaFile.name.ifEmpty { null }

  fun listFiles(): List<FileSystemFileAdapter> = javaFile.listFiles()?.sortedBy { it.name }?.map(::FileSystemFileAdapter) ?: emptyList()

  fun lastModified(): Long? = javaFile.takeIf { it.exists() }?.lastModified()

  fun getCreationTime(): Long? =
      javaFile.takeIf { it.exists() }?.let { Files.readAttributes(it.toPath(), BasicFileAttributes::class.java).creationTime().toMillis() }
}
