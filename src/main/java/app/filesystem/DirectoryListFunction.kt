/*
 * Lists the direct entries of the FileSystemDirectory in the first argument, after W and a
 * READ-mode Q, as maps with isDirectory and uri keys.
 */
package app.filesystem

import app.io.access.AccessMode
import expo.modules.filesystem.FileSystemDirectory

class DirectoryListFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(p1: Array<Any?>): Any? {
        val instance = p1[0] as FileSystemDirectory
        instance.W()
        instance.Q(AccessMode.READ)
        return instance.F().listFiles().map { file ->
            var uri = file.getUri().toString()
            val isDirectory = file.isDirectory()
            // Directory URIs always end with a slash.
            if (isDirectory) {
                // The check keeps an existing slash from doubling: dir/a becomes dir/a/, dir/a/ is
                // unchanged, and file URIs pass through untouched.
                if (!uri.endsWith("/")) {
                    uri += "/"
                }
            }
            mapOf(
                "isDirectory" to isDirectory,
                "uri" to uri,
            )
        }
    }
}
