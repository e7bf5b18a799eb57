package Ts

/** kotlinx's scope made from a context (its internal `ContextScope`), for Kotlin callers as the `CoroutineScope` it is. */
typealias d_2 = kotlinx.coroutines.CoroutineScope
