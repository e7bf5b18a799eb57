/*
 * Packs many small deferred actions into one Runnable. The constructor stores a target, an integer
 * kind and one argument, and run() casts target and argument to the types that kind expects and
 * performs that single action. Kinds 0 to 28 each pick their own branch, and any other value goes
 * to the final View branch. A kind paired with objects of the wrong types fails only when run()
 * executes, with a ClassCastException. Branches read and change state owned by their targets
 * (players, surfaces, keyboard controller, session), so the thread that runs the runnable is
 * whatever the caller posts it to.
 */
package app.player

import app.dispatch2.CameraConfigRepository
import app.media.BridgeCallback
import app.media.CaptureResult2
import app.media.ListenerRegistry
import app.media.ListenerTarget
import app.media.ScopedSession
import app.media.ShutdownExecutor
import app.payment.sheet.CameraIdFlow
import app.runtime.ServiceHolder
import app.textinput.KeyboardEvent
import app.startup.KeyboardController
import app.core3.StatusBarController
import app.dispatch4.PseudoSelectorEvent
import dispatch.DispatchHolder
import dispatch.DispatchLock
import dispatch.DisplayEvent
import dispatch.ViewHolder
import dispatch.ViewUpdate
import render.SurfaceHolder2
import pipe.CloseableResource
import pipe.EventPayload
import pipe.EventSink
import challenge.ErrorCode
import challenge.ErrorEvent
import emitter.EventEmitter
import headless.HeadlessTaskHost
import registry.TaskRegistry
import consumers.Consumer
import executors.ActionRunnable
import executors.ThreadConfig
import components.ListBuffer
import components.ProviderSlot
import results.Event
import stream.Subscriber
import coroutines.CancellableJob
import coroutines.CancellableScope
import coroutines.CoroutineUtils
import coroutines.JobHandle
import providers.ValueProvider
import video.Frame
import futures.Completer
import holders.FutureHolder
import session.Session
import tasks.TaskRunnerHelper
import cache.CacheEntry
import host.HostHolder
import camera.CaptureCallbackAdapter
import camera.FlowState
import screen.ScreenHolder
import values.LazyValue
import app.coroutine.ReleasableRef
import util.DisplayStates

import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.os.Process
import android.os.StrictMode
import android.text.TextWatcher
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.EditText

import androidx.core.view.m0_2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.common.LifecycleState
import com.facebook.react.runtime.ReactHostImpl
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager

import expo.modules.webview.DomWebView
import expo.modules.webview.ScrollToParam

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import org.maplibre.android.offline.OfflineRegion

/**
 * Keeps no state beyond the three constructor values, and target and argument are untyped, so kind
 * alone decides how run() interprets them.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 forwards the frame to the listener of the dispatcher kept as the cache
            // entry's future; a future of any other type fails the cast.
            0 -> {
                val cacheEntry2 = target as CacheEntry<*>
                val frame2 = argument as Frame
                (cacheEntry2.future as FrameDispatcher).listener.accept(frame2)
            }
            // Kind 1 passes the player's current display state, reached through the screen's view
            // holder, and the new event to DisplayStates.update.
            1 -> {
                val holder = target as ScreenHolder
                val state = argument as DisplayEvent
                DisplayStates.update((holder.viewHolder as ViewHolder).player.displayState, state)
            }
            // Kind 2 stores the frame on the player before sending event 25, so a listener that
            // reads currentFrame in response already sees the new frame.
            2 -> {
                val holder2 = target as ScreenHolder
                val frame = argument as Frame
                val viewHolder = holder2.viewHolder as ViewHolder
                val player = viewHolder.player
                player.currentFrame = frame
                player.listeners.sendEvent(25, ViewUpdate(frame))
            }
            3 -> {
                val holder3 = target as ScreenHolder
                val payload = argument as DispatchLock
                // Entering and leaving the lock's monitor with an empty body blocks until any
                // thread holding the DispatchLock lets it go, so scheduling below starts only
                // after that holder finishes.
                synchronized(payload) {
                }
                val viewHolder2 = holder3.viewHolder as ViewHolder
                val scheduler = viewHolder2.player.scheduler
                // A task is scheduled against the scheduler's current session, then posted with
                // code 1020 and a DispatchHolder of kind 2 that carries the same lock.
                val task = scheduler.schedule(scheduler.sessionHolder.session as Session)
                scheduler.post(task, 1020, DispatchHolder(task, 2, payload))
            }
            // Kind 4 swaps in a new SurfaceTexture: the old texture and surface are captured first
            // and released only after every player of the holder has been moved to the new
            // Surface.
            4 -> {
                val holder = target as SurfaceHolder2
                val st = argument as SurfaceTexture
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val newSurface = Surface(st)
                holder.surfaceTexture = st
                holder.surface = newSurface
                for (viewHolder in holder.viewHolders) {
                    viewHolder.player.setSurface(newSurface)
                }
                // Both are null on a holder that had no surface yet; the null checks skip release
                // then.
                oldTexture?.release()
                oldSurface?.release()
            }
            5 -> {
                val registry = target as CaptureCallbackAdapter
                val capSession = argument as CameraCaptureSession
                // Kind 5 reports an aborted capture sequence for the session to the adapter's
                // callback, passing -1 as its second argument.
                registry.callback.onCaptureSequenceAborted(capSession, -1)
            }
            6 -> {
                val emitter = target as EventSink
                val event = argument as EventPayload
                emitter.emit(event)
            }
            7 -> {
                // Kind 7 releases the Surface and then the SurfaceTexture; neither is
                // null-checked, so both must be present.
                val surface2 = target as Surface
                val st2 = argument as SurfaceTexture
                surface2.release()
                st2.release()
            }
            8 -> {
                val cache = target as CameraConfigRepository
                val command = argument as Runnable
                // Kind 8 keeps the repository's guard set to TRUE while the command runs; the
                // finally block removes it even if the command throws.
                cache.guard.set(java.lang.Boolean.TRUE)
                try {
                    command.run()
                } finally {
                    cache.guard.remove()
                }
            }
            9 -> {
                val module = target as RNGoogleSigninModule
                val iteratorState = argument as Activity
                RNGoogleSigninModule.a(module, iteratorState)
            }
            10 -> {
                val scrollToHadnler = target as ScrollToParam
                val view = argument as DomWebView
                DomWebView.b(scrollToHadnler, view)
            }
            // Kind 11 wraps the error code in an ErrorEvent with null as its second value and
            // emits it on the host's sink; kind 12 asks the same sink to stop the named worker.
            11 -> {
                val registry2 = target as HeadlessTaskHost
                val executors = argument as ErrorCode
                registry2.sink.emit(ErrorEvent(executors, null))
            }
            12 -> {
                val registry3 = target as HeadlessTaskHost
                val worker = argument as String
                registry3.sink.stop(worker)
            }
            13 -> {
                val holder3 = target as HostHolder
                val taskKey = argument as String
                // Kind 13 needs the target to be a ReactHostImpl as well as a HostHolder, or this
                // cast throws.
                val impl = holder3 as ReactHostImpl
                // While the lifecycle state is still BEFORE_CREATE, an ActionRunnable labelled for
                // closing the headless task app is handed to TaskRunnerHelper; in every case the
                // task key is then removed from the shared TaskRegistry map.
                if ((impl.o.c as LifecycleState) == LifecycleState.BEFORE_CREATE) {
                    TaskRunnerHelper.call(ActionRunnable(impl, "Closing headless task app", null, 3), impl.d)
                }
                @Suppress("UNCHECKED_CAST")
                (TaskRegistry.tasks as MutableMap<String, Any?>).remove(taskKey)
            }
            14 -> {
                val registeredCallback = target as OfflineRegion
                val completer = argument as Promise
                // The promise is resolved with null only after d(0) returns; if that call throws,
                // the promise is never resolved.
                registeredCallback.d(0)
                completer.resolve(null)
            }
            15 -> {
                val registry4 = target as Ref.ObjectRef<*>
                val operation = argument as Ref.ObjectRef<*>
                // Kind 15 reads each box's element at run time, so it cancels whatever scope each
                // Ref holds at that moment; a null element fails the cast.
                CoroutineUtils.cancel(registry4.element as CancellableScope, null)
                CoroutineUtils.cancel(operation.element as CancellableScope, null)
            }
            16 -> {
                val editText = target as EditText
                val watcher = argument as TextWatcher
                editText.removeTextChangedListener(watcher)
            }
            17 -> {
                val controller = target as KeyboardController
                val listener = argument as m0_2
                // Kind 17 refreshes isVisible and lastHeight before branching, so both branches
                // leave them current.
                val height = controller.computeHeight()
                val view = controller.view
                val context = controller.context
                controller.isVisible = controller.isKeyboardVisible()
                controller.lastHeight = height
                val pending = controller.pending
                // When the listener is already pending, this run only resets the event count and
                // last event and drops the listener, emitting nothing; a later run with the same
                // listener takes the emitting branch.
                if (pending.contains(listener)) {
                    controller.eventCount = 0
                    controller.lastEvent = null
                    pending.remove(listener)
                } else {
                    controller.cancelAnimation()
                    val event =
                        if (controller.isVisible) "keyboardDidShow" else "keyboardDidHide"
                    EventEmitter.emitEvent(context, "KeyboardController::" + event, controller.buildParams(height))
                    view.id
                    // The event carries the height as a double, visibility as 1.0 or 0.0, and the
                    // event count as it stands before the reset below.
                    EventEmitter.dispatch(
                        context,
                        KeyboardEvent(
                            controller.surfaceId,
                            view.id,
                            KeyboardEvent.TYPE_CHANGE,
                            height.toDouble(),
                            if (controller.isVisible) 1.0 else 0.0,
                            controller.eventCount,
                            controller.duration
                        )
                    )
                    controller.eventCount = 0
                    // A user-driven animation end is then announced with the view id as its only
                    // tag.
                    EventEmitter.emitEvent(
                        context,
                        "onUserDrivenAnimationEnded",
                        Arguments.createMap().apply {
                            putArray("tags", Arguments.createArray().apply {
                                pushInt(view.id)
                            })
                        }
                    )
                }
            }
            18 -> {
                val controller2 = target as ProviderSlot<ValueProvider>
                val targetType = argument as ValueProvider
                // Kind 18 lets a provider be supplied once; a slot whose provider is no longer
                // UNSET throws.
                if (controller2.provider != ProviderSlot.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The factory is taken and cleared and the provider stored inside the lock, and
                // the factory is called outside it, so its handler runs without holding the slot's
                // monitor.
                val factory = synchronized(controller2) {
                    val resolvedFactory = controller2.factory
                    controller2.factory = null
                    controller2.provider = targetType
                    resolvedFactory
                }
                // the pending factory must still have been set; it is handed the new provider
                factory!!.handle(targetType)
            }
            19 -> {
                val elementBuffer = target as ListBuffer
                val stream = argument as ValueProvider
                // Kind 19 keeps the provider itself while values is still null and otherwise
                // appends its current value; the choice and the add happen under the buffer's
                // lock.
                synchronized(elementBuffer) {
                    if (elementBuffer.values == null) {
                        elementBuffer.pending.add(stream)
                    } else {
                        elementBuffer.values?.add(stream.get())
                    }
                }
            }
            20 -> {
                val policyConfig = target as ThreadConfig
                val task = argument as Runnable
                // Kind 20 sets the current thread's priority and, when present, its StrictMode
                // policy before the task; neither is restored afterwards, so both stay on the
                // thread.
                Process.setThreadPriority(policyConfig.priority)
                val policy = policyConfig.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            21 -> {
                val callable = target as Callable<*>
                val dir = argument as FutureHolder<*>
                val future = dir.future
                // Kind 21 reports the callable's result or any Exception to the holder's future;
                // Errors are not caught and leave run().
                try {
                    @Suppress("UNCHECKED_CAST")
                    future.onResult(callable.call())
                } catch (e: Exception) {
                    future.onError(e)
                }
            }
            22 -> {
                val action = target as Consumer<Event>
                val bundle = argument as Event
                // Kind 22 hands the event to the consumer; kinds 23 and 26 call onSubscribe with
                // the target as its argument.
                action.accept(bundle)
            }
            23 -> {
                val registry5 = target as ServiceHolder
                val subscriber = argument as Subscriber
                subscriber.onSubscribe(registry5)
            }
            24 -> {
                val sessionHolder = target as ScopedSession
                val lock2 = argument as Completer
                run {
                    val sessionState = sessionHolder.state
                    // Kind 24 tears down the session state and then completes the completer;
                    // getAndSet lets only the first call do the teardown, and later calls go
                    // straight to stopping the thread.
                    if (!(sessionState.released as AtomicBoolean).getAndSet(true)) {
                        val flowState = sessionState.flowState as FlowState
                        // The flow state is marked inactive before its lock is taken, then its
                        // current item, count and items are cleared under the lock.
                        flowState.active = false
                        synchronized(flowState.lock) {
                            flowState.current = null
                            flowState.count = 0
                            flowState.items.clear()
                        }
                        val cameraIdFlow = sessionState.cameraIdFlow as CameraIdFlow
                        Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
                        // compareAndSet(true, false) stops collection only if it was running, so
                        // the job is cancelled and cleared at most once.
                        if ((cameraIdFlow.collecting as AtomicBoolean).compareAndSet(true, false)) {
                            val job: JobHandle? = cameraIdFlow.job as CancellableJob?
                            job?.cancel(null)
                            cameraIdFlow.job = null
                        }
                        val lazyResource = sessionState.resource as LazyValue<*>
                        // The resource is closed only if the lazy value was ever created, so
                        // shutdown never creates it just to close it.
                        if (lazyResource.isInitialized()) {
                            val resource = lazyResource.value as CloseableResource
                            synchronized(resource.lock) {
                                // check throws IllegalStateException on a resource that is already
                                // closed; the owner's current ref is released before closed is
                                // set.
                                check(!resource.closed)
                                (resource.owner.current.get() as ReleasableRef).release()
                                resource.closed = true
                            }
                        }
                    }
                    // With a thread present, a ShutdownExecutor's pool is shut down under its lock
                    // unless already shut down, then the thread is asked to quit; other executor
                    // types are left running.
                    if (sessionHolder.thread != null) {
                        val exec = sessionHolder.executor
                        if (exec is ShutdownExecutor) {
                            synchronized(exec.lock) {
                                if (!exec.pool.isShutdown) {
                                    exec.pool.shutdown()
                                }
                            }
                        }
                        sessionHolder.thread.quit()
                    }
                    // Reached on every path that does not throw, including repeat calls that
                    // skipped teardown.
                    lock2.complete(null)
                }
            }
            25 -> {
                val registeredCallback2 = target as BridgeCallback
                val other = argument as BridgeCallback?
                registeredCallback2.invoke()
                // Kind 25 invokes the target callback first and then the second one, which may be
                // null.
                other?.invoke()
            }
            26 -> {
                val target3 = target as ListenerTarget
                val subscriber = argument as Subscriber
                subscriber.onSubscribe(target3)
            }
            27 -> {
                val registry6 = target as ListenerRegistry
                val result = argument as CaptureResult2
                registry6.dispatch(result)
            }
            28 -> {
                val controller2 = target as StatusBarController
                val style = argument as String
                // Passes true to b only for the exact string dark-content and false for any other;
                // a null window controller makes this a no-op.
                controller2.windowController()?.b(style == "dark-content")
            }
            else -> {
                // Any kind not matched above, negative ones included, lands here and expects a
                // View and a PseudoSelectorEvent.
                val view = target as View
                val event2 = argument as PseudoSelectorEvent
                PseudoSelectorManager.i(view, event2)
            }
        }
    }
}
