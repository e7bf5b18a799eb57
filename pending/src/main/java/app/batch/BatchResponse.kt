/*
 * Holds a batch result, optional id translations, operations and retry seconds.
 */
package app.batch

class BatchResponse(
    val result: BatchResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<BatchOperation>? = null,
    val retryAfterSeconds: Int? = null
)
