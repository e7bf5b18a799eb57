/*
 * Supplies the KClass of FileSystemFile on each invoke; the companion instance lets callers share
 * one provider.
 */
package app.filesystem

import expo.modules.filesystem.FileSystemFile
import kotlin.reflect.KClass

class FileSystemFileClassProvider : Function0<KClass<*>> {
    override fun invoke(): KClass<*> = FileSystemFile::class

    companion object {
        val instance = FileSystemFileClassProvider()
    }
}
