package app.filesystem

import android.net.Uri
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.full.createType
import kotlin.reflect.typeOf

/**
 * The file system module: Directory and File objects made from a file URI, and their functions,
 * each the function object of this package, called with the object first.
 */
class W2_2 : Module() {
    override fun definition() = ModuleDefinition {
        Name("FileSystem")

        Function("Directory") { uri: String -> FileSystemDirectory(Uri.parse(uri)) }
        val directory = listOf(FileSystemDirectoryClassProvider.instance().createType())
        register("Directory.info", false, directory, DirectoryInfoFunction())
        register("Directory.list", false, directory, DirectoryListFunction())

        Function("File") { uri: String -> FileSystemFile(Uri.parse(uri)) }
        val file = listOf(FileSystemFileClassProvider.instance().createType())
        register("File.uri", false, file, FileNameFunction())
        register("File.creationTime", false, file, FileCreationTimeFunction())
        register("File.modificationTime", false, file, FileLengthFunction())
        register("File.delete", false, file, FileSystemFileFunction())
    }
}
