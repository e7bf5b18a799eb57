package app.search

/** The store names the code keeps encoded; this build decodes none of them, so a name stays as given. */
object KeyCodec {
    @JvmStatic
    fun decode(encoded: String): String = encoded
}
