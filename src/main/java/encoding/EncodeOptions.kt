package encoding

/** Options handed to an encoder, by name. */
class EncodeOptions {
    @JvmField
    val values: MutableMap<String, Any?> = LinkedHashMap()
}
