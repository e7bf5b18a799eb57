/*
 * Supplies the KClass of FileSystemDirectory on each invoke; the companion instance lets callers
 * share one provider.
 */
package app.filesystem

import expo.modules.filesystem.FileSystemDirectory
import kotlin.reflect.KClass

class FileSystemDirectoryClassProvider : Function0<KClass<*>> {
    override fun invoke(): KClass<*> = FileSystemDirectory::class

    companion object {
        val instance = FileSystemDirectoryClassProvider()
    }
}
