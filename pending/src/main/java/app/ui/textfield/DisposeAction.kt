package app.ui.textfield

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import app.checkout.util.DestinationListener
import app.compose.ComposableState
import app.compose.EffectHandle
import app.compose.MutableStateBox
import app.dispatch.HandleRegistry
import app.events.EventManager
import app.graph.EntryHolder
import app.graph.EntrySlot
import app.graph.GraphEntry
import app.graph.GraphNode
import app.graph.Registration
import app.graph.RegistrationOwner
import app.interaction.InteractionEnd
import app.interaction.InteractionSink
import app.interaction.InteractionStart
import app.layout.ViewListenerHolder
import app.lifecycle.LifecycleWatcher
import app.navigation.BackStackEntry
import app.navigation.RouteController
import app.payments.lambdas.CallbackHolder
import app.requests.RequestHandle
import app.requests.ResultHandle
import app.screens.ScreenObserver
import app.selection.ClosedEvent
import app.selection.ListSelectionHolder
import app.selection.SelectionSheet
import app.startup.LayoutWatcher
import app.ui.animation.EntryObserver
import app.ui.animation.TransitionNavigator
import app.ui.host.ContentScope
import app.ui.join.Joiner

// Undoes, on disposal, the registration selected by kind between target and payload.
class DisposeAction(val target: Any?, val kind: Int, val payload: Any?) : EffectHandle {
  /**
   * Each kind fixes the types of target and payload, and a mismatched pair throws
   * ClassCastException.
   */
  override fun dispose() {
    when (kind) {
      0 -> {
        target as ContentScope
        target.bridge.functionHandlers.remove((payload as Joiner).id)
      }
      1 -> {
        target as LifecycleOwner
        target.lifecycle.removeObserver(payload as ScreenObserver)
      }
      2 -> {
        target as RegistrationOwner
        target.registry.remove(payload as Registration)
      }
      3 -> {
        target as GraphNode
        target.children.remove(payload as GraphNode)
      }
      4 -> {
        target as GraphNode
        val subscription = payload as EntrySlot
        // If the slot holds no entry yet, there is nothing to remove.
        val observer = subscription.current.value as EntryHolder? ?: return
        target.entries.remove(observer.entry)
      }
      5 -> {
        target as GraphNode
        target.entries.remove(payload as GraphEntry)
      }
      6 -> {
        target as LifecycleOwner
        target.lifecycle.removeObserver(payload as LifecycleWatcher)
      }
      7 -> {
        target as ViewListenerHolder
        val view = payload as View
        // useCount is shared by every user of target, and each disposal lowers it by one.
        val remaining = target.useCount - 1
        target.useCount = remaining
        // The last user detaches the view listeners.
        if (remaining == 0) {
          ViewCompat.setWindowInsetsAnimationCallback(view, null)
          ViewCompat.setOnApplyWindowInsetsListener(view, null)
          view.removeOnAttachStateChangeListener(target.attachListener)
        }
      }
      8 -> {
        target as RouteController
        val task = payload as DestinationListener
        target.state.listeners.remove(task)
      }
      9 -> {
        target as CallbackHolder
        target.callbacks.remove(payload)
      }
      10 -> {
        val box = target as MutableStateBox<InteractionStart?>
        // If no interaction was started, nothing is sent and the box stays null.
        val openedHandle = box.value ?: return
        val detach = InteractionEnd(openedHandle)
        (payload as InteractionSink?)?.send(detach)
        // Clearing after sending makes a second dispose return early instead of sending another
        // InteractionEnd.
        box.value = null
      }
      11 -> {
        val eventManager = target as EventManager
        eventManager.listeners.remove(payload as Function1<*, *>)
      }
      12 -> {
        target as HandleRegistry
        target.removeRequest(payload as RequestHandle)
      }
      13 -> {
        target as HandleRegistry
        target.removeResult(payload as ResultHandle)
      }
      14 -> {
        val entry = target as BackStackEntry
        entry.owner.registry.removeObserver(payload as EntryObserver)
      }
      15 -> {
        // Completes the transition for every entry in the current back stack list.
        for (items in (target as ComposableState<List<BackStackEntry>>).value) {
          (payload as TransitionNavigator).transitionState().complete(items)
        }
      }
      16 -> (target as View).viewTreeObserver.removeOnGlobalLayoutListener(payload as LayoutWatcher)
      else -> {
        // Any kind other than 0 to 16 is handled as a selection sheet close.
        target as SelectionSheet
        // ClosedEvent is delivered before the holder is reset or deactivated.
        target.onEvent.invoke(ClosedEvent)
        val graph = payload as ListSelectionHolder
        // Only an explicit true resets the holder. An absent or false flag just deactivates it.
        if (graph.savedState.get("should_reset") == true) {
          graph.reset(null)
        } else {
          graph.setActive(false)
        }
        // The pending task is cancelled and its reference dropped, so a later close finds null.
        graph.pendingTask?.cancel()
        graph.pendingTask = null
      }
    }
  }
}
