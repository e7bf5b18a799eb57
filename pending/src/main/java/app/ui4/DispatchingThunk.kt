/*
 * Bundles many unrelated zero-argument actions into one function object: the integer kind picks a
 * branch of invoke, and target is cast to the type that branch expects. A kind paired with a
 * target of the wrong type fails with a ClassCastException only when the thunk is invoked, not
 * when it is built. Some branches compute and return a value, while others only cause side effects
 * and return Unit. The secondary constructor fixes the kind at 14, so that thunk just runs a
 * PendingAction.
 */
package app.ui4

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import app.address.AddressFieldController
import app.layout3.LayoutModeBase
import propertyaccessors.AudioRecordingSession
import app.audio.RecorderController
import app.audio.RecorderModule
import app.callback.FlowHandle
import app.callbacks.DispatchingFunction
import app.callbacks.PendingAction
import app.collections.ListUtils
import app.coroutines.CoroutineLauncher
import app.drawing.DrawUtils
import app.events.BackStackHandle
import app.events.EventsHolder
import app.files.FileHolder
import app.handlers.DispatchingCallback
import app.main.ActivityHolder
import app.generated.ExitBehaviorState
import app.material.SheetController
import app.material.SheetNode
import app.material.SheetTask
import app.material.StepMode
import app.material.StepOwner
import app.modalsheet.ModalSheetState
import app.navigation.BackStackEntry
import app.navstate.SavedStateViewModel
import app.pickers.DialogProps
import app.platform.PlatformHost
import app.ripple.RippleHandle
import app.rotation.RotationState
import app.compose.MeasureScope
import app.sheetevents.PaymentSheetEvent
import app.storage2.StorageFile
import app.values.ValueHolder
import app.viewevents.Callback2
import app.viewmodel.ViewModelProviders
import com.facebook.react.bridge.ReactApplicationContext
import com.ralviria.mobile.MainActivity
import com.ralviria.mobile.R
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import expo.modules.ui.SlotView
import java.io.FileOutputStream
import java.io.IOException

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class DispatchingThunk(val kind: Int, val target: Any?) : () -> Any? {

    // The host argument is not used.
    constructor(action: PendingAction, host: PlatformHost) : this(14, action)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as ContentHolder).content().combine(BaseElements.standard)
            1 -> {
                val v = target as PendingItems
                // Only when the key is set are matching items removed and the observer
                // invalidated; with a null key the list is left untouched and nothing is
                // invalidated.
                if (null != v.key) {
                    ListUtils.removeMatching(v.items, DispatchingFunction(29))
                    v.observer?.invalidate()
                }
                return Unit
            }
            2 -> {
                val activity = (target as ActivityHolder).activity as MainActivity
                // Inflates with no parent, so the returned ViewGroup is detached and the caller
                // must add it to a hierarchy.
                return View.inflate(activity, R.layout.app_bar_main, null) as ViewGroup
            }
            3 -> {
                (target as AddressFieldController).callback().invoke()
                return Unit
            }
            4 -> {
                (target as LayoutModeBase).action?.invoke()
                return Unit
            }
            5 -> {
                return (target as FileHolder).provider.get()
            }
            6 -> {
                return (target as StorageFile).length
            }
            7 -> {
                val session = target as AudioRecordingSession
                // The file stream is opened before the loop and closed after it, even when
                // fileTarget is null and nothing is ever written to it.
                val fileOutputStream = FileOutputStream(session.file)
                val bufferSize = session.bufferSize
                val byteArray = ByteArray(bufferSize)
                // Runs until the session's recording flag goes false or a break below fires; each
                // pass reads at most bufferSize bytes into the one shared buffer.
                while (session.isRecording) {
                    val audioRecord = session.audioRecord ?: break
                    val read = audioRecord.read(byteArray, 0, bufferSize, 0)
                    if (read > 0) {
                        try {
                            // Bytes go to the session's output stream when one is set, and to the
                            // file only when fileTarget is set; flushing after each chunk keeps
                            // both current while recording continues.
                            session.outputStream?.write(byteArray, 0, read)
                            session.outputStream?.flush()
                            if (session.fileTarget != null) {
                                fileOutputStream.write(byteArray, 0, read)
                                fileOutputStream.flush()
                            }
                        } catch (e: IOException) {
                            // A write failure is logged, and the loop carries on with the next
                            // chunk instead of stopping the recording.
                            Log.e("ExpoAudioRecorder", "Failed to write to output stream", e)
                            e.printStackTrace()
                        }
                        continue
                    }
                    // Zero bytes means no data yet, so the thread sleeps 10 ms before polling
                    // again rather than spinning.
                    if (read == 0) {
                        try {
                            Thread.sleep(10L)
                        } catch (e: InterruptedException) {
                            // An interrupted back-off is ignored; the loop re-checks the recording flag.
                        }
                    } else {
                        if (read == -6) {
                            Log.w("ExpoAudioRecorder", "AudioRecord returned ERROR_DEAD_OBJECT; breaking out of the loop")
                            break
                        }
                        // Only -3 and -2 are retried after a 10 ms pause; any other negative
                        // result, like -6 above, ends the loop.
                        if (read != -3 && read != -2) {
                            Log.w("ExpoAudioRecorder", "AudioRecord read returned '$read'; breaking out of the loop")
                            break
                        }
                        Log.w("ExpoAudioRecorder", "AudioRecord read error: $read; backing off briefly")
                        try {
                            Thread.sleep(10L)
                        } catch (e: InterruptedException) {
                            // An interrupted back-off is ignored; the loop re-checks the recording flag.
                        }
                    }
                }
                fileOutputStream.close()
                return Unit
            }
            8 -> {
                val module = target as RecorderModule
                // The !! throws a NullPointerException if no context comes back; the controller
                // gets a DispatchingCallback that wraps this module.
                val context: ReactApplicationContext = module.appContext.b.f()!!
                return RecorderController(context, DispatchingCallback(17, module))
            }
            9 -> {
                // The state value is cast straight to Boolean, so a null or non-Boolean value
                // throws here; the final else branch reads a payment sheet event the same way.
                return (target as ModalSheetState).state.value as Boolean
            }

            10 -> {
                DrawUtils.refresh(target as RippleHandle)
                return Unit
            }

            11 -> {
                val entryState = (target as BackStackEntry).entryState
                // Both checks run before any provider is created: the handle is only reachable
                // once the entry is on the back stack and before its lifecycle reaches DESTROYED.
                if (!entryState.added) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.lifecycle.state == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // Fetches the SavedStateViewModel scoped to the entry's owner and returns its
                // handle rather than the view model itself.
                return ViewModelProviders.create(
                    entryState.owner,
                    entryState.defaultFactory.value as androidx.lifecycle.v0_2,
                    4
                ).get(SavedStateViewModel::class).handle
            }
                12 -> {
                    val node = target as SheetNode
                    // Starts the sheet task in the node's scope and returns at once, without
                    // waiting for the task.
                    CoroutineLauncher.launch(node.scope(), null, null, SheetTask(node, null), 3)
                    return Unit
                }
                13 -> {
                    val source = (target as ExitBehaviorState).node?.source
                    // A missing node or source counts as offset 0, so the branch returns true both
                    // then and when the offset is exactly 0.0f.
                    val offset = if (source != null) source.offset.asFloat() else 0.0f
                    return offset == 0.0f
                }
                14 -> {
                    (target as PendingAction).invoke()
                    // Returns true after running the action; this is what thunks built by the
                    // secondary constructor yield.
                    return true
                }
                15 -> {
                    val handle = target as FlowHandle
                    return handle.state.value
                }
                16 -> {
                    val owner = target as StepOwner
                    // Progress at or below 0.02 counts as collapsed: 0.01 gives Collapsed and 0.5
                    // gives Expanded; a non-Number progress makes the cast throw.
                    return if ((owner.progress.current() as Number).toFloat() <= 0.02f) StepMode.Collapsed else StepMode.Expanded
                }
                17 -> {
                    val controller = target as SheetController
                    // The callback runs only while the busy flag is false, so a call made while
                    // busy is dropped, not deferred.
                    if (!(controller.busyState.value as Boolean)) {
                        controller.callback?.invoke()
                    }
                    return Unit
                }
                18 -> {
                    val v = target as EventsHolder
                    return BackStackHandle(v)
                }
                19 -> {
                    // A null SlotView is allowed here and makes the call a no-op.
                    val v = target as SlotView?
                    if (v != null) {
                        v.onSlotEvent?.invoke(Unit)
                    }
                    return Unit
                }
                20 -> {
                    val v = target as MeasureScope
                    return v.current()
                }
                21 -> {
                    val props = target as CircularWavyProgressIndicatorProps
                    // Kinds 21 to 23 each throw a NullPointerException when the props have no
                    // progress set.
                    return props.progress!!
                }
                22 -> {
                    val props = target as LinearWavyProgressIndicatorProps
                    return props.progress!!
                }
                23 -> {
                    val props = target as CircularProgressIndicatorProps
                    return props.progress!!
                }
                24 -> {
                    val v = target as Callback2
                    v.eventFor(DialogProps.properties[1]).invoke(Unit)
                    return Unit
                }
                25 -> {
                    val v = target as ValueHolder
                    return v.config.valueAt(34)
                }

                26 -> {
                    return ExpoComposeView.d(target as ExpoComposeView)
                }
                27 -> {
                    return ExpoComposeView.b(target as ComposeView)
                }
                28 -> {
                    val state = target as RotationState
                    return state.value()
                }
                else -> {
                    // Every kind not matched above, including negative values and anything past
                    // 28, lands here and expects a PaymentSheetEvent.
                    return (target as PaymentSheetEvent).state.value as Boolean
                }

        }
    }
}
