/*
 * Wraps a File so that keys compare and hash exactly as their File values do.
 */
package app.files

import java.io.File

class FileKey(val file: File) {
    override fun equals(other: Any?): Boolean {
        return other != null && other is FileKey &&
                file == other.file
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }
}
