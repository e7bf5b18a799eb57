package lookup

import sources.SourceInfo

/** Answers lookups with a list of results, and describes itself. */
interface ResultSource {
    fun info(): SourceInfo?

    suspend fun results(request: LookupRequest): List<*>?
}
