/*
 * Lets a plain two-argument function, held as Any, be called as a suspend function, casting on
 * each call.
 */
package app.flow2

@PublishedApi
internal class ReferenceAdapterTwo(
    private val receiver: Any
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        (receiver as (Any?, Any?) -> Any?).invoke(p1, p2)
}
