package linkaccount

/** The Link consumer's details can't be had. */
data class LinkConsumerUnavailable(val error: Throwable) : LinkResult()
