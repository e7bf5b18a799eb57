package app.source

/** Makes byte sources, and has a size. */
interface Sized {
    fun getSize(): Int

    fun createSource(): ByteSource
}
