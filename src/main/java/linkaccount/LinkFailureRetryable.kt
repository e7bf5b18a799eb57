package linkaccount

/** A failure that a new attempt may get past. */
data class LinkFailureRetryable(val error: Throwable) : LinkResult()
