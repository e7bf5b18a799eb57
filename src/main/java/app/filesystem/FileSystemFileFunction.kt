/*
 * Returns whatever d0 gives for the FileSystemFile passed as the first argument.
 */
package app.filesystem

import expo.modules.filesystem.FileSystemFile

class FileSystemFileFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(p1: Array<Any?>): Any? {
        return (p1[0] as FileSystemFile).d0()
    }
}
