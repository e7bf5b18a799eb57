/*
 * Runs one of twenty-one unrelated deferred actions, chosen by the integer kind, using up to four
 * untyped arguments that each branch casts back to the types it needs. A caller builds the
 * instance with the arguments in the exact positions and types that branch expects, then hands it
 * to whatever runs Runnables. A wrong kind or argument order shows up only inside run, as a
 * ClassCastException. The actions include forwarding camera capture callbacks, calling static
 * helpers of bridge modules, rebuilding a media queue from metadata and bitmaps, finishing a
 * session controller connection, and releasing a preview surface. Instances hold no state beyond
 * the four arguments and kind.
 */
package app.dispatch2

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.session.MediaSession
import android.os.Bundle
import android.os.RemoteException
import android.speech.SpeechRecognizer
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.fragment.app.H_2
import androidx.fragment.app.Z_2
import androidx.fragment.app.a0_2
import androidx.lifecycle.O_2
import androidx.work.impl.WorkDatabase
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.camera.ImageStoreManager
import com.google.android.material.datepicker.t_2
import com.reactcommunity.rndatetimepicker.DatePickerModule
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule
import com.reactcommunity.rndatetimepicker.TimePickerModule
import com.reactnativestripesdk.StripeSdkModule
import com.sherpaonnx.SherpaOnnxTtsHelper
import app.dispatch5.ConsumerHolder
import caller.Caller
import app.media.CaptureResult2
import capture.MediaSessionListener
import compat.DescriptionCompat
import compat.MetadataCompat
import compat.QueueItemCompat
import compat.SessionCompatImpl
import app.dispatch6.JobKey
import app.dispatch6.MultiRoleHolder
import futures.ResultFuture
import futures.SettableResult
import host.LifecycleHost
import logging.CameraLogger
import match.ViewMatcher
import media.MediaItem
import picker.CalendarHolder
import preview.TexturePreview
import recognition.RecognitionSupportListener
import app.closers.ResultBuilder
import scheduling.TaskScheduler
import scheduling.TaskSchedulers
import session.ConnectionState
import app.maps.bridge.Connector
import app.maps.bridge.ControllerCallback
import session.ControllerCallbackStub
import app.maps.bridge.ControllerInfo
import session.ControllerTask
import session.MediaConversions
import app.maps.bridge.MediaSessionImpl
import app.maps.bridge.Payload
import session.PendingCommand
import session.RemoteControllerRef
import speech.SupportCallback
import support.ConnectionCloser
import support.FutureUtils
import support.ResultCollector
import surface.SurfaceFuture
import util.FutureConsumer
import app.ui.support.TaggedLogger
import views.ViewFinder
import work.WorkSettings
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.x_2
import org.maplibre.reactnative.modules.MLRNNetworkModule

/**
 * The primary constructor stores the four positional arguments and the branch selector. Any kind
 * outside 0 to 19 falls through to the surface-release branch.
 */
class TaskRunnable(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val kind: Int
) : Runnable {

    // The caller is not stored.
    constructor(
        caller: Caller?,
        label: String?,
        first: Double?,
        second: Double?,
        enabled: Boolean?
    ) : this(label, first, second, enabled, 6)

    // The view finder is not stored.
    constructor(
        picker: t_2?,
        calendarHolder: CalendarHolder?,
        viewFinder: ViewFinder?,
        liveData: O_2?,
        host: LifecycleHost?
    ) : this(picker, calendarHolder, liveData, host, 11)

    /**
     * Each branch reads firstArg through fourthArg in its own order, so a slot's meaning is not
     * shared across kinds: for example, the module is first for kind 8 and fourth for kind 9.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 pass the session, request and result or failure unchanged to the
                // listener held inside the wrapping listener.
                val listener = firstArg as MediaSessionListener
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val result = fourthArg as TotalCaptureResult
                listener.listener.onCaptureCompleted(session, request, result)
            }
            1 -> {
                val listener = firstArg as MediaSessionListener
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val failure = fourthArg as CaptureFailure
                listener.listener.onCaptureFailed(session, request, failure)
            }
            2 -> {
                // The four values go to the static helper in slot order, with the module first.
                val module = firstArg as MLRNNetworkModule
                val args = secondArg as String
                val uriString = thirdArg as String
                val path = fourthArg as String
                MLRNNetworkModule.a(module, args, uriString, path)
            }
            3 -> {
                // Same pattern as kind 2, with the two callbacks in the third and fourth slots.
                val manager = firstArg as ImageStoreManager
                val args = secondArg as String
                val uriPromise = thirdArg as Callback
                val pathPromise = fourthArg as Callback
                ImageStoreManager.a(manager, args, uriPromise, pathPromise)
            }
            4 -> {
                // Here the order is reversed compared with kind 2: the string comes first and the
                // module last, matching the helper's parameter order.
                val args = firstArg as String
                val activity = secondArg as H_2
                val promise = thirdArg as Promise
                val module = fourthArg as StripeSdkModule
                StripeSdkModule.c(args, activity, promise, module)
            }
            5 -> {
                // The key's id is cancelled in every scheduler of the list, in list order, before
                // a single schedule call receives the same list, settings and database. An empty
                // list cancels nothing but still reaches schedule.
                val builder = thirdArg as WorkSettings
                val idsToCopy = firstArg as List<TaskScheduler>
                val db = fourthArg as WorkDatabase
                val newId = secondArg as JobKey
                for (scheduler in idsToCopy) {
                    scheduler.cancel(newId.id)
                }
                TaskSchedulers.schedule(builder, db, idsToCopy)
            }
            // The secondary constructor that takes a label and two doubles always stores kind 6
            // and ignores its caller argument, so instances built that way land here.
            6 -> {
                // Always fails with a NullPointerException.
                throw null!!
            }
            7 -> {
                // The Throwable, promise and two strings are forwarded to the helper in the order
                // they were stored.
                val module = firstArg as Throwable
                val promise = secondArg as Promise
                val error = thirdArg as String
                val modelDir = fourthArg as String
                SherpaOnnxTtsHelper.f(module, promise, error, modelDir)
            }
            8 -> {
                // Kinds 8 and 12 share one layout: module, activity, options and promise, in that
                // order.
                val module = firstArg as DatePickerModule
                val parentActivity = secondArg as Z_2
                val options = thirdArg as ReadableMap
                val promise = fourthArg as Promise
                DatePickerModule.a(module, parentActivity, options, promise)
            }
            9 -> {
                // Kinds 9 and 10 use the opposite layout from kind 8: options first, module last.
                val options = firstArg as ReadableMap
                val promise = secondArg as Promise
                val parentActivity = thirdArg as a0_2
                val module = fourthArg as MaterialDatePickerModule
                MaterialDatePickerModule.a(options, promise, parentActivity, module)
            }
            10 -> {
                val options = firstArg as ReadableMap
                val promise = secondArg as Promise
                val parentActivity = thirdArg as a0_2
                val module = fourthArg as MaterialTimePickerModule
                MaterialTimePickerModule.a(options, promise, parentActivity, module)
            }
            11 -> {
                // Only the secondary constructor that takes a view finder builds this kind. That
                // finder is dropped, and the static ViewFinder.findView is used instead.
                val innerDialogFragment = firstArg as t_2
                val node = secondArg as CalendarHolder
                val owner = thirdArg as O_2
                val thisLifecycle = fourthArg as LifecycleHost

                // If w1, its window or the decor view is null, this safe-call chain yields null
                // and the whole branch does nothing.
                val decorView = innerDialogFragment.w1?.window?.decorView
                if (decorView != null) {
                    // The calendar's YEAR field is turned into plain decimal text, which is the
                    // text the matcher searches for under the decor view.
                    val yearText = (node.calendar as Calendar).get(Calendar.YEAR).toString()
                    val yearView = ViewFinder.findView(decorView, ViewMatcher(yearText, 14))
                    if (yearView == null) {
                        // No year view found: drop the observers attached to the host.
                        O_2.a("removeObservers")
                        for (entry in owner.b) {
                            if (entry.value.c(thisLifecycle)) {
                                owner.i(entry.key)
                            }
                        }
                    } else {
                        // A matching view gets one programmatic click, which runs its click
                        // listener just like a tap. The observer removal above happens only when
                        // no match is found.
                        yearView.performClick()
                    }
                }
            }
            12 -> {
                val module = firstArg as TimePickerModule
                val parentActivity = secondArg as Z_2
                val options = thirdArg as ReadableMap
                val promise = fourthArg as Promise
                TimePickerModule.a(module, parentActivity, options, promise)
            }
            13 -> {
                // The flag check and the queue processing happen under the holder's lock, so no
                // other code synchronizing on that lock can interleave between them. If the flag
                // is already true, only didCancel is set, to true, and the command is not
                // processed.
                val multiRoleHolder = firstArg as MultiRoleHolder
                val processQueueLoop = secondArg as AtomicBoolean
                val state = thirdArg as PendingCommand
                val didCancel = fourthArg as AtomicBoolean
                synchronized(multiRoleHolder.lock) {
                    if (processQueueLoop.get()) {
                        didCancel.set(true)
                    } else {
                        multiRoleHolder.processCommandQueue(state)
                    }
                }
            }
            14 -> {
                // Every run increments the shared counter. Only the run that brings it up to the
                // item count does any work: with three items, the first two runs return at once
                // and the third builds the queue. With zero items the first increment gives 1, so
                // the queue is never built.
                val holder = firstArg as ConsumerHolder
                val receivedResultCount = secondArg as AtomicInteger
                val originalListResults = thirdArg as ArrayList<MediaItem>
                val resultFutures = fourthArg as ArrayList<ResultFuture<*>?>
                if (receivedResultCount.incrementAndGet() == originalListResults.size) {
                    val updatedResultList = arrayListOf<QueueItemCompat>()
                    // Futures are matched to items by index, so resultFutures must not be longer
                    // than originalListResults. A null future means the item gets no bitmap.
                    for (i in resultFutures.indices) {
                        val result = resultFutures[i]
                        var bitmap: Bitmap? = null
                        if (result != null) {
                            var failure: Exception? = null
                            try {
                                // A cancelled or failed future leaves bitmap null and is only
                                // logged. The item is still added, just without artwork.
                                // Exceptions of other types propagate out of run.
                                bitmap = FutureUtils.getDone(result) as Bitmap?
                            } catch (e: CancellationException) {
                                failure = e
                            } catch (e: ExecutionException) {
                                failure = e
                            }
                            if (failure != null) {
                                // The log message is built and written while holding the logger's
                                // shared lock.
                                synchronized(TaggedLogger.lock) {
                                    Log.d(
                                        "MediaSessionLegacyStub",
                                        TaggedLogger.appendThrowable(
                                            "Failed to get bitmap",
                                            failure
                                        )
                                    )
                                }
                            }
                        }
                        val item = originalListResults[i]
                        val conversionFlag = MediaConversions.flag
                        val mediaId = if (item.mediaId == "") null else item.mediaId
                        val metadata = item.metadata
                        var extras: Bundle? = metadata.extras
                        val title = metadata.title
                        var subtitle = metadata.subtitle
                        val actionIds = metadata.actionIds
                        val mediaType = metadata.mediaType
                        val folderType = metadata.folderType
                        if (extras != null) {
                            // Copying the bundle means the keys added below go into the queue
                            // item's extras and never into the metadata's own bundle.
                            extras = Bundle(extras)
                        }
                        // A folder type of -1 counts as absent. With folderType -1, a null
                        // mediaType and no metadata extras, extras stays null.
                        val hasFolderType = folderType != null && folderType != -1
                        val hasMediaType = mediaType != null
                        if (hasFolderType || hasMediaType) {
                            if (extras == null) {
                                extras = Bundle()
                            }
                            if (hasFolderType) {
                                // The folder type is mapped through MediaConversions.toFolderType
                                // before being stored as a long.
                                extras.putLong(
                                    "android.media.extra.BT_FOLDER_TYPE",
                                    MediaConversions.toFolderType(folderType!!)
                                )
                            }
                            if (hasMediaType) {
                                extras.putLong(
                                    "androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT",
                                    mediaType!!.toLong()
                                )
                            }
                        }
                        // The action ids are copied into a new ArrayList, as putStringArrayList
                        // requires, so the bundle does not share the metadata's list.
                        if (!actionIds.isEmpty()) {
                            if (extras == null) {
                                extras = Bundle()
                            }
                            extras.putStringArrayList(
                                "androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                ArrayList(actionIds)
                            )
                        }
                        // With an explicit display title, that title and metadata.description are
                        // used as they are, subtitle stays as given, and the plain title is kept
                        // in extras under its own key.
                        var displayTitle: CharSequence? = metadata.displayTitle
                        val description: CharSequence?
                        if (displayTitle == null) {
                            // Take the first three non-empty texts in the preferred key order.
                            val texts = arrayOfNulls<CharSequence>(3)
                            // filled counts the slots used and keyIndex walks descriptionKeys. The
                            // loop stops after three texts or when the keys run out. If only two
                            // mapped fields are non-empty, the key order decides which becomes the
                            // title and which the subtitle, and description stays null.
                            var filled = 0
                            var keyIndex = 0
                            while (filled < 3) {
                                val keys = MetadataCompat.descriptionKeys
                                if (keyIndex >= keys.size) {
                                    break
                                }
                                val key = keys[keyIndex]
                                // Keys not listed below map to null and are skipped. The subtitle
                                // used here is still the metadata's, because it is only reassigned
                                // after the loop.
                                keyIndex++
                                val text: CharSequence? = when (key) {
                                    "android.media.metadata.ARTIST" -> metadata.artist
                                    "android.media.metadata.WRITER" -> metadata.writer
                                    "android.media.metadata.DISPLAY_SUBTITLE" -> subtitle
                                    "android.media.metadata.COMPOSER" -> metadata.composer
                                    "android.media.metadata.ALBUM" -> metadata.albumTitle
                                    "android.media.metadata.TITLE" -> title
                                    "android.media.metadata.ALBUM_ARTIST" -> metadata.albumArtist
                                    else -> null
                                }
                                // TextUtils.isEmpty treats both null and zero-length text as
                                // empty, so neither can fill a slot.
                                if (!TextUtils.isEmpty(text)) {
                                    texts[filled] = text
                                    filled++
                                }
                            }
                            displayTitle = texts[0]
                            subtitle = texts[1]
                            description = texts[2]
                        } else {
                            description = metadata.description
                            if (extras == null) {
                                extras = Bundle()
                            }
                            extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title)
                        }
                        val artworkUri = metadata.artworkUri
                        val mediaUri = item.requestInfo.mediaUri
                        val descriptionCompat = DescriptionCompat(
                            mediaId,
                            displayTitle,
                            subtitle,
                            description,
                            bitmap,
                            artworkUri,
                            extras,
                            mediaUri
                        )
                        // The queue id is the item's position in the list: 0, 1, 2 and so on.
                        val queueId = if (i == -1) -1L else i.toLong()
                        updatedResultList.add(QueueItemCompat(descriptionCompat, queueId))
                    }
                    // The queue is pushed once, after every item is converted, in the original
                    // item order.
                    Connector.updateQueue(
                        (holder.owner as Connector).sessionCompat,
                        updatedResultList
                    )
                }
            }
            15 -> {
                // Every return inside the try still runs the finally block. So each early exit,
                // and any exception, closes the controller callback unless onConnected succeeded.
                val thisSession = firstArg as MediaSessionImpl
                val connectionRequest = secondArg as Payload
                val controller = thirdArg as ControllerInfo
                val sessionManager = fourthArg as ControllerCallback
                val thisSetActionQueue = thisSession.controllersManager
                var connected = false
                try {
                    // The request leaves the pending set first, whether or not the connection goes
                    // on to succeed.
                    thisSession.pendingRequests.remove(connectionRequest)
                    if (controller.isClosed()) {
                        return
                    }
                    // The binder is read from the remote controller reference before connect is
                    // called, and later used as the registration key.
                    val binder = (connectionRequest.controllerStub as RemoteControllerRef).remote.asBinder()
                    val connectionResult = controller.connect(connectionRequest)
                    // A repeated request only logs a warning. Registration below still runs with
                    // the new command sets.
                    if (thisSetActionQueue.hasSession(connectionRequest)) {
                        TaggedLogger.warn(
                            "MediaSessionStub",
                            "Controller $connectionRequest has sent connection" +
                                    " request multiple times"
                        )
                    }
                    thisSetActionQueue.registerSession(
                        binder,
                        connectionRequest,
                        connectionResult.sessionCommands,
                        connectionResult.playerCommands
                    )
                    // The listener is looked up only after registering. A null result ends the
                    // connection, and finally closes the callback.
                    val sessionProxy = thisSetActionQueue.getSessionListener(connectionRequest)
                    if (sessionProxy == null) {
                        TaggedLogger.warn(
                            "MediaSessionStub",
                            "Ignoring connection request from unknown controller" +
                                    " info"
                        )
                        return
                    }

                    val controllerCallback = controller.playerWrapper
                    val controllerJsonName = controller.playbackState
                    val customCommands = connectionResult.playerCommands
                    // The player's playback state passes through the session's filter before being
                    // put into the connection state.
                    val connectionPolicy = thisSession.filterPlaybackState(controllerJsonName)
                    val sessionBinderProxy: MediaSession.Token =
                        (controller.legacyStub.sessionCompat.impl as SessionCompatImpl).sessionToken.token
                    // The custom layout and button preferences from the connection result win.
                    // When either is null, the session's default is used instead.
                    val sessionManagerPlayerCommands =
                        connectionResult.customLayout ?: controller.defaultLayout
                    val sessionManagerPlayerSessionCommands =
                        connectionResult.buttonPreferences ?: controller.defaultButtons
                    val extrasProvider = controller.customButtons
                    val sessionManagerSessionCommands = connectionResult.sessionCommands
                    val sessionAsController = controllerCallback.getAvailableCommands()
                    val tokenExtras = controller.token.info.extras
                    // The connection gets its own copy of the token extras.
                    val bundle = Bundle(tokenExtras)
                    val sessionManagerPrevSessionManager = controller.sessionExtras

                    val result = ConnectionState(
                        thisSession,
                        sessionManagerPlayerCommands,
                        sessionManagerPlayerSessionCommands,
                        extrasProvider,
                        sessionManagerSessionCommands,
                        customCommands,
                        sessionAsController,
                        bundle,
                        sessionManagerPrevSessionManager,
                        connectionPolicy,
                        sessionBinderProxy
                    )
                    // The session is checked again after the state is built. If it has closed in
                    // the meantime, the controller is not told it connected and is closed in
                    // finally.
                    if (controller.isClosed()) {
                        return
                    }
                    try {
                        // The sequence number comes from the registered listener, and the state is
                        // encoded for the interface version the request declared.
                        val sequence = sessionProxy.nextSequenceNumber()
                        val connectionBundle = result.toBundle(connectionRequest.interfaceVersion)
                        (sessionManager as ControllerCallbackStub).onConnected(
                            sequence,
                            connectionBundle
                        )
                        // connected becomes true only if onConnected returns normally. A
                        // RemoteException leaves it false, and other exceptions propagate, so in
                        // both cases finally closes the callback.
                        connected = true
                    } catch (e: RemoteException) {
                        // The controller stays unconnected and is closed below.
                    }
                    if (connected && (!controller.systemChecksEnabled || !ControllerInfo.isSystemController(
                            connectionRequest
                        ))) {
                        // Only asserts that the callback is set.
                        controller.callback!!
                    }
                } finally {
                    // Closing only on failure ensures that a rejected or broken connection never
                    // leaves the controller callback open.
                    if (!connected) {
                        ConnectionCloser.close(sessionManager)
                    }
                }
            }
            16 -> {
                // The settable result is always completed. It gets null when the session is
                // closed, in which case the consumer is skipped, or when the consumer succeeds.
                // Any Throwable from the consumer, errors included, becomes the result's
                // exception.
                val controller = firstArg as ControllerInfo
                val thisTaskCompletionToSet = secondArg as SettableResult<Any?>
                val procedure = thirdArg as FutureConsumer<Any?>
                val flow = fourthArg as ResultFuture<*>?
                if (controller.isClosed()) {
                    thisTaskCompletionToSet.set(null)
                } else {
                    try {
                        procedure.accept(flow)
                        thisTaskCompletionToSet.set(null)
                    } catch (t: Throwable) {
                        thisTaskCompletionToSet.setException(t)
                    }
                }
            }
            17 -> {
                // The task runs against the player wrapper only while the session is open. When it
                // is closed, nothing happens and nothing is reported.
                val controller = firstArg as ControllerInfo
                val request = secondArg as ControllerTask
                val sequence = thirdArg as Payload
                val args = fourthArg as List<Any?>
                if (controller.isClosed()) {
                    return
                }
                request.run(controller.playerWrapper, sequence, args)
            }
            18 -> {
                // When field a holds a component, a recognizer bound to that ComponentName is
                // created. When it is null, the on-device recognizer is used instead.
                val activityContextDispatch = firstArg as B_2
                val standardFallback = secondArg as ReactApplicationContext
                val callbackResolved = thirdArg as AtomicBoolean
                val safeCallback = fourthArg as SupportCallback
                val component = activityContextDispatch.a
                val targetSpeechRecognizer = if (component != null) {
                    SpeechRecognizer.createSpeechRecognizer(standardFallback, component as ComponentName)
                } else {
                    SpeechRecognizer.createOnDeviceSpeechRecognizer(standardFallback)
                }
                // This is the standard recognize-speech intent action, used only to ask which
                // recognition features are supported.
                val checkRecognitionSupportUserIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                // If no recognizer was created, the safe call skips the check entirely and the
                // callback is never invoked here. Otherwise each run creates a new single-thread
                // executor for the listener, which receives the shared resolved flag, the
                // callback, the recognizer and the context.
                targetSpeechRecognizer?.checkRecognitionSupport(
                    checkRecognitionSupportUserIntent,
                    Executors.newSingleThreadExecutor(),
                    RecognitionSupportListener(
                        callbackResolved,
                        safeCallback,
                        targetSpeechRecognizer,
                        standardFallback
                    )
                )
            }
            19 -> {
                // The stored order differs from the call order: the list goes in last, after the
                // flag, the reference and the builder.
                val promptBlock = firstArg as ArrayList<Any?>
                val flag = secondArg as x_2
                val ref = thirdArg as B_2
                val result = fourthArg as ResultBuilder
                ResultCollector.collect(flag, ref, result, promptBlock)
            }
            else -> {
                // Any kind not handled above lands here, so an unexpected kind value shows up as a
                // cast failure in this branch.
                val module = firstArg as TexturePreview
                val surface = secondArg as Surface
                val tracker = thirdArg as SurfaceFuture?
                val newResult = fourthArg as CaptureResult2?
                CameraLogger.debug("TextureViewImpl", "Safe to release surface.")
                // The completer's state is reset and the field cleared before the surface is
                // released, so the module no longer holds it afterwards.
                val completer = module.releaseCompleter
                if (completer != null) {
                    completer.resetState()
                    module.releaseCompleter = null
                }
                surface.release()
                // The pending fields are cleared only if they still hold the very instances passed
                // in, compared by identity. A newer surface future or result stored in the
                // meantime is kept.
                if (module.pendingSurface === tracker) module.pendingSurface = null
                if (module.pendingResult === newResult) module.pendingResult = null
            }
        }
    }
}
