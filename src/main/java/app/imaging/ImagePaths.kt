package app.imaging

import java.io.File
import java.io.IOException
import java.util.UUID

/** Where a camera's image file goes: a new name in the given folder, made when it is missing. */
object ImagePaths {
  @Throws(IOException::class)
  fun buildPath(file: File, extension: String): String {
    if (!file.isDirectory && !file.mkdirs()) throw IOException("Couldn't create directory '$file'")
    return File(file, UUID.randomUUID().toString() + extension).path
  }
}
