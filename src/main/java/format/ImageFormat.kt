/*
 * Tells an encoded image's format from its leading signature bytes, checked in a fixed order, with
 * UNKNOWN when none match.
 */
package format

/** An encoded image's format, told from its first bytes. */
enum class ImageFormat {
    JPEG,
    PNG,
    GIF,
    WEBP,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun of(bytes: ByteArray): ImageFormat {
            // Masks each signed byte with 0xFF so it compares as 0..255; an array shorter than the
            // signature never matches, e.g. two bytes are never JPEG.
            fun starts(vararg head: Int) = bytes.size >= head.size && head.indices.all { (bytes[it].toInt() and 0xFF) == head[it] }
            return when {
                starts(0xFF, 0xD8, 0xFF) -> JPEG
                starts(0x89, 'P'.code, 'N'.code, 'G'.code) -> PNG
                starts('G'.code, 'I'.code, 'F'.code, '8'.code) -> GIF
                // WEBP needs RIFF at offset 0 and WEBP at offset 8, so at least 12 bytes.
                starts('R'.code, 'I'.code, 'F'.code, 'F'.code) && bytes.size >= 12 &&
                    String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP" -> WEBP
                else -> UNKNOWN
            }
        }
    }
}
