/*
 * Feeds Result values through the toLinkResult extension and checks the type each becomes. A
 * non-null success wraps the account, a null success is the LinkEmpty object, and a failure is
 * sorted first by exception type and then, for LinkApiException, by its StripeError code.
 */
package app.core4

import account.LinkAccount
import cancellation.LinkCancelledException
import com.stripe.android.core.StripeError
import exceptions.LinkApiException
import linkaccount.LinkConsumerUnavailable
import linkaccount.LinkEmpty
import linkaccount.LinkFailure
import linkaccount.LinkFailureRetryable
import linkaccount.LinkSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A Link lookup's result: cancellations and attestation failures retryable, missing consumer details unavailable. */
class LinkErrorMapperTest {
    /**
     * Wraps a throwable as a failed Result typed LinkAccount?, so it reaches the same extension as
     * the success cases.
     */
    private fun failed(error: Throwable) = Result.failure<LinkAccount?>(error).toLinkResult()

    @Test
    fun linkLookupsMapToTheirResults() {
        val account = LinkAccount("buyer@example.com")
        assertEquals(LinkSuccess(account), Result.success<LinkAccount?>(account).toLinkResult())
        // assertSame, because LinkEmpty is a single object rather than a wrapper.
        assertSame(LinkEmpty, Result.success<LinkAccount?>(null).toLinkResult())

        val cancelled = LinkCancelledException()
        assertEquals(LinkFailureRetryable(cancelled), failed(cancelled))
        val attestation = LinkApiException(StripeError(code = "link_failed_to_attest_request"))
        assertEquals(LinkFailureRetryable(attestation), failed(attestation))
        val unavailable = LinkApiException(StripeError(code = "link_consumer_details_not_available"))
        assertEquals(LinkConsumerUnavailable(unavailable), failed(unavailable))
        // Any other code, rate_limit here, falls through to plain LinkFailure.
        val other = LinkApiException(StripeError(code = "rate_limit"))
        assertEquals(LinkFailure(other), failed(other))
    }
}
