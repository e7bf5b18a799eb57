/*
 * Returns the lastModified value of F() for the FileSystemFile in the first argument, after
 * calling W on it.
 */
package app.filesystem

import expo.modules.filesystem.FileSystemFile

class FileLengthFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(p1: Array<Any?>): Any? {
        val instance = p1[0] as FileSystemFile
        instance.W()
        return instance.F().lastModified()
    }
}
