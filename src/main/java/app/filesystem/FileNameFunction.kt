/*
 * Returns the full URI string of the FileSystemFile in the first argument.
 */
package app.filesystem

import expo.modules.filesystem.FileSystemFile

class FileNameFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(p1: Array<Any?>): Any? {
        val path = (p1[0] as FileSystemFile).F().getUri().toString()
        // Strips a trailing slash.
        return if (path.endsWith("/")) {
            // dropLast(1) removes one character only, so a/b// becomes a/b/.
            path.dropLast(1)
        } else {
            path
        }
    }
}
