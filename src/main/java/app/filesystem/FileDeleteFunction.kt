package app.filesystem

import expo.modules.kotlin.Promise
import expo.modules.filesystem.FileSystemFile

/**
 * Deletes the FileSystemFile passed as the first argument and resolves the promise.
 */
class FileDeleteFunction : Function2<Array<Any?>, Promise, Unit> {
    override fun invoke(p1: Array<Any?>, promise: Promise) {
        (p1[0] as FileSystemFile).d0()
        promise.resolve(null)
    }
}
