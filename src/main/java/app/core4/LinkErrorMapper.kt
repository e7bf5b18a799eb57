package app.core4

import account.LinkAccount
import cancellation.LinkCancelledException
import exceptions.LinkApiException
import linkaccount.LinkConsumerUnavailable
import linkaccount.LinkEmpty
import linkaccount.LinkFailure
import linkaccount.LinkFailureRetryable
import linkaccount.LinkResult
import linkaccount.LinkSuccess

/**
 * Whether [e] is a Link API error for a request that failed attestation.
 */
fun isFailedToAttest(e: Throwable): Boolean =
    e is LinkApiException && e.error?.code == "link_failed_to_attest_request"

/**
 * Maps this result to the appropriate LinkResult.
 * Cancellations and attestation failures are treated as retryable.
 */
fun Result<LinkAccount?>.toLinkResult(): LinkResult = runCatching {
    // getOrThrow rethrows a stored failure into getOrElse below. A null account maps to LinkEmpty,
    // not to a failure.
    val linkAccount = getOrThrow()
    if (linkAccount != null) LinkSuccess(linkAccount) else LinkEmpty
}.getOrElse { e ->
    when {
        // The error codes are compared exactly. Any other throwable, including non-API ones, falls
        // through to LinkFailure.
        e is LinkCancelledException || isFailedToAttest(e) -> LinkFailureRetryable(e)
        e is LinkApiException &&
                e.error?.code == "link_consumer_details_not_available" -> LinkConsumerUnavailable(e)
        else -> LinkFailure(e)
    }
}
