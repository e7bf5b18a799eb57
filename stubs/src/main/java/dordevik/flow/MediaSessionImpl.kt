/*
 * Stand-in for the partner auth pane's view model of a Stripe Financial Connections later than
 * the served 20.32.0 (its steps take other forms there, javap): the suspending steps that
 * dordevik.flow's continuations re-enter. Each is the library's bank sign-in through Stripe's
 * servers, whose body no file holds, so they stay abstract.
 */
package dordevik.flow

abstract class MediaSessionImpl {
    abstract suspend fun completePartnerAuth(first: Any?, second: Any?, third: Any?): Any?

    abstract suspend fun completeAuthSession(session: Any?): Any?

    abstract suspend fun openUrl(url: Any?): Any?

    abstract suspend fun checkStatus(request: Any?): Any?

    abstract suspend fun finalizeSession(session: Any?): Any?

    abstract suspend fun fetchPayload(request: Any?): Any?
}
