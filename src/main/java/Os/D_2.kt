package Os

/** kotlinx's CoroutineScope itself, for Kotlin callers. */
typealias D_2 = kotlinx.coroutines.CoroutineScope
