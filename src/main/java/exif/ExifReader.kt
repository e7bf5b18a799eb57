package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF tags, through androidx's ExifInterface. */
class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    fun readInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
