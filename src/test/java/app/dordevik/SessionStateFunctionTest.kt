/*
 * Runs SessionStateFunction on three SessionController instances, each built with a real
 * EventSender and NavigationController and one fixed SessionSnapshot. Afterwards it checks the
 * controller's result, the events logged and the binder's navigation flow. Sent events are read
 * back from Robolectric's log under the EventSender tag, so the test relies on EventSender logging
 * each event's toString there. The suppression lets the test reach members that are not visible
 * outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik

import android.os.Looper
import app.analytics.ClickEvent
import app.analytics.EventSender
import app.navigation3.NavigateTo
import app.navigation3.NavigationController
import app.navigation3.NavigationEvent
import app.session.state.SessionController
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import sessionstate.SessionSnapshot

/** The Financial Connections sheet's session function on an error, a finished and an open session. */
@RunWith(RobolectricTestRunner::class)
class SessionStateFunctionTest {
    /**
     * A getter, so each read sees the log as it stands at that moment; ShadowLog.clear empties it
     * between cases.
     */
    private val sent get() = ShadowLog.getLogsForTag("EventSender").map { it.msg }
    private val navigated = mutableListOf<NavigationEvent>()

    private fun session(pane: Pane, snapshot: SessionSnapshot): SessionController {
        // The lambda and the state holder give the same snapshot, so the function sees it
        // whichever one it reads.
        return SessionController(EventSender(), NavigationController(), pane) { snapshot }
            .apply { stateHolder.flow.value = snapshot }
    }

    private fun runOn(session: SessionController) {
        SessionStateFunction(0, session, SessionController::class.java, "onSessionState", "onSessionState()V", 0, 0).invoke()
        // Idling the main looper runs work the function posted there before any assertion looks at
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anErrorIsHandledAFinishedSessionLaunchesItsStepAndClosesAnOpenOneLaunchesItsPane() {
        val error = IllegalStateException("bank unavailable")
        val failed = session(Pane.CONSENT, SessionSnapshot(error, true))
        runOn(failed)
        assertSame(error, failed.result.value!!.exceptionOrNull())
        // An error is only stored as the failed result; it sends no event.
        assertTrue(sent.isEmpty())

        val finished = session(Pane.SUCCESS, SessionSnapshot(null, true))
        runOn(finished)
        assertEquals(listOf(ClickEvent(Pane.SUCCESS, 16).toString()), sent)
        assertTrue(finished.result.value!!.isSuccess)

        ShadowLog.clear()
        val open = session(Pane.ACCOUNT_PICKER, SessionSnapshot(null, false))
        // Unconfined runs the launched block at once up to its first suspension, so collection has
        // begun before runOn emits anything.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { open.binder.navigationFlow.collect { navigated += it } }
        runOn(open)
        collector.cancel()
        assertEquals(listOf(ClickEvent(Pane.ACCOUNT_PICKER, 16).toString()), sent)
        assertEquals(listOf(NavigateTo(Pane.ACCOUNT_PICKER.value, null, true)), navigated)
        // An open session navigates to its pane but leaves the result unset.
        assertNull(open.result.value)
    }
}
