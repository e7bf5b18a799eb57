package linkaccount

/** The outcome of looking up a Link account. */
sealed class LinkResult
