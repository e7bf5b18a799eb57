package Os

/** kotlinx's Deferred itself, for Kotlin callers (`Os.i_2.a`, async, hands one out; `p` is its await). */
typealias K_2<T> = kotlinx.coroutines.Deferred<T>
