/*
 * Routes one untyped argument to the callback cb according to kind, both fixed when the object is
 * built. Each branch casts the argument to the type it expects, often wraps it in an event object,
 * and passes it on. Most branches return Unit, while a few return the callback's result or a new
 * object. A wrong argument type ends in a ClassCastException. A null cb makes every branch except
 * 18 throw a NullPointerException, and in kind 12 that happens later on the main thread.
 */
package app.ui.textfield

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import androidx.viewbinding.ViewBinding
import app.binding.BindingSource
import app.binding.BoundListener
import app.card.CardBrand
import app.card.choice.CardBrandChoice
import app.card.option.BrandOption
import app.failure.Failures
import app.gesture.GestureNode
import app.node.TreeNode
import app.payment.events.PaymentMethodRefEvent
import app.payment.events.PaymentMethodSelectionEvent
import app.payment.events.ProcessingStateEvent
import app.payment.events.SupportedPaymentMethodEvent
import payment.processing.ParcelableState
import uk.PaymentMethodRef
import app.payment.selection.PaymentMethodSelection
import app.payment4.SupportedPaymentMethod
import app.snapshot.SnapshotIds
import app.snapshot.SnapshotRegistry
import app.snapshot.StateSnapshot
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse
import com.jalderix.nitro.nitroscreenrecorder.NitroScreenRecorder
import expo.modules.ui.DatePickerResult
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.ToggleButtonValueChangeEvent
import ui.cvcrecollection.TextChangedEvent

// More of EventMapper (EventMapper.kt): its one member invoke, with the supertype it implements.
// Kind 5 is Compose runtime 1.9.0's SnapshotKt.takeNewSnapshot$lambda$12 (javap -c), which sets
// the private openSnapshots under the snapshot lock, so the whole member waits here.
class EventMapper : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    // Kinds above 26 or below 0 fall into else, so they behave like 24 to 26: kind 40 with true
    // sends ToggleButtonValueChangeEvent(true).
    return when (kind) {
      0  -> { cb!!(GenericEventPayload1((p1 as FocusState).isFocused)); Unit }
      1  -> { cb!!(TextChangedEvent(p1 as String)); Unit }
      // Unlike the event branches, this one returns the callback's own result.
      2  -> cb!!(p1 as Long)
      3  -> {
        // The nullable cast lets null through, but null then fails the GestureNode check and
        // throws.
        val node = p1 as TreeNode?
        if (node !is GestureNode) {
          throw IllegalStateException("Node is not a GestureNode instance")
        }
        // A null or non-Boolean callback result throws at this cast.
        cb!!(node.handler) as Boolean
      }
      4  -> {
        val option = p1 as BrandOption?
        if (option != null) {
          cb!!(CardBrandChoice(CardBrand.fromCode(option.brandCode), option.selected))
        }
        Unit
      }
      5  -> {
        val snapshot = cb!!(p1 as SnapshotIds?) as StateSnapshot
        synchronized(SnapshotRegistry.lock) {
          // The new set comes back from set and replaces the old one, so the read and the write
          // are kept together inside the lock.
          SnapshotRegistry.openIds = SnapshotRegistry.openIds.set(snapshot.id)
        }
        snapshot
      }
      6  -> {
        // A view without a ViewBinding tag under this key fails the cast below.
        val tag = (p1 as View).getTag(2131361938)
        cb!!(tag as ViewBinding)
        Unit
      }
      // This branch never returns; it throws the value built from the argument.
      7  -> throw Failures.forValue(p1)
      8  -> { cb!!(PaymentMethodRefEvent(p1 as PaymentMethodRef?)); Unit }
      9  -> { cb!!(PaymentMethodSelectionEvent(p1 as PaymentMethodSelection)); Unit }
      10 -> { cb!!(ProcessingStateEvent(p1 as ParcelableState)); Unit }
      11 -> { cb!!(SupportedPaymentMethodEvent(p1 as SupportedPaymentMethod?)); Unit }
      12 -> {
        val drawable = p1 as Drawable?
        Handler(Looper.getMainLooper()).post { cb!!(drawable) }
        Unit
      }
      13 -> NitroScreenRecorder.reportFailure(cb!!, p1 as Throwable)
      14 -> {
        // The request carries no fill-in intent, a zero flag mask and zero flag values.
        val pendingIntent = (p1 as PaymentCardRecognitionIntentResponse).paymentCardRecognitionPendingIntent
        cb!!(IntentSenderRequest(pendingIntent.intentSender, null, 0, 0))
        Unit
      }
      15 -> { cb!!(p1 as String); Unit }
      16 -> { cb!!(p1 as String); Unit }
      // Returns a new BoundListener around the callback without invoking it.
      17 -> BoundListener(p1 as BindingSource?, cb!!)
      18 -> {
        val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
        val targetDestination = scope.targetState.destination as ComposeNavigator.Destination
        // The hierarchy is walked, but no destination contributes a size transform
        for (destination in targetDestination.hierarchy) {
        }
        // This is the only safe call: a null cb yields a null SizeTransform instead of throwing.
        cb?.invoke(scope) as SizeTransform?
      }
      19 -> { cb!!(p1 as DatePickerResult); Unit }
      20 -> { cb!!(p1 as DatePickerResult); Unit }
      21 -> { cb!!(GenericEventPayload1(p1 as String)); Unit }
      22 -> { cb!!(GenericEventPayload1(p1 as Boolean)); Unit }
      23 -> { cb!!(p1 as Boolean); Unit }
      24 -> { cb!!(ToggleButtonValueChangeEvent(p1 as Boolean)); Unit }
      25 -> { cb!!(ToggleButtonValueChangeEvent(p1 as Boolean)); Unit }
      26 -> { cb!!(ToggleButtonValueChangeEvent(p1 as Boolean)); Unit }
      else -> { cb!!(ToggleButtonValueChangeEvent(p1 as Boolean)); Unit }
    }
  }
}
