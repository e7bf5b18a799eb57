/*
 * Yields each producer result into the sequence and stops at the first null.
 */
package ui.scroll

private suspend fun SequenceScope<Any>.sequenceProducerBlock(producer: () -> Any?) {
    var value = producer()
    while (value != null) {
        yield(value)
        value = producer()
    }
}
