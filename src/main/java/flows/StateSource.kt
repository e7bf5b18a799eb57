package flows

/** A state flow read without its value type, as `TaggedHolder` (kind 13) and the Compose wrappers take it. */
typealias StateSource = kotlinx.coroutines.flow.StateFlow<*>
