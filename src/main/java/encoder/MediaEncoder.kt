package encoder

/** A media encoder; released once it is no longer used. */
class MediaEncoder {
    @Volatile
    private var released = false

    fun release() {
        released = true
    }
}
