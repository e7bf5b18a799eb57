/*
 * Wraps many unrelated small jobs in one Runnable, so each job can be posted to a handler,
 * choreographer or executor as the same type. The integer taskId picked at construction decides
 * which branch run() takes, and payload is the only object that branch works on. Each branch casts
 * payload to the type it expects, so a taskId paired with the wrong payload fails with
 * ClassCastException when run. The jobs include releasing a video surface, batching keyboard
 * commands, stepping spring animations, loading emoji fonts, stopping threads and executors, and
 * logging an export result. Both fields are set once, so one instance can be run again and repeats
 * the same job.
 */
package app.player

import android.animation.ValueAnimator
import android.os.Build
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.B_2
import app.account.ui.TaskContextRegistry
import app.animation.DurationScaleListener
import app.animation.FrameAnimationHandler
import app.animation.SpringAnimator
import challenge.ErrorCode
import challenge.ErrorEvent
import app.auth.TokenRequestTracker
import app.bridge7.FileMapper
import app.connection.ConnectionHolder
import app.coroutine.BlockingRunner
import app.coroutine.JobCancellation
import app.deferred.DeferredAction
import app.dispatch6.MultiRoleHolder
import app.emoji.FontProvider
import app.export.ExportRequest
import app.host.HostTask
import app.insets.InsetsHolder
import app.interaction.ScopedEffect
import app.interaction.ScopedTask
import app.launch.LaunchBlock
import app.launch.LaunchRequest
import app.render.FrameSubmitter
import app.render.RenderLoop
import app.session.ClosableChannel
import app.session.ClosableStream
import app.session.ScheduledSession
import app.session.ScheduledStream
import app.session.TimedSession
import app.tasks.TaskScheduler
import app.telemetry.TaskFuture
import app.text.CharsetHolder
import app.text.StringMatcher
import app.text.TextUtil
import app.textinput.FrameCallbackAdapter
import app.textinput.InputCommand
import app.textinput.TextInputController
import app.timing.isPlaying
import app.tokens.TokenListener
import app.typeface.TypefaceSupport
import app.ui.support.TextStyleState
import app.ui.support.TraceHelper
import app.video.SurfaceHolder2
import com.facebook.react.modules.core.JavaTimerManager
import com.facebook.react.runtime.ReactHostImpl
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.swmansion.gesturehandler.react.RNGestureHandlerModule
import dispatch.ViewHolder
import expo.modules.webview.DomWebView
import org.maplibre.reactnative.modules.MLRNOfflineModule
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class TaskRunnable : Runnable {
    /**
     * Selects the branch in run(); ids 0 to 28 have their own case and any other value falls to
     * the export-result logging branch.
     */
    val taskId: Int
    /**
     * The single object the selected branch casts and acts on; its required type differs per
     * taskId.
     */
    val payload: Any?

    constructor(task: TaskFuture?, request: ExportRequest?) : this(29, task)

    /**
     * Id 17 is the branch that walks this payload's timer managers.
     */
    constructor(task: isPlaying?, flag: Int) : this(17, task)

    /**
     * Loads the emoji font on the current thread and reports the outcome to the provider's
     * callback; every failure, including a non-zero fetch result, a missing typeface or an
     * unmapped file, ends in onFailed through the catch.
     */
    private fun loadEmojiFonts() {
        val provider = payload as FontProvider
        // With no callback registered there is nobody to notify, so the work is skipped before any
        // font is fetched.
        synchronized(provider.lock) {
            if (provider.callback == null) {
                return
            }
        }
        try {
            val fontResult = provider.fetchFont()
            val resultCode = fontResult.resultCode
            if (resultCode == 2) {
                synchronized(provider.lock) {}
            }
            // Any result other than 0 counts as failure and is turned into an exception so that
            // the catch block reports it.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = provider.context
                val fonts = arrayOf(fontResult)
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceSupport.factory.createTypeface(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                // The font file is memory-mapped to read its metadata; both the buffer and the
                // typeface are needed to build the result.
                val buffer = FileMapper.mmap(provider.context, fontResult.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MultiRoleHolder(typeface, TextStyleState.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock and through ?. so that one cleared since
            // the early check is skipped rather than called.
            synchronized(provider.lock) {
                provider.callback?.onLoaded(metadata)
            }
            // cleanUp runs on both the success and the failure path.
            provider.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(provider.lock) {
                provider.callback?.onFailed(throwable)
            }
            provider.cleanUp()
        }
    }

    override fun run() {
        when (taskId) {
            0 -> (payload as MainActivity).helper.execute()
            1 -> (payload as PendingCounter).pendingCount--
            2 -> {
                val ticker = payload as VsyncTicker
                // Posts the ticker itself as the vsync callback; Choreographer.postVsyncCallback
                // exists only from API 33, so this id must only be used there.
                ticker.choreographer.postVsyncCallback(ticker)
            }
            3 -> {
                val surfaceHolder2 = payload as SurfaceHolder2
                val surface = surfaceHolder2.surface
                // Each listener's player is detached from the surface before it is released, so no
                // player keeps drawing into a released surface.
                if (surface != null) {
                    for (listener in surfaceHolder2.listeners as CopyOnWriteArrayList<ViewHolder>) {
                        listener.player.setVideoOutput(null)
                    }
                }
                val surfaceTexture = surfaceHolder2.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                // Nulling both fields after release makes a second run of this job a no-op.
                surfaceHolder2.surfaceTexture = null
                surfaceHolder2.surface = null
            }
            4 -> RNGoogleSigninModule.e(payload as RNGoogleSigninModule)
            5 -> {
                val controller = payload as TextInputController
                val inputMethods = controller.inputMethods
                // Clearing scheduledUpdate lets the controller schedule a new update for commands
                // queued after this run.
                controller.scheduledUpdate = null
                val commands = controller.commandQueue
                val view = controller.view
                // When another text editor holds focus, the queued commands are dropped so this
                // controller does not take the keyboard from it.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                // Collapses the queued commands into one start/stop and one show/hide decision.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Example: [StartInput, HideKeyboard] gives startInput=true, showKeyboard=false;
                // [StopInput, ShowKeyboard] gives false, false because show/hide is ignored after
                // a stop; [ShowKeyboard] alone gives null, true.
                for (i in 0 until size) {
                    val command = content[i] as InputCommand
                    when (command) {
                        InputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        InputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        InputCommand.ShowKeyboard, InputCommand.HideKeyboard -> {
                            if (startInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                commands.clear()
                // On start, input is restarted before the keyboard is shown; on stop, the keyboard
                // is hidden first and input restarted afterwards.
                if (startInput == true) {
                    ((inputMethods.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(inputMethods.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputMethods.insetsHolder as InsetsHolder).controller as B_2).C()
                    } else {
                        ((inputMethods.insetsHolder as InsetsHolder).controller as B_2).y()
                    }
                }
                if (startInput == false) {
                    ((inputMethods.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(inputMethods.view as View)
                }
            }
            // Releases one count, so a thread waiting on the latch resumes once the count reaches
            // zero.
            6 -> (payload as CountDownLatch).countDown()
            7 -> {
                for (listener in (payload as TokenRequestTracker).listeners as ArrayList<TokenListener>) {
                    // Every listener receives the same timeout error event with a null second
                    // argument.
                    listener.onResult(ErrorEvent(ErrorCode.TOKEN_TIMEOUT, null))
                }
            }
            8 -> DomWebView.a(payload as DomWebView)
            // The job is cancelled with a null cause.
            9 -> JobCancellation.cancel((payload as ScopedTask).job, null)
            10 -> JobCancellation.cancel((payload as ScopedEffect).job, null)
            11 -> (payload as DeferredAction).execute()
            12 -> {
                val host = payload as ReactHostImpl
                // Hands a HostTask for this host to the scheduler together with the host's d
                // field.
                TaskScheduler.submit(HostTask(host, 0), host.d)
            }
            13 -> MLRNOfflineModule.a(payload as MLRNOfflineModule)
            14 -> {
                val thread = payload as HandlerThread
                // quit stops the looper, then join waits at most 1000 ms, so the thread may still
                // be alive when this returns.
                thread.quit()
                thread.join(1000L)
            }
            15 -> {
                val executorService = payload as ExecutorService
                // shutdownNow interrupts running tasks and drops queued ones; awaitTermination
                // then blocks for at most one second and its result is not checked.
                executorService.shutdownNow()
                executorService.awaitTermination(1L, TimeUnit.SECONDS)
            }
            16 -> {
                // Advances every registered spring animation by one frame.
                val handler = (payload as FrameAnimationHandler).frameProvider.handler as FrameAnimationHandler
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.callbacks
                val now = SystemClock.uptimeMillis()
                var i = 0
                while (i < callbacks.size) {
                    val animation = callbacks[i] as SpringAnimator?
                    i++
                    if (animation == null) {
                        continue
                    }
                    val delayedStartTimes = handler.delayedStartTimes
                    val startTime = delayedStartTimes.get(animation) as Long?
                    if (startTime != null) {
                        // A delayed animation is skipped until its start time has passed, then its
                        // entry is removed so later frames animate it directly.
                        if (startTime >= now) {
                            continue
                        }
                        delayedStartTimes.remove(animation)
                    }
                    val lastFrameTime = animation.lastFrameTime
                    // A lastFrameTime of 0 marks the first frame: the time is recorded and the
                    // current value applied without stepping the spring.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime
                        animation.setPropertyValue(animation.value)
                    } else {
                        animation.lastFrameTime = frameTime
                        val durationScale = SpringAnimator.sharedHandler().durationScale
                        // Example: frames 16 ms apart with a duration scale of 0.5 give deltaT =
                        // 32; a scale of 0 gives Int.MAX_VALUE so the spring settles at once.
                        val deltaT = if (durationScale == 0.0f) Int.MAX_VALUE.toLong() else ((frameTime - lastFrameTime) / durationScale).toLong()
                        val finished: Boolean
                        // An end request jumps straight to the final position, taking any pending
                        // target first, and finishes this frame.
                        if (animation.endRequested) {
                            val pendingPosition = animation.pendingPosition
                            // Float.MAX_VALUE is the marker for "no pending target position".
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingPosition.toDouble()
                                animation.pendingPosition = Float.MAX_VALUE
                            }
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0.0f
                            animation.endRequested = false
                            finished = true
                        } else {
                            // With a pending target, the step is split: half of deltaT toward the
                            // old target, then the target is switched and the second half runs
                            // from that midway state.
                            if (animation.pendingPosition != Float.MAX_VALUE) {
                                val spring = animation.spring
                                val halfDelta = deltaT / 2L
                                val halfState = spring.updateValues(animation.value.toDouble(), animation.velocity.toDouble(), halfDelta)
                                val nextSpring = animation.spring
                                nextSpring.finalPosition = animation.pendingPosition.toDouble()
                                animation.pendingPosition = Float.MAX_VALUE
                                val state = nextSpring.updateValues(halfState.value.toDouble(), halfState.velocity.toDouble(), halfDelta)
                                animation.value = state.value
                                animation.velocity = state.velocity
                            } else {
                                val state = animation.spring.updateValues(animation.value.toDouble(), animation.velocity.toDouble(), deltaT)
                                animation.value = state.value
                                animation.velocity = state.velocity
                            }
                            animation.value = Math.max(animation.value, animation.minValue)
                            animation.value = Math.min(animation.value, animation.maxValue)
                            val clamped = animation.value
                            val velocity = animation.velocity
                            val spring = animation.spring
                            // The animation ends only when both speed and distance to the target
                            // fall below the spring's thresholds; then it snaps exactly onto the
                            // target.
                            if (Math.abs(velocity) < spring.velocityThreshold && Math.abs(clamped - spring.finalPosition.toFloat()) < spring.valueThreshold) {
                                animation.value = animation.spring.finalPosition.toFloat()
                                animation.velocity = 0.0f
                                finished = true
                            } else {
                                finished = false
                            }
                        }
                        // Clamping again here also bounds the value reached through the
                        // end-request path, which skips the earlier clamp.
                        animation.value = Math.min(animation.value, animation.maxValue)
                        animation.value = Math.max(animation.value, animation.minValue)
                        animation.setPropertyValue(animation.value)
                        if (finished) {
                            // endAnimation runs after the final value has been applied to the
                            // property.
                            animation.endAnimation(false)
                        }
                    }
                }
                if (handler.listDirty) {
                    // Walking backward keeps indices of unvisited entries valid while null slots
                    // are removed.
                    for (j in callbacks.size - 1 downTo 0) {
                        if (callbacks[j] == null) {
                            callbacks.removeAt(j)
                        }
                    }
                    // Once no animations remain, the duration-scale listener is unregistered; that
                    // ValueAnimator API exists only from API 33.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val listenerSlot = handler.scaleListenerSlot
                        ValueAnimator.unregisterDurationScaleChangeListener(listenerSlot.listener as DurationScaleListener)
                        listenerSlot.listener = null
                    }
                    handler.listDirty = false
                }
                // The next frame is requested only while animations remain, so the frame chain
                // stops by itself when the list empties.
                if (callbacks.size > 0) {
                    (handler.frameScheduler.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(1, handler.frameRunnable))
                }
            }
            17 -> {
                for (javaTimerManager in (payload as isPlaying).timerManagers as CopyOnWriteArraySet<JavaTimerManager>) {
                    // Only timer managers whose context has no active tasks are changed; the rest
                    // are left as they are.
                    if (TaskContextRegistry.forContext(javaTimerManager.a).activeTasks.isEmpty()) {
                        javaTimerManager.i.set(false)
                        javaTimerManager.a()
                        javaTimerManager.b()
                    }
                }
            }
            18 -> loadEmojiFonts()
            19 -> {
                val request = payload as LaunchRequest
                BlockingRunner.run(LaunchBlock(request, null))
            }
            20 -> (payload as ScheduledSession).fire()
            21 -> (payload as TimedSession).expire()
            22 -> (payload as ClosableChannel).close(false)
            23 -> (payload as ClosableStream).close(false)
            24 -> (payload as ScheduledStream).fire()
            25 -> RNGestureHandlerModule.a(payload as RNGestureHandlerModule)
            26 -> {
                val connection = (payload as ConnectionHolder).connection
                // The connection is closed and released only in state 2; any other state, or a
                // null connection, is left untouched.
                if (connection != null && connection.state == 2) {
                    connection.close(false)
                    connection.release()
                }
            }
            27 -> {
                val submitter = payload as FrameSubmitter
                // Under the lock, clearing pendingRequest marks this run as done, and at most one
                // queued item is taken and submitted.
                synchronized(submitter.lock) {
                    submitter.pendingRequest = null
                    val queued = submitter.queuedItem
                    if (queued != null) {
                        submitter.queuedItem = null
                        submitter.submit(queued)
                    }
                }
            }
            28 -> (payload as RenderLoop).step()
            else -> {
                val taskFuture = payload as TaskFuture
                if (taskFuture.isSuccess()) {
                    Log.d("OneSignalOtel", "OTEL export response received: success")
                } else {
                    // The failure is read under the future's lock; when it is null the message
                    // stays "unknown".
                    val throwable = synchronized(taskFuture.lock) { taskFuture.failure }
                    var str = "unknown"
                    if (throwable != null) {
                        try {
                            // Exceptions whose class name matches the HTTP export exception get
                            // status, message and body; all others use their own message.
                            if (!StringMatcher.matches(throwable.javaClass.getName(), "FailedExportException\$HttpExportException", false)) {
                                str = throwable.message ?: "unknown"
                            } else {
                                // The HTTP failure details are only reachable through reflection.
                                val response = throwable.javaClass.getMethod("getResponse").invoke(throwable)
                                if (response != null) {
                                    val statusCode = response.javaClass.getMethod("statusCode").invoke(response)
                                    val statusMessage = response.javaClass.getMethod("statusMessage").invoke(response)
                                    val responseBody = response.javaClass.getMethod("responseBody").invoke(response)
                                    val bytes = responseBody as? ByteArray
                                    var body: String? = null
                                    if (bytes != null) {
                                        body = String(bytes, CharsetHolder.charset)
                                    }
                                    // Example result: "status=500 message=Error body=..." with the
                                    // body part omitted when the body is null or blank.
                                    str = StringBuilder("status=").append(statusCode).append(" message=").append(statusMessage).append(if (body != null && !TextUtil.isBlank(body)) " body=$body" else "").toString()
                                } else {
                                    str = throwable.message ?: "unknown"
                                }
                            }
                        } catch (e: Throwable) {
                            str = throwable.message ?: "unknown"
                        }
                    }
                    // The throwable, possibly null, is passed to Log.e so its stack trace is
                    // logged with the message.
                    Log.e("OneSignalOtel", "OTEL export response received: failed - $str", throwable)
                }
            }
        }
    }

    /**
     * Stores the id and payload as given; nothing checks that the payload suits the id until run()
     * casts it.
     */
    constructor(taskId: Int, payload: Any?) {
        this.taskId = taskId
        this.payload = payload
    }
}
