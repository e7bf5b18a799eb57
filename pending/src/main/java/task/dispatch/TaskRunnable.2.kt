/*
 * Runs one deferred action on target, chosen by taskId. Each case casts target to the type it
 * needs, so a target of the wrong type fails with ClassCastException when the task runs. Only the
 * nullable casts in cases 1, 4, 6, 8 and 21 to 22 let a null target through. The cases share no
 * state beyond what target holds: some re-measure a view, some hand results to listeners, case 5
 * reports content-capture changes, and any other id runs the pause and stop step at the end.
 */
package task.dispatch

import actions.ScheduledAction
import android.content.Context
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.V_2
import androidx.fragment.app.Z_2
import androidx.fragment.app.p_2
import androidx.fragment.app.q_2
import androidx.fragment.app.s0_2
import androidx.lifecycle.b0
import androidx.lifecycle.t_2
import androidx.work.CoroutineWorker
import broadcast.StateReceiver
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.reactnativestripesdk.CustomPaymentMethodActivity
import com.reactnativestripesdk.EmbeddedPaymentElementViewManager
import com.reactnativestripesdk.PaymentMethodMessagingElementViewManager
import com.reactnativestripesdk.StripeSdkModule
import com.swmansion.rnscreens.NativeProxy
import contentcapture.ContentCaptureChangeChecker
import contentcapture.ContentCaptureEvent
import contentcapture.ContentCaptureEventType
import deviceevents.DeviceEventHandler
import imagecapture.CaptureRequest
import input.ImeFocusable
import java.io.File
import logging.Logger
import media.MediaControllerInterface
import payments.CardBridge
import payments.MessagingBridge
import payments.PaymentElementBridge
import payments.PaymentMessagingBridge
import payments.PaymentViewBridge
import records.EventRecordBuilder
import registration.ReceiverRegistration
import requests.ContentCallbackHolder
import requests.ContentResponseHolder
import sheets.SheetAnimator
import sheets.SheetHolder
import screens.animation.SheetPresentable
import sheets.SheetView
import signals.Signal
import views.DetachableView

// More of TaskRunnable (TaskRunnable.kt): its one member run, with the supertype it implements.
// Case 27 is fragment 1.8.5's Fragment.lambda$performCreateView$0 (javap -c), reading the
// package-private mViewLifecycleOwner (c1, of the package-private FragmentViewLifecycleOwner) and
// mSavedViewRegistryState (d); case 26 reads the package-private transition effect of
// DefaultSpecialEffectsController (p_2). So the whole member waits here.
class TaskRunnable : Runnable {
    /**
     * Runs on whatever thread the runnable is posted to. It returns nothing, and an exception from
     * a case, such as a bad cast, escapes run.
     */
    override fun run() {
        // Cases 0 to 28 are listed explicitly; every other value, negative ones included, reaches
        // the else branch.
        when (taskId) {
            0 -> MaterialButton.a(target as MaterialButton)
            1 -> {
                // A null target does nothing. An ImeFocusable uses its own focusView instead of
                // the plain requestFocus call.
                val view: View? = target as EditText?
                if (view is ImeFocusable) {
                    view.focusView()
                } else if (view != null) {
                    view.requestFocus()
                }
            }
            2 -> {
                val child = target as SheetPresentable
                NativeProxy.a
                // Handle the child only once.
                if (!child.handled) {
                    // The flag is set before handle is called, so a nested call made during handle
                    // sees the child as already handled.
                    child.handled = true
                    child.handle(child)
                }
            }
            3 -> (target as SheetAnimator).update()
            4 -> {
                val holder = target as SheetHolder?
                if (holder != null) {
                    (holder as SheetView).hostView().bringToFront()
                }
            }
            5 -> {
                val checker = target as ContentCaptureChangeChecker
                // When this is false nothing below runs, and changeCheckPending keeps its value.
                val enabled = checker.isEnabled()
                val host = checker.host
                if (enabled) {
                    // The two trace sections are nested. Each is closed in a finally block, so
                    // they stay balanced even if a step throws.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        host.refresh(true)
                        val previousIds = checker.previousIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // For a metadata array of size 3, lastIndex is 1 and groups 0 and 1 are
                        // walked. With fewer than two entries the walk is skipped.
                        val lastIndex = metadata.size - 2
                        // Walk the id set's metadata in groups of eight slots and report
                        // every id that is no longer among the current nodes.
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // A group that fails this test is skipped whole, but the loop
                                // still moves on to the next index.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // Gives 8 while index is below lastIndex and 7 at lastIndex.
                                    // For example, with lastIndex 2 and index 0, (-2).inv() is 1,
                                    // 1 ushr 31 is 0, and the result is 8; at index 2, (0).inv()
                                    // is -1, which shifts to 1, giving 7.
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until slotCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            // The group's elements start at index times eight. For
                                            // example, index 1 and offset 3 read element 11.
                                            val id = elements[(index shl 3) + offset]
                                            if (!checker.currentNodes().contains(id)) {
                                                checker.pendingEvents.add(
                                                    ContentCaptureEvent(
                                                        id,
                                                        checker.timestamp,
                                                        ContentCaptureEventType.VIEW_DISAPPEAR,
                                                        null,
                                                    )
                                                )
                                                checker.pendingSignal.send(Signal.INSTANCE)
                                            }
                                        }
                                        // Shifting by eight brings the next slot's byte into the
                                        // low byte that the check above reads.
                                        slot = slot shr 8
                                    }
                                    // Only the last group yields fewer than eight slots, so this
                                    // ends the walk there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Disappear and appear events are both worked out before updateNodes
                            // replaces the stored ids, and flushEvents sends them only after that.
                            checker.sendAppearEvents(host.semanticsOwner.rootNode(), checker.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        checker.updateNodes(checker.currentNodes())
                        checker.flushEvents()
                        // The flag is cleared only when every step above completed without
                        // throwing.
                        checker.changeCheckPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            6 -> {
                // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
                val view: View? = target as DetachableView?
                if (view != null) {
                    val group = view.parent as? ViewGroup
                    group?.removeView(view)
                }
            }
            7 -> (target as CarouselLayoutManager).o0()
            8 -> {
                // If the delegate holds no request, nothing is logged and no callback runs.
                val request = ((target as MediaControllerInterface).delegate as EventRecordBuilder)
                    .request as CaptureRequest?
                if (request != null) {
                    Logger.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId)
                    request.callback.onCaptureStarted()
                }
            }
            9 -> DeviceEventManagerModule.a(target as DeviceEventHandler)
            10 -> DevMenuModule.a(target as DevMenuModule)
            11 -> DevSettingsModule.a(target as DevSettingsModule)
            12 -> {
                val view: View = target as PaymentViewBridge
                // This forces a measure and layout pass at the view's current size and position.
                // For example, a 300 by 120 view is measured at exactly 300 by 120 and laid out at
                // its existing bounds.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY),
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            13 -> {
                val view: View = target as CardBridge
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY),
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            14 -> (target as CustomPaymentMethodActivity).finish()
            15 -> EmbeddedPaymentElementViewManager.a(target as PaymentElementBridge)
            16 -> {
                val view: View = target as MessagingBridge
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY),
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            17 -> PaymentMethodMessagingElementViewManager.a(target as PaymentMessagingBridge)
            18 -> StripeSdkModule.g(target as File)
            19 -> DevLoadingModule.b(target as DevLoadingModule)
            20 -> CoroutineWorker.a(target as CoroutineWorker)
            21 -> {
                val holder = target as ContentCallbackHolder
                try {
                    val request = holder.request
                    val result = holder.result
                    // Whether execute succeeds or throws an Exception, the listener receives
                    // holder.result. On failure the exception is first stored in the result's
                    // error field. A null request or result throws NullPointerException again
                    // inside the catch block, and it escapes run.
                    holder.execute(request, result!!)
                    val listener = holder.request!!.listener
                    listener?.onResult(holder.result)
                } catch (e: Exception) {
                    holder.result!!.error = e
                    val listener = holder.request!!.listener
                    listener?.onResult(holder.result)
                }
            }
            22 -> {
                val holder = target as ContentResponseHolder
                try {
                    // Follows the same pattern as case 21 but delivers holder.response to
                    // onResponse. The response must be non-null on both paths.
                    holder.execute(holder.request)
                    val listener = holder.request!!.listener
                    listener?.onResponse(holder.response!!)
                } catch (e: Exception) {
                    holder.response!!.error = e
                    val listener = holder.request!!.listener
                    listener?.onResponse(holder.response!!)
                }
            }
            23 -> (target as ScheduledAction).perform()
            24 -> {
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as StateReceiver)
            }
            25 -> {
                val receiver = target as StateReceiver
                // When the state is not enabled, no change is sent.
                if (receiver.state.enabled) {
                    receiver.owner.client.notifyChange(3, false)
                }
            }
            26 -> {
                val transition = target as p_2
                if (Z_2.N(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (info in transition.c as ArrayList<q_2>) {
                    (info.a as s0_2).c(transition)
                }
            }
            27 -> {
                val fragment = target as Fragment
                // d is read and passed on before it is set to null, so afterwards the fragment no
                // longer holds that value.
                val owner = fragment.c1
                val state = fragment.d
                owner.f.b(state)
                fragment.d = null
            }
            28 -> {
                for (r in (target as Z_2).n as ArrayList<V_2>) {
                    r.javaClass
                }
            }
            else -> {
                // If both b and a are 0, one run dispatches ON_PAUSE and then ON_STOP, because c
                // is set first. If b is nonzero and c is still false, neither event fires.
                val owner = target as b0
                val registry = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(t_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(t_2.ON_STOP)
                    owner.d = true
                }
            }
        }
    }
}
