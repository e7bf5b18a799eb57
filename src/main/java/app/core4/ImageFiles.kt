/*
 * Writes an in-memory image buffer to a path built from the file and extension, returns that path,
 * and rethrows any IOException as CameraException.
 */
package app.core4

import app.camera.bridge2.CameraException
import app.imaging.ImagePaths
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Throws(CameraException::class)
fun writeImageToFile(file: File, stream: ByteArrayOutputStream, extension: String): String {
    return try {
        val path = ImagePaths.buildPath(file, extension)
        // use closes the file stream even when writeTo fails.
        FileOutputStream(path).use { stream.writeTo(it) }
        path
    } catch (error: IOException) {
        throw CameraException("Writing image has failed: ${error.message}", null)
    }
}
