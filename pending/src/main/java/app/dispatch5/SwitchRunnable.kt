/*
 * Runs one deferred action picked by an integer kind, casting payload and argument to the types
 * that kind expects. Kind 1 registers a connectivity receiver around a network tracker, and kind 2
 * probes the active network for a receiver whose target is that tracker. The camera kinds build
 * surfaces on a renderer that must be initialized and used from its GL thread, and record them in
 * collections the processors hold. The offline-map kinds call deactivate on a held object before
 * they invoke the caller's callback.
 */
package app.dispatch5

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Surface
import app.activity.ActivityDispatcher
import app.activity.LifecycleActivity
import app.activity.result.RegistryLifecycleObserver
import app.camera.bridge2.CameraResultConsumer
import app.camera.dual.DualInputSurfaceReleaser
import app.camera.dual.DualSurfaceProcessor
import app.camera.gl.GlUtils
import app.camera.surface.InputSurfaceReleaser
import app.camera.surface.PendingRequest
import app.camera.surface.SurfaceOutput
import app.camera.surface.SurfaceProcessor
import app.common.SwitchConsumer
import app.font.TypefaceCallback
import app.function.ValueConsumer
import app.future.Cancellation
import app.future.CompletableHolder
import app.future.FutureTask
import app.listener.StateListener
import app.location.MultiActionReceiver
import app.media.CaptureResult2
import app.media.SurfaceOutputEvent
import app.notifier.StateNotifier
import app.offline.CompletionCallback
import app.offline.DeleteCallback
import app.offline.DoneCallback
import app.offline.ErrorCallback
import app.offline.InvalidateCallback
import app.offline.MapCallback
import app.offline.RegionObserver
import app.offline.ResultCallback
import app.tasks.CompletionSource
import app.work.BackgroundThreadFactory
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.google.android.material.datepicker.B_2
import com.google.android.material.datepicker.E_2
import com.sherpaonnx.SherpaOnnxTtsHelper
import dispatch.StateUpdater
import expo.modules.taskManager.TaskService
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionError
import org.maplibre.android.offline.OfflineRegionStatus

// Runs one of several deferred actions; kind picks the action, payload and argument are its inputs.
class SwitchRunnable(val payload: Any?, val kind: Int, val argument: Any?) : Runnable {
    /**
     * Every branch casts payload and argument without a check, so a kind paired with inputs of
     * other types fails with ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Applies the updater to the stored state, saves the result, then posts a
                // StateRunnable that carries it; if the handler's looper thread has died the post
                // is skipped, but the new state stays saved.
                val target = payload as StateHolder
                val state = (argument as StateUpdater).update(target.state)
                target.state = state
                val runnable = StateRunnable(target, state, 1)
                val handlerWrapper = target.handlerWrapper as HandlerWrapper
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(runnable)
                }
            }
            1 -> {
                val target = payload as NetworkTypeTracker
                val ctx = argument as Context
                // The receiver is built with kind 5 around the tracker and is not kept here, so
                // nothing in this branch unregisters it.
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                ctx.registerReceiver(MultiActionReceiver(5, target), filter)
            }
            2 -> {
                val target = payload as MultiActionReceiver
                val ctx = argument as Context
                val upward = target.target as NetworkTypeTracker
                val cm = ctx.getSystemService("connectivity") as ConnectivityManager?
                var type = 0
                if (cm != null) {
                    try {
                        val ni = cm.getActiveNetworkInfo()
                        // No active network, or one that is not connected, reports 1.
                        if (ni == null || !ni.isConnected()) type = 1
                        else {
                            val t = ni.getType()
                            // Connection type 0 leaves type at 0 so the subtype switch decides;
                            // types 4 and 5 fall through to it the same way, type 1 gives 2, type
                            // 6 gives 5, type 9 gives 7, and any other type gives 8.
                            if (t != 0) {
                                if (t == 1) type = 2
                                else if (t == 6) type = 5
                                else if (t == 9) type = 7
                                else if (t != 4 && t != 5) type = 8
                            }
                            if (type == 0) {
                                when (ni.getSubtype()) {
                                    1, 2 -> type = 3
                                    13 -> type = 5
                                    18 -> type = 2
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> type = 4
                                    // Subtype 20 gives 9 only on API 29 or later, and on older
                                    // releases type stays 0; every subtype not listed gives 6.
                                    20 -> if (Build.VERSION.SDK_INT >= 29) type = 9
                                    else -> type = 6
                                }
                            }
                        }
                    } catch (e: SecurityException) {}
                }
                // A result of 5 on API 31 or later is not reported directly: a telephony callback
                // wrapping the tracker is registered on the tracker's executor and then
                // unregistered, and if either call throws a RuntimeException, 5 is reported
                // instead.
                if (Build.VERSION.SDK_INT < 31 || type != 5) {
                    upward.updateNetworkType(type)
                } else {
                    try {
                        val tm = ctx.getSystemService("phone") as TelephonyManager
                        val cb = ButtonTheme(upward)
                        tm.registerTelephonyCallback(upward.executor as Executor, cb)
                        tm.unregisterTelephonyCallback(cb)
                    } catch (e: RuntimeException) {
                        upward.updateNetworkType(5)
                    }
                }
            }
            3 -> {
                val target = payload as CompletableHolder
                val future = argument as FutureTask
                // Cancels without interrupting, and only when the holder's value is a
                // Cancellation.
                if (target.value is Cancellation) future.cancel(false)
            }
            4 -> {
                val target = payload as BackgroundThreadFactory
                val runnable = argument as Runnable
                try {
                    // A failed priority change is swallowed, so the wrapped runnable still runs at
                    // the priority the thread already had.
                    android.os.Process.setThreadPriority(10)
                } catch (e: Throwable) {}
                runnable.run()
            }
            5 -> {
                val target = payload as B_2
                val text = argument as String
                val tl = target.a
                val df = target.c
                val ctx = tl.getContext()
                val one = ctx.getString(2131952005)
                // Spaces become non-breaking spaces, so the inserted text and the formatted date
                // each stay unbroken within their line of the three-line error.
                val two = String.format(ctx.getString(2131952007), text.replace(' ', '\u00a0'))
                val three = String.format(
                    ctx.getString(2131952006),
                    df.format(Date(E_2.d().getTimeInMillis())).replace(' ', '\u00a0'),
                )
                tl.setError("$one\n$two\n$three")
                target.j.getError()
                target.i.a()
            }
            6 -> (payload as com.google.firebase.messaging.j_2).a(argument as Intent)
            7 -> {
                val target = payload as com.google.firebase.messaging.n
                val completion = argument as CompletionSource
                try {
                    // The value the call returns settles the completion source; if it throws an
                    // Exception, that exception settles it instead.
                    completion.setResult(target.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            8 -> com.onesignal.internal.c_2.a(
                payload as com.onesignal.internal.c_2,
                argument as com.onesignal.user.internal.e_2.a_2,
            )
            9 -> com.onesignal.internal.c_2.b(
                payload as com.onesignal.internal.c_2,
                argument as com.onesignal.user.internal.d_2.a_2,
            )
            10 -> SherpaOnnxTtsHelper.e(payload as Promise, argument as WritableMap)
            11 -> {
                val target = payload as SurfaceProcessor
                val request = argument as SurfaceOutput
                // The output surface is requested on the GL executor, registered with the renderer
                // and stored under its request, so later lookups by that request find the same
                // surface.
                val output = request.getSurface(target.glExecutor, CameraResultConsumer(target, 2, request))
                target.renderer.registerOutputSurface(output)
                target.outputSurfaces[request] = output
            }
            12 -> {
                val target = payload as SurfaceProcessor
                val attached = argument as CaptureResult2
                target.inputSurfaceCount++
                val device = target.renderer
                // The renderer must be initialized and this must run on its GL thread before a
                // SurfaceTexture is created on the renderer's texture id.
                GlUtils.checkInitialized(device.initialized, true)
                GlUtils.checkGlThread(device.glThread)
                val st = SurfaceTexture(device.textureId)
                // The default buffer size follows the request's resolution, so frames arrive at
                // that size.
                st.setDefaultBufferSize(attached.resolution.getWidth(), attached.resolution.getHeight())
                val surface = Surface(st)
                val req = target.glExecutor
                // Both the listener and the releaser are given the GL executor, and the releaser
                // receives the texture and surface created here.
                attached.addListener(req, SwitchConsumer(target, 17, attached))
                attached.provideSurface(surface, req, InputSurfaceReleaser(target, attached, st, surface))
                // Frame-available callbacks reach the processor through the GL handler.
                st.setOnFrameAvailableListener(target, target.glHandler)
            }
            13 -> (payload as SurfaceProcessor).pendingRequests.add(argument as PendingRequest)
            14 -> {
                // The consumer is read from the reference when this runs, so whichever consumer
                // was set last receives the event.
                val output = payload as SurfaceOutput
                ((argument as AtomicReference<*>).get() as ValueConsumer).accept(SurfaceOutputEvent(output))
            }
            15 -> {
                val listeners = payload as List<StateListener>
                val state = argument as StateNotifier
                // Each listener is passed state.current, which is read again for every listener.
                for (listener in listeners) listener.onStateChanged(state.current)
            }
            16 -> (payload as LifecycleActivity).lifecycle.a(
                RegistryLifecycleObserver(argument as ActivityDispatcher, 3, payload)
            )
            17 -> {
                val target = payload as DualSurfaceProcessor
                val attached = argument as CaptureResult2
                target.inputSurfaceCount++
                val device = target.renderer
                // isPrimary chooses the primary or secondary texture id and which field keeps the
                // texture; only the secondary texture gets a frame-available listener, so the
                // processor's frame callbacks come from the secondary input.
                val flipped = attached.isPrimary
                val size = attached.resolution
                GlUtils.checkInitialized(device.initialized, true)
                GlUtils.checkGlThread(device.glThread)
                val st = SurfaceTexture(if (flipped) device.primaryTextureId else device.secondaryTextureId)
                st.setDefaultBufferSize(size.getWidth(), size.getHeight())
                val surface = Surface(st)
                attached.provideSurface(surface, target.glExecutor, DualInputSurfaceReleaser(target, st, surface))
                if (flipped) target.primaryTexture = st
                else {
                    target.secondaryTexture = st
                    st.setOnFrameAvailableListener(target, target.glHandler)
                }
            }
            18 -> {
                val target = payload as DualSurfaceProcessor
                val request = argument as SurfaceOutput
                // Same steps as kind 11, for the dual-input processor.
                val output = request.getSurface(target.glExecutor, CameraResultConsumer(target, 3, request))
                target.renderer.registerOutputSurface(output)
                target.outputSurfaces[request] = output
            }
            19 -> TaskService.a(payload as JobService, argument as JobParameters)
            20 -> (payload as TypefaceCallback).onTypefaceLoaded(argument as Typeface)
            21 -> {
                val target = payload as ErrorCallback
                val error = argument as String
                val offlineState = OfflineManager.d
                target.onError(error)
            }
            22 -> {
                // Kinds 22 to 25 differ only in callback type: each calls deactivate on the
                // manager's held object, then reports success.
                val target = payload as OfflineManager
                val callback = argument as MapCallback
                target.a.deactivate()
                callback.onSuccess()
            }
            23 -> {
                val target = payload as OfflineManager
                val callback = argument as CompletionCallback
                target.a.deactivate()
                callback.onSuccess()
            }
            24 -> {
                val target = payload as OfflineManager
                val callback = argument as ResultCallback
                target.a.deactivate()
                callback.onSuccess()
            }
            25 -> {
                val target = payload as OfflineManager
                val callback = argument as DoneCallback
                target.a.deactivate()
                callback.onSuccess()
            }
            26 -> {
                // The held object is deactivated and the callback is told of the deletion before
                // finalize is called on the region.
                val target = payload as OfflineRegion
                val callback = argument as DeleteCallback
                target.b.deactivate()
                callback.onDelete()
                target.finalize()
            }
            27 -> {
                val target = payload as OfflineRegion
                // Same as kind 26 but without the finalize call.
                val callback = argument as InvalidateCallback
                target.b.deactivate()
                callback.onInvalidate()
            }
            // Kind 28 reports an error; every other kind not matched above, including negative
            // ones, reaches the else branch and is handled as a status change.
            28 -> (payload as RegionObserver).onError(argument as OfflineRegionError)
            else -> (payload as RegionObserver).onStatusChanged(argument as OfflineRegionStatus)
        }
    }
}
