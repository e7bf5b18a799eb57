/*
 * Stand-in for the partner auth pane's view model of a Stripe Financial Connections later than
 * the served 20.32.0 (its steps take other forms there, javap): the suspending steps that
 * dordevik.flow's continuations re-enter. Each is the library's bank sign-in through Stripe's
 * servers, whose body no file holds, so they stay abstract. Five of them are private there, and the
 * frames re-enter those through the view model's static accessors, which hand on to the step.
 * launchAuthFlow, which CancelHandler calls with a payload's auth session, has no body in any file
 * either.
 */
package dordevik.flow

abstract class MediaSessionImpl {
    abstract fun launchAuthFlow(authSession: Gi.F0_2)

    abstract suspend fun completePartnerAuth(first: Any?, second: Any?, third: Any?): Any?

    abstract suspend fun completeAuthSession(session: Any?): Any?

    abstract suspend fun openUrl(url: Any?): Any?

    abstract suspend fun checkStatus(request: Any?): Any?

    abstract suspend fun finalizeSession(session: Any?): Any?

    abstract suspend fun fetchPayload(request: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun completePartnerAuth(owner: MediaSessionImpl, first: Any?, second: Any?, third: Any?): Any? =
            owner.completePartnerAuth(first, second, third)

        @JvmStatic
        suspend fun completeAuthSession(owner: MediaSessionImpl, session: Any?): Any? = owner.completeAuthSession(session)

        @JvmStatic
        suspend fun openUrl(owner: MediaSessionImpl, url: Any?): Any? = owner.openUrl(url)

        @JvmStatic
        suspend fun checkStatus(owner: MediaSessionImpl, request: Any?): Any? = owner.checkStatus(request)

        @JvmStatic
        suspend fun finalizeSession(owner: MediaSessionImpl, session: Any?): Any? = owner.finalizeSession(session)
    }
}
