/*
 * Runs one of many small deferred actions, picked by an integer code, so that a single Runnable
 * type can carry work to any executor or handler. The constructor fixes a target, an action code
 * and an argument, and run() casts both objects to the types that code expects before acting on
 * them. Most codes forward a callback, notify listeners or change shared state under that state's
 * own lock. The capture codes chain together: code 6 posts a new TaskRunnable with code 9 onto the
 * sink's executor, which then copies the image and starts saving it.
 */
package app.dispatch4

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.s0_2
import androidx.lifecycle.U_2
import androidx.lifecycle.V_2
import app.account.ui.StateChecks
import app.audio.AudioState
import app.background.BackgroundTask
import app.bridge5.ServiceIntent
import app.bridge5.ServiceMessageLite
import app.bridge5.TaskPolicy
import app.camera.bridge.CameraMediaHolder
import app.capture.CaptureQueue
import app.capture.CaptureRequest
import app.capture.CaptureResultTask
import app.capture.CaptureSink
import app.capture.RequestCallback
import app.concurrent.PendingFuture
import app.controller.ControllerBinderInterface
import app.core4.ThreadChecks
import app.coroutines.CoroutineLauncher
import app.coroutines.SignalChannel
import app.delayed.DelayedWorkHandler
import app.dispatch5.InitCallback
import app.activity.result.TaggedHolder
import app.executor.SerialQueue
import app.futures.ResultCompleter
import app.launch.LaunchState
import app.media.CameraHandle
import app.media.CameraIdentifier
import app.media.CaptureCallbackHolder
import app.media.CaptureException
import app.media.CapturedImage
import app.modules.Promise2
import app.picture.SavePictureJob
import app.search.MultiTaskHolder
import app.session.DeferredSurface
import app.session.ObservedValue
import app.session.SessionCamera
import app.session.SessionConfig
import app.session.SessionOwner
import app.session.SessionTracker
import app.session.SurfaceCleanup
import app.session.ValueObserver
import app.session.ValueSource
import app.signals.Signal
import app.state.StateListener
import app.ui.support.ItemHostUpdater
import app.ui.support.TaggedLogger
import app.views.ItemHost
import app.work.JobInfo2
import app.work.JobListener
import app.work.JobScheduler2
import app.work.WorkRunner
import app.work.futures.CancelledState
import app.work.model.ListenerSet
import app.work.model.WorkId
import app.work.model.WorkLauncher
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import io.CaptureListener
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.B_2

/** Runs one of several deferred actions, chosen by [action], on [target] with [argument]. */
class TaskRunnable(
    @JvmField
    val target: Any?,
    @JvmField
    val action: Int,
    @JvmField
    val argument: Any?
) : Runnable {
    /**
     * The casts are unchecked because target and argument are stored as Any?, so pairing an action
     * code with objects of the wrong types fails with a ClassCastException only when run()
     * executes, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Codes 0 through 28 have their own branches, and any other value falls through to else,
        // which runs target and argument as two Runnables.
        when (action) {
            0 -> PseudoSelectorManager.c(target as View?, argument as SelectorUpdate?)
            1 -> (target as StateListener).onChanged(argument as ControllerBinderInterface?)
            2 -> {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that adds or
                // removes listeners during onChanged does not disturb this loop or cause a
                // ConcurrentModificationException.
                val listenerSet = target as ListenerSet
                val change = argument as ControllerBinderInterface?
                for (listener in listenerSet.listeners as CopyOnWriteArrayList<*>) {
                    (listener as StateListener).onChanged(change)
                }
            }
            3 -> (target as SignalChannel).send(argument as Signal?)
            4 -> ItemHostUpdater.update(target as ItemHost?, argument as LongSparseArray<*>?)
            5 -> {
                val request = target as CaptureRequest
                val bitmap = argument as Bitmap?
                TaggedLogger.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + request.requestId)
                // The postview bitmap is forwarded only while the request's callback is not
                // aborted, and it is delivered on the sink's own executor rather than the current
                // thread.
                val callback: RequestCallback = request.callback
                ThreadChecks.checkThread()
                if (!callback.isAborted) {
                    val sink: CaptureSink = callback.sink
                    // Code 7 builds the same task with the exception and flag 0, while this one
                    // passes the bitmap and flag 1.
                    sink.executor.execute(CaptureResultTask(sink, bitmap, 1))
                }
            }
            6 -> {
                val request = target as CaptureRequest
                val image = argument as CapturedImage
                TaggedLogger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.requestId)
                val callback: RequestCallback = request.callback
                ThreadChecks.checkThread()
                // An aborted request still receives its image here, so the image is closed to
                // release it, since nothing else will consume it.
                if (callback.isAborted) {
                    image.close()
                } else {
                    // The capture future must already be done, so a final result arriving before
                    // onImageCaptured fails this state check instead of completing the request out
                    // of order.
                    StateChecks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        callback.captured.future.isDone()
                    )
                    callback.markDone()
                    val sink: CaptureSink = callback.sink
                    // Hands the image to code 9 on the sink's executor, which is where the bytes
                    // are copied and the image is closed.
                    sink.executor.execute(TaskRunnable(sink, 9, image))
                }
            }
            7 -> {
                val request = target as CaptureRequest
                val exception = argument as CaptureException?
                TaggedLogger.warn("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, exception)
                val callback: RequestCallback = request.callback
                ThreadChecks.checkThread()
                // Failures follow the same ordering rule as code 6: the capture must be done
                // before the callback is marked done and the error is sent to the sink.
                if (!callback.isAborted) {
                    StateChecks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        callback.captured.future.isDone()
                    )
                    callback.markDone()
                    ThreadChecks.checkThread()
                    val sink: CaptureSink = callback.sink
                    sink.executor.execute(CaptureResultTask(sink, exception, 0))
                }
            }
            8 -> {
                val queue = target as CaptureQueue
                val callback = argument as RequestCallback?
                queue.pending.remove(callback)
            }
            9 -> {
                val sink = target as CaptureSink
                val image = argument as CapturedImage
                // The sink must already hold a callback holder; if it is null, the !! throws a
                // NullPointerException before any bytes are read.
                val holder: CaptureCallbackHolder = sink.callbackHolder!!
                val promise = holder.promise as Promise2
                val options = holder.options as PictureOptions
                val planes = image.planes()
                // Copy all plane buffers into one contiguous array.
                var size = 0
                // The total is summed before copying because each buffer.get below advances that
                // buffer's position and leaves remaining at 0. For example, planes with 100 and 50
                // remaining bytes give a 150-byte array, with the first plane copied at offset 0
                // and the second at offset 100.
                for (plane in planes) {
                    size += plane.buffer().remaining()
                }
                val bytes = ByteArray(size)
                var offset = 0
                for (plane in planes) {
                    val buffer = plane.buffer()
                    val remaining = buffer.remaining()
                    buffer.get(bytes, offset, remaining)
                    offset += remaining
                }
                // In fast mode the promise is resolved with null right away, before the file is
                // written, and SavePictureJob still receives the same promise.
                if (options.fastMode) {
                    promise.resolve(null)
                }
                val file = holder.outputFile as File
                val cameraView = holder.view as ExpoCameraView
                val listener = holder.listener as CaptureListener
                // Saving runs as a coroutine in the camera view's scope, so this thread only
                // copies the bytes and does not wait for the file write.
                CoroutineLauncher.launch(
                    cameraView.scope,
                    null,
                    null,
                    SavePictureJob(cameraView, bytes, promise, options, listener, file, null),
                    3
                )
                // The image is closed only after its buffers have been copied into bytes, because
                // the saving job works from that copy.
                image.close()
            }
            10 -> {
                val cleanup = target as SurfaceCleanup
                val identifiers = argument as Set<CameraIdentifier>
                val holder: CameraMediaHolder = cleanup.holder
                ThreadChecks.checkThread()
                // The holder's entries are read and changed while holding holder.lock.
                synchronized(holder.lock) {
                    for (identifier in identifiers) {
                        val entries = holder.entries as HashMap<Any?, Any?>
                        // Matching keys are collected first and removed in a second loop, because
                        // removing entries while iterating the key set of a HashMap would throw a
                        // ConcurrentModificationException. Keys are matched by id, not by equality
                        // with the identifier.
                        val matches = ArrayList<Any?>()
                        for (key in entries.keys) {
                            if ((key as CameraIdentifier).id == identifier.id) {
                                matches.add(key)
                            }
                        }
                        for (match in matches) {
                            entries.remove(match as CameraIdentifier)
                        }
                    }
                }
            }
            11 -> {
                val owner = target as SessionOwner
                val observer = argument as V_2<Any?>?
                owner.info().state().i(observer)
            }
            12 -> {
                val camera: CameraHandle = target as SessionCamera
                val config = argument as SessionConfig?
                camera.cameraControl().update(config)
            }
            13 -> {
                val tracker = target as SessionTracker
                val owner = argument as SessionOwner?
                synchronized(tracker.lock) {
                    tracker.owners.remove(owner)
                    if (tracker.owners.isEmpty()) {
                        tracker.completer!!.complete(null)
                        tracker.completer = null
                        tracker.future = null
                    }
                }
            }
            14 -> {
                val source = target as ValueSource
                val observer = argument as ValueObserver
                // Only ExecutionException and InterruptedException from reading the value are sent
                // to onError, and any other exception propagates out of run().
                try {
                    observer.onValue(source.state.value)
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e: InterruptedException) {
                    observer.onError(e)
                }
            }
            15 -> {
                val surface = target as DeferredSurface
                val stackTrace = argument as String?
                try {
                    // Blocks until the surface's termination future finishes, then decrements the
                    // shared active count and logs it together with the total count.
                    surface.terminationFuture.get()
                    surface.logCounts(
                        DeferredSurface.activeCount.decrementAndGet(),
                        DeferredSurface.totalCount.get(),
                        "Surface terminated"
                    )
                } catch (e: Exception) {
                    TaggedLogger.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace
                    )
                    // After logging the creation stack trace, the surface's closed flag and use
                    // count are read under its lock, and the failure is rethrown as an
                    // IllegalArgumentException that keeps the original cause.
                    synchronized(surface.lock) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.closed,
                            surface.useCount
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            16 -> {
                val holder = target as TaggedHolder
                val observer = argument as ValueObserver
                val observed = (holder.liveData as U_2<*>).d() as ObservedValue?
                if (observed != null) {
                    observer.onValue(observed.value)
                }
            }
            17 -> {
                val holder = target as TaggedHolder
                val completer = argument as ResultCompleter
                val observed = (holder.liveData as U_2<*>).d() as ObservedValue?
                if (observed == null) {
                    // The completer always settles: it fails when no value is present yet and
                    // otherwise completes with the current value.
                    completer.fail(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.complete(observed.value)
                }
            }
            18 -> {
                val entry = target as Map.Entry<*, *>
                val key = entry.key as ValueObserver
                val observed = argument as ObservedValue
                // The entry's key is the observer to notify, and the argument supplies the value.
                key.onValue(observed.value)
            }
            19 -> {
                val activity = (target as B_2<*>).a as Activity?
                if (activity != null) {
                    activity.finish()
                    (argument as LaunchState).finished = true
                }
            }
            20 -> {
                try {
                    (target as BackgroundTask).run()
                } finally {
                    (argument as CountDownLatch).countDown()
                }
            }
            21 -> {
                val scheduler = target as JobScheduler2
                val workId = argument as WorkId?
                synchronized(scheduler.lock) {
                    // Every listener is told, while the scheduler's lock is held, that the work id
                    // was executed, with false as the second argument.
                    for (listener in scheduler.listeners as ArrayList<*>) {
                        (listener as JobListener).onExecuted(workId, false)
                    }
                }
            }
            22 -> {
                val runner = target as WorkRunner
                val future = argument as PendingFuture
                // The pending future is cancelled with interruption only when the runner's own
                // future ended in the cancelled state, and otherwise this branch does nothing.
                if (runner.future.result is CancelledState) {
                    future.cancel(true)
                }
            }
            23 -> {
                val holder = target as MultiTaskHolder
                val starter = argument as ServiceMessageLite
                val map: WritableMap = Arguments.createMap()
                val policy = TaskPolicy.DEFAULT
                // Starts the service task with an empty argument map, the flag true and the
                // default policy, and stores the returned id on the holder.
                holder.taskId = starter.start(ServiceIntent("StripeKeepJsAwakeTask", map, true, policy))
            }
            24 -> (target as (Drawable?) -> Any?).invoke(argument as Drawable?)
            25 -> {
                val handler = target as DelayedWorkHandler
                // The argument is passed as the token to stopWork, together with the fixed code 3.
                val token = argument as JobInfo2
                (handler.launcher as WorkLauncher).stopWork(token, 3)
            }
            26 -> {
                val context = target as Context
                val callback = argument as InitCallback
                // "audio" is the service name for AudioManager, and it is stored globally before
                // onReady, so the callback can already read AudioState.audioManager.
                AudioState.audioManager = context.getSystemService("audio") as AudioManager?
                callback.onReady()
            }
            27 -> {
                val container = argument as ViewGroup
                for (info in (target as androidx.fragment.app.p_2).c as ArrayList<*>) {
                    val operation = (info as androidx.fragment.app.q_2).a as s0_2
                    val view: View? = operation.c.Z
                    // Elements whose view is null are skipped, and the others each get a call with
                    // the container and their view.
                    if (view != null) {
                        operation.a.a(container, view)
                    }
                }
            }
            28 -> {
                val queue = target as SerialQueue
                val runnable = argument as Runnable
                // The runnable is queued first and scheduleNext is called afterwards, and a
                // refused offer throws before any scheduling happens.
                if (!(queue.tasks as ArrayDeque<Runnable>).offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.scheduleNext()
            }
            else -> {
                // In the fallback, either Runnable may be null and is then skipped; target always
                // runs before argument.
                val first = target as Runnable?
                val second = argument as Runnable?
                first?.run()
                second?.run()
            }
        }
    }
}
