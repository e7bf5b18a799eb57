/*
 * Builds a DirectoryInfo for the FileSystemDirectory in the first argument, calling W and then Q
 * with READ first. A missing directory returns early with exists false and only the normalized
 * URI; otherwise the result adds entry names, d0 as size, and modification and creation times.
 */
package app.filesystem

import app.account.ui.normalizeUri
import app.io.access.AccessMode
import expo.modules.filesystem.DirectoryInfo
import expo.modules.filesystem.FileSystemDirectory

class DirectoryInfoFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(p1: Array<Any?>): Any? {
        val instance = p1[0] as FileSystemDirectory
        instance.W()
        instance.Q(AccessMode.READ)
        if (!instance.F().exists()) {
            return DirectoryInfo(
                exists = false,
                uri = instance.F().getUri().toString().normalizeUri()
            )
        }
        val uri = instance.F().getUri().toString().normalizeUri()
        // Entries whose getFileName returns null are left out of files.
        val files = instance.F().listFiles()
            .mapNotNull { it.getFileName() }

        instance.W()
        val modificationTime = instance.F().lastModified()
        val creationTime = instance.F().getCreationTime()
        val size = instance.d0()

        return DirectoryInfo(true, uri, files, null, size, modificationTime, creationTime)
    }
}
