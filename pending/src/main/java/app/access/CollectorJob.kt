/*
 * Suspends by passing its scope and stored source to y2_2.i, returning that result.
 */
package app.access

import M0.y2_2

class CollectorJob(private val source: j2.q_2) : suspend (j2.b_2) -> Any? {
    override suspend fun invoke(scope: j2.b_2): Any? = y2_2.i(scope, source)
}
