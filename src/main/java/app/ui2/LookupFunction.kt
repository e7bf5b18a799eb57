/*
 * Forwards each string to the repository's lookup and returns the resulting status sources.
 */
package app.ui2

import app.layout3.StatusSource
import app.payments.PaymentRepository

internal class LookupFunction(private val receiver: PaymentRepository) : (String) -> List<StatusSource> {
    override fun invoke(p1: String): List<StatusSource> = receiver.lookup(p1)
}
