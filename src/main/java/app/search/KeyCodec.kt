package app.search

/** Store names as the code keeps them: encoded, and returned as given. */
object KeyCodec {
    @JvmStatic
    fun decode(encoded: String): String = encoded
}
