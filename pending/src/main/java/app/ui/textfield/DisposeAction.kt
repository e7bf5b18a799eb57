/*
 * Gives a Compose disposable effect a single dispose handle for many kinds of registration. The
 * creator passes a target, an integer kind and a payload. On dispose, the code switches on the
 * kind, casts both values to the types that kind expects, and runs the matching teardown: it
 * removes a handler, observer, listener, callback or animation, ends a press, completes
 * transitions, or closes a selection sheet. The suppression lets this file call members that are
 * otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.textfield

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener as LayoutWatcher
import androidx.compose.animation.core.Transition as GraphNode
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.interaction.PressInteraction.Cancel as InteractionEnd
import androidx.compose.foundation.interaction.PressInteraction.Press as InteractionStart
import androidx.compose.foundation.layout.WindowInsetsHolder as ViewListenerHolder
import androidx.compose.runtime.DisposableEffectResult as EffectHandle
import androidx.compose.runtime.MutableState as MutableStateBox
import androidx.compose.runtime.State as ComposableState
import androidx.lifecycle.LifecycleEventObserver as EntryObserver
import androidx.lifecycle.LifecycleObserver as LifecycleWatcher
import androidx.lifecycle.LifecycleObserver as ScreenObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavController as RouteController
import androidx.navigation.compose.ComposeNavigator as TransitionNavigator
import app.checkout.util.DestinationListener
import app.dispatch.HandleRegistry
import app.events.EventManager
import app.graph.Registration
import app.graph.RegistrationOwner
import app.payments.lambdas.CallbackHolder
import app.requests.RequestHandle
import app.requests.ResultHandle
import app.selection.ClosedEvent
import app.selection.ListSelectionHolder
import app.selection.SelectionSheet
import app.util.Joiner
import views.ContentScope

// Undoes, on disposal, the registration selected by kind between target and payload.
class DisposeAction(val target: Any?, val kind: Int, val payload: Any?) : EffectHandle {
  /**
   * A target or payload that is not of the type its kind expects fails with ClassCastException.
   * Kinds 0 to 16 each have a branch, and any other value, including a negative one, falls through
   * to the selection sheet branch.
   */
  override fun dispose() {
    when (kind) {
      0 -> {
        target as ContentScope
        // The entry is removed by the Joiner's id, so that id must equal the key the handler was
        // stored under.
        target.view.functionHandlers.remove((payload as Joiner).id)
      }
      1 -> {
        target as LifecycleOwner
        // Kinds 1 and 6 do the same observer removal, since both aliases name LifecycleObserver.
        target.lifecycle.removeObserver(payload as ScreenObserver)
      }
      2 -> {
        target as RegistrationOwner
        target.registry.remove(payload as Registration)
      }
      3 -> {
        target as GraphNode<*>
        target.removeTransition(payload as GraphNode<*>)
      }
      4 -> {
        target as GraphNode<Any?>
        target.removeAnimation(payload as GraphNode<Any?>.DeferredAnimation<*, *>)
      }
      5 -> {
        target as GraphNode<Any?>
        target.removeAnimation(payload as GraphNode<Any?>.TransitionAnimationState<*, *>)
      }
      6 -> {
        target as LifecycleOwner
        target.lifecycle.removeObserver(payload as LifecycleWatcher)
      }
      7 -> {
        target as ViewListenerHolder
        val view = payload as View
        // Each user lowers the shared count; the last one detaches the view listeners.
        target.decrementAccessors(view)
      }
      8 -> {
        target as RouteController
        val task = payload as DestinationListener
        target.removeOnDestinationChangedListener(task)
      }
      9 -> {
        target as CallbackHolder
        target.callbacks.remove(payload)
      }
      10 -> {
        val box = target as MutableStateBox<InteractionStart?>
        // With no recorded press, dispose returns at once: nothing is emitted and the box stays
        // null.
        val openedHandle = box.value ?: return
        val detach = InteractionEnd(openedHandle)
        (payload as InteractionSink?)?.tryEmit(detach)
        // Clearing the box makes a repeated dispose take the early return instead of sending a
        // second Cancel.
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
        entry.lifecycle.removeObserver(payload as EntryObserver)
      }
      15 -> {
        // Every entry in the state's current list is reported as complete; an empty list makes
        // this a no-op.
        for (items in (target as ComposableState<List<BackStackEntry>>).value) {
          (payload as TransitionNavigator).onTransitionComplete(items)
        }
      }
      16 -> (target as View).viewTreeObserver.removeOnGlobalLayoutListener(payload as LayoutWatcher)
      else -> {
        target as SelectionSheet
        target.onEvent.invoke(ClosedEvent)
        val graph = payload as ListSelectionHolder
        // Only a saved value equal to true triggers a reset; false, null or a missing key just
        // deactivates the holder.
        if (graph.savedState.get("should_reset") == true) {
          graph.reset(null)
        } else {
          graph.setActive(false)
        }
        // Any pending task is cancelled, and the reference is cleared afterwards.
        graph.pendingTask?.cancel()
        graph.pendingTask = null
      }
    }
  }
}
