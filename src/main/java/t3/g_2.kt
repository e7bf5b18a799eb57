package t3

/** A scheduler's work scheduler, as its provider hands it out. */
interface g_2 {
    fun get(): Any?
}
