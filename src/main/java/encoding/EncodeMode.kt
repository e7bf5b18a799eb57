package encoding

/** What a disk encoder writes: the source data, the transformed resource, or nothing. */
enum class EncodeMode {
    SOURCE,
    TRANSFORMED,
    NONE
}
