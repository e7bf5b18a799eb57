package app.filesystem

import expo.modules.kotlin.Promise
import expo.modules.filesystem.FileSystemFile

/**
 * The promise itself is cast to FileSystemFile, so any other Promise throws ClassCastException.
 */
class FileDeleteFunction : Function2<Array<Any?>, Promise, Unit> {
    override fun invoke(p1: Array<Any?>, promise: Promise) {
        (promise as FileSystemFile).d0()
    }
}
