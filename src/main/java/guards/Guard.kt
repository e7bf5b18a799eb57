package guards

object Guard {
    /** Throws IllegalArgumentException with message when condition is false. */
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
