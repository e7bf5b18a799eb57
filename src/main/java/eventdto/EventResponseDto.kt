package eventdto

/** An event as the transport sends it: its type key, and an optional error, detail and flag. */
class EventResponseDto(
    @JvmField val type: String?,
    @JvmField val error: Error?,
    @JvmField val detail: Detail?,
    @JvmField val flag: Flag?
) {
    class Error(@JvmField val code: String?)

    class Detail(@JvmField val value: String?)

    class Flag(@JvmField val enabled: Boolean?)
}
