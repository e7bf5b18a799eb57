/*
 * Tests LinkAccountState.resolveConsumerDetails against a holder already loaded with one Link
 * account and a fetch lambda that returns a ConsumerSession or throws. The lambda counts its
 * calls, so a second resolve with no second fetch shows the session is kept in the state, while
 * the email in each result comes from the holder's account.
 */
package app.core4

import account.LinkAccount
import consumer.ConsumerAccount
import kotlinx.coroutines.runBlocking
import linkaccount.ConsumerSession
import linkaccount.LinkAccountHolder
import linkaccount.LinkAccountState
import linkstate.LinkStateLoaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The consumer's details: the first verified account, else the last; a fetched session is kept. */
class LinkAccountHelperTest {
    /**
     * Shared by every state in the test; its loaded account is where ConsumerAccount's email comes
     * from.
     */
    private val holder = LinkAccountHolder().apply { update(LinkStateLoaded(LinkAccount("buyer@example.com"))) }

    @Test
    fun consumerDetailsPreferTheFirstVerifiedAccount() = runBlocking {
        var fetches = 0
        val verified = LinkAccountState(holder) {
            fetches++
            ConsumerSession(listOf(ConsumerSession.Account("a", false, null), ConsumerSession.Account("b", true, "1 Main St"),
                ConsumerSession.Account("c", true, null)))
        }
        val expected = ConsumerAccount("b", true, "1 Main St", "buyer@example.com")
        assertEquals(expected, verified.resolveConsumerDetails())
        assertEquals(expected, verified.resolveConsumerDetails())
        // One fetch for two resolves: the second answer comes from the kept session.
        assertEquals(1, fetches)

        val unverified = LinkAccountState(holder) {
            ConsumerSession(listOf(ConsumerSession.Account("a", false, null), ConsumerSession.Account("z", false, "2 High St")))
        }
        // With no verified account, the last one, z, is picked and not the first.
        assertEquals("z", unverified.resolveConsumerDetails()!!.id)
        // A fetch that throws gives null rather than passing the exception on.
        assertNull(LinkAccountState(holder) { error("offline") }.resolveConsumerDetails())
    }
}
