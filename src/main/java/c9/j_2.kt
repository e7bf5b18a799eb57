package c9

/** Hears how much of a download has arrived: bytes read, the total (0 or less when unknown), whether it is done. */
interface j_2 {
    fun f(loaded: Long, total: Long, done: Boolean)
}
