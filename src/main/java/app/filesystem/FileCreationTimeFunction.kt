/*
 * Returns the creation time from F() of the FileSystemFile passed as the first argument.
 */
package app.filesystem

import expo.modules.filesystem.FileSystemFile

class FileCreationTimeFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(p1: Array<Any?>): Any? = (p1[0] as FileSystemFile).F().getCreationTime()
}
