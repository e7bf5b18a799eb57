package state

/** What one position watch needs when its updates arrive: the module, the watch id and the call's promise. */
class EncoderState(
    @JvmField val module: Any?,
    @JvmField val watchId: Int,
    @JvmField val promise: Any?,
)
