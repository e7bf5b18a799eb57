package Os

/** kotlinx's CoroutineStart itself, for Kotlin callers (`UNDISPATCHED` for a launch). */
typealias F_2 = kotlinx.coroutines.CoroutineStart
