/*
 * A bound zero-argument function reference that acts on a session controller's current state. It
 * reads the current pane, which may be null, and the latest SessionSnapshot. An error is passed to
 * handleError. A finished snapshot hands a PaneSuspend to CoroutineLauncher.b and then closes the
 * controller, while any other snapshot hands over a PaneLaunchSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik

import androidx.lifecycle.viewModelScope
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

import Os.i_2 as CoroutineLauncher
import kotlinx.coroutines.flow.StateFlow as StateFlowImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import sessionstate.SessionSnapshot
import app.session.state.PaneLaunchSuspend
import app.session.state.PaneSuspend
import app.session.state.SessionController as SessionState

class SessionStateFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        onInvoke()
        return Unit
    }

    fun onInvoke() {
        val receiver = this.receiver as SessionState
        val pane = receiver.currentPane.value as FinancialConnectionsSessionManifest.Pane?
        val snapshot = (receiver.stateHolder.flow as StateFlowImpl<*>).value as SessionSnapshot
        val error = snapshot.error
        // The error check comes first, so a snapshot that is both failed and finished only reports
        // the error.
        if (error != null) {
            receiver.handleError(error)
            return
        }
        if (snapshot.finished) {
            CoroutineLauncher.b(receiver.viewModelScope, null, null, PaneSuspend(receiver, pane, null), 3)
            receiver.close()
            return
        }
        CoroutineLauncher.b(receiver.viewModelScope, null, null, PaneLaunchSuspend(receiver, pane, null), 3)
    }
}
