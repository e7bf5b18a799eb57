package app.core4

import consumer.ConsumerAccount
import linkaccount.LinkAccountHolder
import linkaccount.LinkAccountState
import linkstate.LinkState
import linkstate.LinkStateEmpty
import linkstate.LinkStateLoaded

/** Current link state snapshot. */
val LinkAccountState.linkState: LinkState
    get() = holder.stateStore.state.value

/**
 * On-demand consumer resolution.
 * Returns the [ConsumerAccount] if available, or null when:
 * - the session fetch fails,
 * - or the session returns no accounts.
 */
suspend fun LinkAccountState.resolveConsumerDetails(): ConsumerAccount? {
    // A fetched session is stored in consumerSession. A failed fetch stores null, so the next call
    // fetches again.
    val session = consumerSession ?: fetchConsumerSession().getOrNull().also {
        consumerSession = it
    } ?: return null

    // The first verified account is preferred, otherwise the last account. An empty account list
    // returns null.
    val best = session.accounts.firstOrNull { it.isVerified }
        ?: session.accounts.lastOrNull()
        ?: return null

    return ConsumerAccount(
        best.id,
        best.isVerified,
        best.address,
        (linkState as? LinkStateLoaded)?.linkAccount?.email,
    )
}

/**
 * Dispatch the LinkState into the holder.
 * A loaded state is pushed to the holder; an empty state is ignored.
 */
fun dispatchLinkState(state: LinkState, linkAccountHolder: LinkAccountHolder): Unit =
    when (state) {
        is LinkStateLoaded -> linkAccountHolder.update(state)
        // An empty state leaves the holder unchanged.
        LinkStateEmpty -> {}
    }
