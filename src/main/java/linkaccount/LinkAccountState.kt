package linkaccount

/** The Link account's state: its [holder], and the consumer session that [fetch] gets once it succeeds. */
class LinkAccountState(val holder: LinkAccountHolder, private val fetch: suspend () -> ConsumerSession) {
    var consumerSession: ConsumerSession? = null

    suspend fun fetchConsumerSession(): Result<ConsumerSession> = runCatching { fetch() }
}
