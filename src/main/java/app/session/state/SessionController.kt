@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.session.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventSender
import app.navigation3.NavigationController
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sessionstate.SessionSnapshot

/**
 * The Financial Connections sheet's view model: the pane shown, the session as [load] last fetched
 * it, the analytics [events], the navigation [binder], and the sheet's result once it closes.
 */
class SessionController(
    @JvmField val events: EventSender,
    @JvmField val binder: NavigationController,
    initialPane: Pane?,
    private val load: suspend () -> SessionSnapshot,
) : ViewModel() {
    val currentPane = MutableStateFlow(initialPane)
    val stateHolder = StateHolder()

    /** Null while the sheet is open; once closed, success, or the error it closed with. */
    val result = MutableStateFlow<Result<Unit>?>(null)

    class StateHolder {
        val flow = MutableStateFlow(SessionSnapshot(null, false))
    }

    /** Fetches the session again; the sheet's retry always forces it. */
    fun refresh(force: Boolean) {
        viewModelScope.launch {
            stateHolder.flow.value = runCatching { load() }.getOrElse { SessionSnapshot(it, false) }
        }
    }

    fun handleError(error: Throwable) {
        close(error)
    }

    fun close(error: Throwable? = null) {
        result.value = if (error == null) Result.success(Unit) else Result.failure(error)
    }
}
