package encoding

import java.io.File

/** Writes a resource to a file. */
interface DiskEncoder {
    fun encodeStrategy(options: EncodeOptions): EncodeMode

    fun encode(data: Any, file: File, options: EncodeOptions): Boolean
}
