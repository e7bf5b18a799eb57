package ua

/** A provider of one value, made on each call. */
interface b_2 {
    fun get(): Any?
}
