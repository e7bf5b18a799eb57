/*
 * Lets a plain three-argument function, held as Any, be called as a suspend function, casting on
 * each call.
 */
package app.flow2

@PublishedApi
internal class ReferenceAdapterThree(
    private val receiver: Any
) : suspend (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (receiver as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)
}
