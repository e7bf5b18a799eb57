package app.dordevik

import androidx.lifecycle.n0_2
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import core.UnitValue
import coroutines.CoroutineLauncher
import flows.StateFlowImpl
import kotlin.jvm.internal.h_2
import sessionstate.SessionSnapshot
import app.session.state.PaneLaunchSuspend
import app.session.state.PaneSuspend
import viewmodel.SessionState

class SessionStateFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
) : h_2(arity, boundReceiver, owner, name, signature, flags, extra), Function0<Any?> {
    override fun invoke(): Any? {
        onInvoke()
        return UnitValue.INSTANCE
    }

    fun onInvoke() {
        // The receiver is bound at construction and must be a SessionState.
        val receiver = this.receiver as SessionState
        // The pane is read before the snapshot, and both suspend steps receive the same pane
        // value.
        val pane = receiver.currentPane.value as FinancialConnectionsSessionManifest.Pane?
        val snapshot = (receiver.stateHolder.flow as StateFlowImpl<*>).value as SessionSnapshot
        // An error takes precedence. A snapshot that has both an error and the finished flag only
        // goes through error handling.
        val error = snapshot.error
        if (error != null) {
            receiver.handleError(error)
            return
        }
        if (snapshot.finished) {
            // The finished step is launched asynchronously, then the session is closed right away
            // without waiting for it to complete.
            CoroutineLauncher.launch(n0_2.h(receiver), null, null, PaneSuspend(receiver, pane, null), 3)
            SessionState.closeDefault(receiver, null, null, 1)
            return
        }
        // Reached only when there is no error and the snapshot is not finished.
        CoroutineLauncher.launch(n0_2.h(receiver), null, null, PaneLaunchSuspend(receiver, pane, null), 3)
    }
}
