/*
 * Packs three untyped values and an integer kind into one Runnable, so that many unrelated
 * deferred actions can be handed on as the same class. run() switches on kind, casts first, second
 * and third back to the types that branch expects, and performs the action. Any kind not listed,
 * including a negative one, falls to the last branch. Some branches chain: kind 5 builds a kind 6
 * runnable and attaches it to a future, and two constructors fix kind 22 or 25. Callers must
 * supply values in exactly the order and types the chosen branch casts to, or run() throws a
 * ClassCastException.
 */
package app.dispatch2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.dialog.DialogModule
import com.google.firebase.messaging.g_2
import com.onesignal.core.internal.application.impl.a_2
import com.reactnativestripesdk.StripeSdkModule
import com.stripe.hcaptcha.webview.HCaptchaWebView
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import expo.modules.taskManager.TaskService
import app.account.ui.FutureValues
import app.bridge7.JobKeys
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import org.maplibre.android.offline.OfflineManager
import org.maplibre.reactnative.modules.MLRNStaticMapModule
import events.PendingEvent
import events.ResultCallback
import events.NamedEntry
import requests.RequestData
import replies.ReplyData
import app.registry.AppRegistry
import captchaui.LayoutSession
import captchaflow.CaptchaState
import challenge.ErrorEvent
import challenge.ErrorCode
import app.core.LocaleUtils
import emoji.EmojiState
import app.ui.support.EmojiCallback
import app.ui.support.ComposeDefaults
import fontload.FontLoader
import fontload.FontCallback
import pool.PoolHolder
import futures.TaskFuture
import app.media.ModuleBridge
import app.media.BridgeCallback
import app.media.DynamicRangeKey
import app.media.EntryHolder
import jobs.JobListener
import jobs.JobScheduler2
import jobs.JobInfo2
import ui2.DialogForegroundHandler
import promises.PromiseHolder
import app.capture.CacheWriter
import cache.CacheKey
import cacheio.CacheEditor
import camera.ConfigHolder
import camera.ObserverKey
import settings.SettingsHolder
import textactions.ActionCallback
import textactions.ActionCloser
import textactions.ActionModeHolder
import textactions.ActionModeCallback
import app.dispatch6.ObserverBridge
import backgroundtasks.ServiceHolder
import backgroundtasks.ServiceIntent
import completion.Completer
import asyncwork.CancelledState
import asyncwork.CompletableHolder
import asyncwork.PendingResult
import asyncwork.ResultFunction
import asyncwork.SettableHolder
import logging.LogProvider
import app.maps.bridge.DispatchRunnable
import app.maps.bridge.Marker2
import offline.MapCallback
import taskresult.TaskCompleter

/**
 * Runnable that carries up to three values and runs the deferred action selected by [kind].
 */
class TaskRunnable2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    /**
     * Stores event, request and payload as first, second and third in that order, with the given
     * kind. Only kinds 0 and 1 read a PendingEvent and RequestData from these slots; they cast
     * payload to ReplyData or AppRegistry respectively.
     */
    constructor(
        event: PendingEvent,
        dispatcher: RequestDispatcher,
        request: RequestData,
        payload: Any?,
        kind: Int
    ) : this(event, request, payload, kind)

    /**
     * Fixes kind at 22, so run() applies key to the holder's target and reports the outcome
     * through completer.
     */
    constructor(holder: ConfigHolder, key: DynamicRangeKey, completer: Completer) : this(holder, key, completer, 22) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Fixes kind at 25, the SettingsHolder counterpart of kind 22.
     */
    constructor(holder: SettingsHolder, key: DynamicRangeKey, completer: Completer) : this(holder, key, completer, 25) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    override fun run() {
        // Each branch returns on its own, so exactly one action runs per call.
        when (kind) {
            0 -> {
                val event = first as PendingEvent
                val request = second as RequestData
                val reply = third as ReplyData
                // The reply is delivered under the key derived from the request, so the event can
                // match it to that request.
                event.deliver(RequestDispatcher.keyOf(request), reply)
                return
            }
            1 -> {
                val event = first as PendingEvent
                val request = second as RequestData
                val registry = third as AppRegistry
                // Uses the same request-derived key as kind 0, so a registry registered here and a
                // reply delivered there share one key.
                event.register(RequestDispatcher.keyOf(request), registry)
                return
            }
            2 -> {
                val session = first as LayoutSession
                val state = second as CaptchaState
                val uri = third as Uri
                // Removes both JavaScript interfaces from the captcha web view before reporting
                // the failure, so the page that asked for the insecure resource can no longer
                // reach them. The cast requires the session's view to be an HCaptchaWebView.
                val webView: WebView = session.webView as HCaptchaWebView
                webView.removeJavascriptInterface("JSInterface")
                webView.removeJavascriptInterface("JSDI")
                state.listener.onFailure.invoke(
                    ErrorEvent(
                        ErrorCode.INSECURE_HTTP_REQUEST_ERROR,
                        LocaleUtils.join("Insecure resource ", uri, " requested")
                    )
                )
                return
            }
            3 -> {
                // Forwards the module, the options map and the promise unchanged to the module's
                // static helper.
                MLRNStaticMapModule.b(first as MLRNStaticMapModule, second as ReadableMap, third as Promise)
                return
            }
            4 -> {
                val emojiState = first as EmojiState
                val emojiCallback = second as EmojiCallback
                val threadPoolExecutor = third as ThreadPoolExecutor
                // A missing font provider is raised as a RuntimeException inside the try. That
                // failure, or any other throwable, reaches the callback and shuts the pool down.
                try {
                    val fontResult = ComposeDefaults.findFontProvider(emojiState.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = fontResult.provider as FontLoader
                    // The pool is set on the loader while holding loader.lock, and before load is
                    // called.
                    synchronized(loader.lock) {
                        loader.executor = threadPoolExecutor
                    }
                    fontResult.provider.load(FontCallback(emojiCallback, threadPoolExecutor))
                } catch (th: Throwable) {
                    emojiCallback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
                return
            }
            5 -> {
                val poolHolder = first as PoolHolder
                val taskFuture = second as TaskFuture
                val taskFuture2 = third as TaskFuture
                // The holder is marked as not running before its pool is shut down. The future
                // returned by shutdown is then combined with the two given futures in kind 6.
                poolHolder.running = false
                val taskFuture3 = poolHolder.pool.shutdown()
                // Argument order matters: taskFuture goes first, the shutdown future second, and
                // taskFuture2 third as the one that kind 6 completes.
                taskFuture3.whenDone(TaskRunnable2(taskFuture, taskFuture3, taskFuture2, 6))
                return
            }
            6 -> {
                val taskFuture4 = first as TaskFuture
                val taskFuture5 = second as TaskFuture
                val taskFuture6 = third as TaskFuture
                // The target succeeds only when both earlier futures succeeded. For example, if
                // the first succeeded and the shutdown future failed, the target fails with null.
                if (taskFuture4.isSuccessful() && taskFuture5.isSuccessful()) {
                    taskFuture6.succeed()
                } else {
                    taskFuture6.fail(null)
                }
                return
            }
            7 -> {
                (first as ModuleBridge).bind(second as Executor, third as BridgeCallback)
                return
            }
            8 -> {
                // Forwards the manager, the view and the callback unchanged to the manager's
                // static helper.
                PseudoSelectorManager.a(first as PseudoSelectorManager, second as View, third as PseudoSelectorCallback)
                return
            }
            9 -> {
                // A non-null throwable wins: onError receives it and the list is ignored.
                // Otherwise onResult receives the list, which may itself be null.
                val th2 = first as Throwable?
                val resultCallback = second as ResultCallback
                val subscriptions = third as List<*>?
                if (th2 != null) {
                    resultCallback.listener.onError(th2)
                } else {
                    resultCallback.listener.onResult(subscriptions)
                }
                return
            }
            10 -> {
                val entries = first as ArrayList<*>
                val observer = second as androidx.lifecycle.V_2
                val tag = third as String?
                try {
                    // A linear search for the first entry whose tag() equals tag, compared with
                    // equals, so a null tag matches an entry whose tag is null. For example, with
                    // tags "a" and "b" and tag "b", the second entry is found; with no match,
                    // found ends as null. Each element is cast to NamedEntry while searching.
                    val iterator = entries.iterator()
                    var found: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while ((found as NamedEntry).tag() != tag)
                    val entry: EntryHolder? = found as NamedEntry?
                    if (entry != null) {
                        // The observer is passed to the entry's observable only when both the
                        // entry and its observable are non-null. Every other path returns without
                        // doing anything.
                        val liveData = entry.observable()
                        if (liveData != null) {
                            liveData.i(observer)
                            return
                        }
                    }
                    return
                } catch (unused: IllegalArgumentException) {
                }
                // An IllegalArgumentException thrown during the search or the hand-off is
                // swallowed, so this kind never reports it.
                return
            }
            11 -> {
                StripeSdkModule.h(first as StripeSdkModule, second as ReadableMap, third as Promise)
                return
            }
            12 -> {
                (first as StripeSdkModule).shareFile(second as File, third as Promise)
                return
            }
            13 -> {
                val jobScheduler2 = first as JobScheduler2
                val future: Future<*> = second as PendingResult
                val info = third as JobInfo2
                // The reschedule flag starts as true. It becomes false only if get() returns
                // false; an interrupted or failed get() leaves it true. get() blocks this thread
                // until the result is ready.
                var z = true
                try {
                    z = future.get() as Boolean
                } catch (unused2: InterruptedException) {
                    // keep the default of rescheduling
                } catch (unused3: ExecutionException) {
                    // keep the default of rescheduling
                }
                // Removal, logging and notifying listeners all happen under the scheduler's lock,
                // in that order. The runner is removed only if the one registered for the tag is
                // this same info object, checked by identity, so a different runner under that tag
                // is kept. For tag "sync", the log line reads "JobScheduler2 sync executed;
                // reschedule = true".
                synchronized(jobScheduler2.lock) {
                    val key = JobKeys.from(info.spec)
                    val str = key.tag
                    if (jobScheduler2.runnerFor(str) === info) {
                        jobScheduler2.removeRunner(str)
                    }
                    LogProvider.get().debug(
                        JobScheduler2.TAG,
                        JobScheduler2::class.java.simpleName + " " + str + " executed; reschedule = " + z
                    )
                    // Every listener receives the job key and the same reschedule flag.
                    for (listener in jobScheduler2.listeners as ArrayList<JobListener>) {
                        listener.onJobFinished(key, z)
                    }
                }
                return
            }
            14 -> {
                DialogModule.a(first as DialogForegroundHandler, second as Bundle, third as Callback)
                return
            }
            15 -> {
                val promiseHolder = first as PromiseHolder
                val promise = second as Promise
                val value = third as Long?
                promiseHolder.promise = promise
                promiseHolder.pendingValue = value
                promiseHolder.process()
                return
            }
            16 -> {
                val cacheWriter = first as CacheWriter
                val cacheKey = second as CacheKey
                val cacheEditor = third as CacheEditor
                val holder = cacheWriter.holder
                // Release and close sit in finally, so the editor is released to the holder and
                // closed even when write throws. The exception still propagates.
                try {
                    cacheWriter.write(cacheKey, cacheEditor)
                } finally {
                    holder.release(cacheKey, cacheEditor)
                    cacheEditor.close()
                }
                return
            }
            17 -> {
                val container = first as ViewGroup
                val view = second as View
                val transition = third as androidx.fragment.app.f_2
                // The container's transition for this view is ended first; only then is the
                // transition object handed on.
                container.endViewTransition(view)
                (transition.c.a as androidx.fragment.app.s0_2).c(transition)
                return
            }
            18 -> {
                val completableHolder: CompletableHolder = first as SettableHolder
                val dispatchRunnable = second as DispatchRunnable
                val marker2 = third as Marker2
                try {
                    // Nothing runs if the holder is already cancelled. Otherwise the action runs
                    // and the holder completes with marker2. Any throwable from the action fails
                    // the holder instead.
                    if (completableHolder.state !is CancelledState) {
                        dispatchRunnable.run()
                        completableHolder.complete(marker2)
                    }
                } catch (th4: Throwable) {
                    completableHolder.fail(th4)
                }
                return
            }
            19 -> {
                val pendingResult = first as PendingResult
                val completableHolder2: CompletableHolder = second as SettableHolder
                val resultFunction = third as ResultFunction
                // Reads the finished input, and each failure maps differently. A cancellation
                // cancels the output with false. An ExecutionException fails it with its cause, or
                // with the exception itself when the cause is null. A RuntimeException or Error
                // fails it directly.
                val g = try {
                    FutureValues.getDone(pendingResult)
                } catch (unused4: CancellationException) {
                    completableHolder2.cancel(false)
                    return
                } catch (e2: ExecutionException) {
                    val cause = e2.cause
                    completableHolder2.fail(cause ?: e2)
                    return
                } catch (e3: RuntimeException) {
                    completableHolder2.fail(e3)
                    return
                } catch (e4: Error) {
                    completableHolder2.fail(e4)
                    return
                }
                try {
                    // The function is applied only after a successful read, and a throw from apply
                    // also fails the output.
                    completableHolder2.completeWith(resultFunction.apply(g))
                } catch (th5: Throwable) {
                    completableHolder2.fail(th5)
                }
                return
            }
            20 -> {
                val service = first as g_2
                val intent = second as Intent
                val taskCompleter = third as TaskCompleter
                try {
                    // setResult(null) sits in finally, so the completer is completed even when
                    // handling the intent throws. The exception still propagates afterward.
                    service.handleIntent(intent)
                } finally {
                    taskCompleter.setResult(null)
                }
                return
            }
            21 -> {
                // Forwards the three values unchanged to the static helper of their own type.
                a_2.b(first as a_2, second as Runnable, third as a_2)
                return
            }
            22 -> {
                val configHolder = first as ConfigHolder
                val exchangeFormat = second as DynamicRangeKey
                val map: Map<*, *> = Collections.EMPTY_MAP
                val completer = third as Completer
                try {
                    // Success sets the completer with null. Only a RuntimeException is reported
                    // through setException; any other throwable propagates out of run().
                    configHolder.target.apply(exchangeFormat)
                    completer.set(null)
                } catch (e5: RuntimeException) {
                    completer.setException(e5)
                }
                return
            }
            23 -> {
                val configHolder = first as ConfigHolder
                val ifEnabled = second as Runnable
                val otherwise = third as Runnable
                // Exactly one of the two runnables runs, chosen by the enabled flag as it stands
                // when this branch executes.
                if (configHolder.enabled) {
                    ifEnabled.run()
                } else {
                    otherwise.run()
                }
                return
            }
            24 -> {
                (first as ObserverBridge).dispatch(second as ObserverKey, third as Map.Entry<*, *>)
                return
            }
            25 -> {
                val settingsHolder = first as SettingsHolder
                val dynamicRangeKey = second as DynamicRangeKey
                val map: Map<*, *> = Collections.EMPTY_MAP
                val completer = third as Completer
                try {
                    // Mirrors kind 22 for a SettingsHolder: success sets null, and only a
                    // RuntimeException goes to setException.
                    settingsHolder.target.apply(dynamicRangeKey)
                    completer.set(null)
                } catch (e6: RuntimeException) {
                    completer.setException(e6)
                }
                return
            }
            26 -> {
                val settingsHolder = first as SettingsHolder
                val ifEnabled = second as Runnable
                val otherwise = third as Runnable
                // Mirrors kind 23: the enabled flag read at run time picks which single runnable
                // executes.
                if (settingsHolder.enabled) {
                    ifEnabled.run()
                } else {
                    otherwise.run()
                }
                return
            }
            27 -> {
                // Forwards the holder, the intent and the string unchanged to the service's static
                // helper.
                TaskService.d(first as ServiceHolder, second as ServiceIntent, third as String)
                return
            }
            28 -> {
                val actionModeHolder = first as ActionModeHolder
                val callback3 = second as ActionCallback
                val onClose = third as ActionCloser
                // Type 1 is ActionMode.TYPE_FLOATING. The result replaces the holder's actionMode
                // even when it is null. A null result means no mode was started, so onClose runs
                // at once.
                val startActionMode: ActionMode? =
                    actionModeHolder.view.startActionMode(ActionModeCallback(callback3), 1)
                actionModeHolder.actionMode = startActionMode
                if (startActionMode == null) {
                    onClose.close()
                }
                return
            }
            else -> {
                val offlineManager = first as OfflineManager
                val mapCallback = second as MapCallback
                val str3 = third as String
                // Deactivates through the manager's field before reporting the message string to
                // the callback's onError.
                offlineManager.a.deactivate()
                mapCallback.onError(str3)
                return
            }
        }
    }
}
