/*
 * Bundles many single-purpose callbacks into one class. Each instance holds up to three captured
 * values in first, second and third, and each interface method casts them to the types it needs,
 * so a slot's meaning depends on which method is called. Where one method serves several jobs,
 * kind picks the branch. applyTo writes an event (16), reads events (17) or builds drop metrics
 * (any other kind). The promise-taking invoke starts async (3) or suspend calls, and apply posts a
 * player call (9) or an item request. execute stores an event through a kind-16 instance inside a
 * store transaction, then schedules work.
 */
package app.bridge2

import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Surface
import appcore.AppInstance
import appctx.ModuleContext
import builders.RecordBuilder
import callbacks.PlayerCallRunnable
import camera.SurfaceRequestInfo
import camera.TransformInfo
import camera.TransformationListener
import cameras.CameraHandle
import collect.ImmutableSeq
import collect.ImmutableSeqBuilder
import collect.ImmutableSeqs
import com.google.firebase.messaging.FirebaseMessaging
import common.CameraLog
import common.TaskResults
import common.TransportLog
import concurrent.FutureCompleter
import concurrent.FutureResolver
import consumers.SurfaceResultConsumer
import dispatch.ListenerDispatcher
import encoder.EncoderSettings
import encoder.EncoderSetupException
import encoder.EncoderSource
import encoder.SurfaceSource
import encoder.SurfaceVideoEncoder
import encoding.PayloadEncoding
import errors.MissingBranchException
import events.EventConsumer
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.JNIAsyncFunctionBody
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.PromiseImpl
import factories.EncoderProvider
import failures.FunctionCallException
import functions.ArgumentConversion
import functions.AsyncBodyFunctionDef
import functions.AsyncFunctionDef
import functions.CallQueue
import functions.DefaultQueueCall
import functions.MainQueueCall
import functions.SuspendCall
import functions.SuspendFunctionDef
import functions.SyncFunctionDef
import futures.AsyncTransform
import futures.ChainedFuture
import futures.DirectExecutor
import futures.FutureResult
import futures.SettableFutureResult
import guard.GuardedSection
import holders.MetricsBuilder
import launching.Launcher
import legacyerrors.LegacyCodedException
import metrics.ClientStats
import metrics.DropCount
import metrics.DropReason
import metrics.GlobalStats
import metrics.SourceMetrics
import metrics.StorageUsage
import metrics.TimeRange
import platform.PlatformUtil
import platform.SurfaceReleaseListener
import preview.PreviewContainer
import preview.PreviewTransform
import preview.StreamState
import preview.StreamStateObserver
import preview.SurfaceViewPreview
import previewimpl.PreviewImplementation
import priorities.PriorityCodes
import providers.SurfaceProviderHandle
import runnables.CompletingRunnable
import runnables.ItemsRunnable
import scheduling.EventScheduler
import scopes.DispatchScope
import selection.SelectorParameters
import selection.TrackCandidate
import selection.TrackInfoFactory
import session.ControllerHandle
import session.ControllerTask
import session.CustomCommand
import session.ItemRequest
import session.LegacyStub
import session.PendingRequest
import session.ResolvedValue
import session.SessionCore
import session.SessionOutcome
import session.SessionRunnable
import sessionstate.EncoderSessionState
import source.TrackGroupInfo
import sourceevents.LoadData
import sourceevents.LoadInfo
import sourceevents.SourceEventListener
import store.DatabaseFunction
import store.LocalEventStore
import store.StoreConfig
import store.StoredEvent
import taskapi.PendingTask
import taskapi.SuccessHandler
import tasks.AsyncFunctionCall
import transport.EventRecord
import transport.PayloadData
import transport.TransportTarget
import video.EncoderSessionHandle
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Shared callback implementation. [kind] selects the behaviour where an interface serves
 * several purposes; [first], [second] and [third] hold the captured values.
 */
class MultiTaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : ReflectiveSupplier, EventConsumer, JNIAsyncFunctionBody, JNIFunctionBody, SuccessHandler, FutureResolver,
    ControllerTask, AsyncTransform, SurfaceReleaseListener, TransformationListener, GuardedSection,
    TrackInfoFactory, DatabaseFunction {

    /**
     * The weak reference is dropped. The slots get moduleName, function and appContext in the
     * order invoke(args, promiseImpl) reads them. With kind 3 that method takes the async branch,
     * and with any other kind the suspend branch, which then expects a SuspendFunctionDef in
     * second.
     */
    constructor(
        reference: WeakReference<*>?,
        moduleName: String?,
        function: AsyncFunctionDef?,
        appContext: ModuleContext?,
        kind: Int
    ) : this(moduleName, function, appContext, kind)

    /**
     * Fills the slots in the order handle() reads them: stub, extras, receiver; the command is kept
     * in [command]. The kind is always 8.
     */
    constructor(
        stub: LegacyStub?,
        command: CustomCommand?,
        extras: Bundle?,
        receiver: ResultReceiver?
    ) : this(stub, extras, receiver, 8) {
        // Set after delegation because the primary constructor has only three value slots.
        // handle() is the only reader.
        this.command = command
    }

    /**
     * Stays null for instances built through other constructors. handle() passes it as-is to
     * handleCustomCommand.
     */
    private var command: CustomCommand? = null

    /**
     * Calls a method by reflection: first is the Method, second the receiver (null works for a
     * static method) and third a Class passed as the single argument. If the called method throws,
     * the exception arrives wrapped in InvocationTargetException.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun get(): Any? {
        val method = first as Method
        // The one-element array makes the spread pass the class as exactly one argument. Without
        // it, a nullable Class would not line up with the vararg parameter.
        val arguments = arrayOf<Any?>(third as Class<*>?)
        return method.invoke(second, *arguments)
    }

    /**
     * Forwards a load event to the listener, using the dispatcher's windowIndex. A listener that
     * is not a SourceEventListener fails with ClassCastException.
     */
    override fun accept(listener: Any?) {
        val dispatcher = first as ListenerDispatcher
        val loadInfo = second as LoadInfo?
        val loadData = third as LoadData?
        (listener as SourceEventListener).onEvent(dispatcher.windowIndex, loadInfo, loadData)
    }

    /**
     * The input type depends on kind: a database for 16, and a cursor for 17 and for the metrics
     * branch.
     */
    override fun applyTo(input: Any?): Any? {
        return when (kind) {
            // Returns the new events row id, or -1 when the store is full. The size check queries
            // store.database(), while every insert goes through the database passed in as input,
            // which is the one the transaction runs on.
            16 -> {
                // Persists one event, splitting payloads larger than a row into chunks.
                val store = first as LocalEventStore
                val event = second as EventRecord
                val payload = event.payload
                val transportName = event.transportName
                val target = third as TransportTarget
                val database = input as SQLiteDatabase
                val zero = 0
                val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Storage in use is page_size × page_count. For example, 4096-byte pages × 250
                // pages = 1,024,000 bytes. Reaching the limit exactly already counts as full.
                val usedBytes = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val rowId: Long
                if (usedBytes >= config.maxStorageBytes) {
                    // A full store records one CACHE_FULL drop for this transport name and writes
                    // nothing.
                    store.recordDropped(1L, DropReason.CACHE_FULL, transportName)
                    rowId = -1L
                } else {
                    // A context row is reused when one already exists for the target, so events
                    // for the same backend and priority share one context_id.
                    val existingId = LocalEventStore.findContextId(database, target)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val contextValues = ContentValues()
                        contextValues.put("backend_name", target.backendName)
                        contextValues.put("priority", PriorityCodes.toValue(target.priority))
                        // A newly created context starts with next_request_ms at 0.
                        contextValues.put("next_request_ms", zero)
                        val extras = target.extras
                        if (extras != null) {
                            // Flag value 0 is Base64.DEFAULT. The extras column is left unset when
                            // the target has no extras.
                            contextValues.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contextValues)
                    }
                    val maxBlobSize = config.maxBlobBytesPerRow
                    val bytes = payload.bytes
                    val isInline: Boolean
                    // A payload exactly maxBlobSize long still counts as inline. Only larger
                    // payloads are split.
                    if (bytes.size <= maxBlobSize) {
                        isInline = true
                    } else {
                        isInline = false
                    }
                    val eventValues = ContentValues()
                    eventValues.put("context_id", contextId)
                    eventValues.put("transport_name", transportName)
                    eventValues.put("timestamp_ms", event.eventMillis)
                    eventValues.put("uptime_ms", event.uptimeMillis)
                    eventValues.put("payload_encoding", payload.encoding.name)
                    eventValues.put("code", event.code)
                    eventValues.put("num_attempts", zero)
                    eventValues.put("inline", isInline)
                    // Non-inline rows keep an empty blob here, and their bytes go to
                    // event_payloads, keyed by the new event id.
                    eventValues.put("payload", if (isInline) bytes else ByteArray(0))
                    val eventId = database.insert("events", null, eventValues)
                    if (!isInline) {
                        // Rounds up so the last partial chunk is kept. For example, 2500 bytes
                        // with a 1000-byte limit gives ceil(2.5) = 3 chunks: [0,1000), [1000,2000)
                        // and [2000,2500).
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                bytes,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, bytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            // Sequence numbers start at 1. The reading branch orders chunks by
                            // this column to put them back together.
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the event id.
                    // An empty map writes none.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", entry.key as String?)
                        metadataValues.put("value", entry.value as String?)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    rowId = eventId
                }
                rowId
            }
            // Each cursor row is read by position: 0 id, 1 transport name, 2 event time, 3 uptime,
            // 4 encoding, 5 inline payload, 6 code, 7 inline flag. Every row becomes a StoredEvent
            // appended to the caller's list with the captured target. The branch itself returns
            // null.
            17 -> {
                // Reads stored events, joining chunked payloads back together.
                val store = first as LocalEventStore
                val results = second as ArrayList<Any?>
                val target = third as TransportTarget?
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    // Any non-zero value in column 7 means the payload is stored in the row
                    // itself.
                    val isInline = cursor.getInt(7) != 0
                    val builder = RecordBuilder(26)
                    builder.metadata = HashMap<String, String>()
                    val transportName = cursor.getString(1)
                    // A row with no transport name throws, which ends the loop. Events already
                    // added to results stay there.
                    if (transportName == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A NULL encoding column falls back to LocalEventStore.DEFAULT_ENCODING.
                        val encoding = if (encodingName == null) LocalEventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = PayloadData(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) LocalEventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        // Chunks are fetched in sequence_num order, so joining them in cursor
                        // order rebuilds the bytes exactly as they were split.
                        val payloadCursor = store.database()
                            .query(
                                "event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(eventId.toString()), null, null, "sequence_num"
                            )
                        // Works in two passes: first collect the chunks and total their sizes,
                        // then copy them into one array. For example, chunks of 1000, 1000 and 500
                        // bytes give a 2500-byte array written at offsets 0, 1000 and 2000.
                        val bytes = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val blob = payloadCursor.getBlob(0)
                                chunks.add(blob)
                                totalSize += blob.size
                            }
                            val combined = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, combined, offset, chunk.size)
                                offset += chunk.size
                            }
                            combined
                        } finally {
                            // The chunk cursor is closed even when reading a blob throws.
                            payloadCursor.close()
                        }
                        builder.payload = PayloadData(encoding, bytes)
                    }
                    // A NULL code column leaves builder.code unset instead of storing 0.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val record = builder.build()
                    results.add(StoredEvent(eventId, target, record))
                }
                null
            }
            else -> {
                // Collects drop counts per log source and builds the client metrics.
                val store = first as LocalEventStore
                // Each cursor row holds a log source, a numeric drop reason and a count. The rows
                // are grouped into DropCount lists per source in this map.
                val reasonsBySource = second as HashMap<String?, Any?>
                val builder = third as MetricsBuilder
                val sources = builder.sources as ArrayList<Any?>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val source = cursor.getString(0)
                    val reasonNumber = cursor.getInt(1)
                    // The stored number is compared with each DropReason's number in turn. For
                    // example, a number equal to CACHE_FULL.number yields CACHE_FULL. A number
                    // that matches none of them is logged and stays REASON_UNKNOWN.
                    var reason = DropReason.REASON_UNKNOWN
                    if (reasonNumber != reason.number) {
                        var candidate = DropReason.MESSAGE_TOO_OLD
                        if (reasonNumber != candidate.number) {
                            candidate = DropReason.CACHE_FULL
                            if (reasonNumber != candidate.number) {
                                candidate = DropReason.PAYLOAD_TOO_BIG
                                if (reasonNumber != candidate.number) {
                                    candidate = DropReason.MAX_RETRIES_REACHED
                                    if (reasonNumber != candidate.number) {
                                        candidate = DropReason.INVALID_PAYLOD
                                        if (reasonNumber != candidate.number) {
                                            candidate = DropReason.SERVER_ERROR
                                            if (reasonNumber != candidate.number) {
                                                TransportLog.debug(
                                                    "SQLiteEventStore",
                                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                    reasonNumber
                                                )
                                            } else {
                                                reason = candidate
                                            }
                                        } else {
                                            reason = candidate
                                        }
                                    } else {
                                        reason = candidate
                                    }
                                } else {
                                    reason = candidate
                                }
                            } else {
                                reason = candidate
                            }
                        } else {
                            reason = candidate
                        }
                    }
                    val count = cursor.getLong(2)
                    // The first row seen for a source creates its list. Later rows for the same
                    // source append to it.
                    if (!reasonsBySource.containsKey(source)) {
                        reasonsBySource.put(source, ArrayList<Any?>())
                    }
                    (reasonsBySource[source] as MutableList<Any?>).add(DropCount(count, reason))
                }
                // One SourceMetrics is built per source. Their order follows HashMap iteration,
                // not cursor order.
                for (entry in reasonsBySource.entries) {
                    val key = entry.key
                    val counts = Collections.unmodifiableList(entry.value as List<*>)
                    sources.add(SourceMetrics(key, counts))
                }
                // The metrics window runs from the stored last_metrics_upload_ms to the clock's
                // current time.
                val now = store.clock.now()
                val database = store.database()
                database.beginTransaction()
                val window = try {
                    val stateCursor = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    val range = try {
                        // Only the first row of global_log_event_state is read.
                        stateCursor.moveToNext()
                        val lastUpload = stateCursor.getLong(0)
                        TimeRange(lastUpload, now)
                    } finally {
                        stateCursor.close()
                    }
                    // The transaction is marked successful only after the read finishes.
                    // endTransaction in the finally block then commits, or rolls back if anything
                    // threw.
                    database.setTransactionSuccessful()
                    range
                } finally {
                    database.endTransaction()
                }
                builder.window = window
                val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The limit reported in the metrics comes from StoreConfig.DEFAULT, not from
                // store.config, which the write branch checks against.
                val maxBytes = StoreConfig.DEFAULT.maxStorageBytes
                val usage = StorageUsage(usedBytes, maxBytes)
                builder.globalStats = GlobalStats(usage)
                // The finished ClientStats is built from the builder's fields, with the source
                // list wrapped so it cannot be modified.
                builder.appNamespace = store.packageName.get() as String?
                ClientStats(
                    builder.window as TimeRange?,
                    Collections.unmodifiableList(sources),
                    builder.globalStats as GlobalStats?,
                    builder.appNamespace as String?
                )
            }
        }
    }

    /**
     * Produces one TrackCandidate per track in the group, each given its own supports entry.
     * supports needs at least group.length entries. An empty group yields an empty sequence.
     */
    override fun create(rendererIndex: Int, group: TrackGroupInfo, supports: IntArray): ImmutableSeq {
        val parameters = first as SelectorParameters?
        val languageTag = second as String?
        val selectedLanguage = third as String?
        val builder: ImmutableSeqBuilder = ImmutableSeqs.builder()
        for (trackIndex in 0 until group.length) {
            builder.add(
                TrackCandidate(
                    rendererIndex, group, trackIndex, parameters, supports[trackIndex], languageTag,
                    selectedLanguage
                )
            )
        }
        return builder.build()
    }

    override fun execute(): Any? {
        val scheduler = first as EventScheduler
        val target = second as TransportTarget
        val event = third as EventRecord
        val store = scheduler.eventStore as LocalEventStore
        val priority = target.priority
        val transportName = event.transportName
        val backendName = target.backendName
        val tag = TransportLog.tagFor("SQLiteEventStore")
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for this
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=$priority, name=$transportName for destination $backendName")
        }
        // Storing runs inside the store's transaction through a kind-16 runner. The row id it
        // returns is not used here.
        store.runInTransaction(MultiTaskRunner(store, event, target, 16))
        // Scheduling happens only after runInTransaction has returned. The method always returns
        // null.
        scheduler.workScheduler.schedule(target, 1, false)
        return null
    }

    override fun handle(controller: ControllerHandle) {
        val stub = first as LegacyStub
        var extras = second as Bundle?
        val receiver = third as ResultReceiver?
        val sessionImpl = stub.sessionImpl
        // Null extras are replaced with Bundle.EMPTY, so handleCustomCommand never receives null
        // extras.
        if (extras == null) {
            extras = Bundle.EMPTY
        }
        val result: ChainedFuture = sessionImpl.handleCustomCommand(controller, command, extras)
        if (receiver != null) {
            // The receiver is notified only when one was given. DirectExecutor runs the listener
            // on whichever thread completes the future.
            result.addListener(SessionRunnable(result, 3, receiver), DirectExecutor.INSTANCE)
        }
    }

    /**
     * Copies the camera's transformation info into the preview container's transform, then
     * redraws.
     */
    override fun onTransformationInfo(info: TransformInfo) {
        val surfaceProvider = first as SurfaceProviderHandle
        val camera = second as CameraHandle
        val request = third as SurfaceRequestInfo
        val container = surfaceProvider.container as PreviewContainer
        CameraLog.debug("PreviewView", "Preview transformation info updated. $info")
        val isFrontCamera: Boolean
        // A lensFacing value of 0 is taken to mean the front camera. Any other value counts as not
        // front-facing.
        if (camera.info().lensFacing() == 0) {
            isFrontCamera = true
        } else {
            isFrontCamera = false
        }
        val transformation: PreviewTransform = container.transformation
        val resolution: Size = request.resolution
        CameraLog.debug("PreviewTransform", "Transformation info set: $info $resolution $isFrontCamera")
        transformation.cropRect = info.cropRect
        transformation.rotationDegrees = info.rotationDegrees
        val targetRotation = info.targetRotation
        transformation.targetRotation = targetRotation
        transformation.resolution = resolution
        transformation.isFrontCamera = isFrontCamera
        transformation.hasCameraTransform = info.hasCameraTransform
        transformation.sensorToBufferTransform = info.sensorToBufferTransform
        // A targetRotation of -1 always selects display rotation. Otherwise display rotation is
        // used only when the current implementation is a SurfaceViewPreview.
        if (targetRotation != -1) {
            val implementation: PreviewImplementation? = container.implementation
            if (implementation == null || implementation !is SurfaceViewPreview) {
                container.useDisplayRotation = false
            } else {
                container.useDisplayRotation = true
            }
        } else {
            container.useDisplayRotation = true
        }
        // Redraw comes last so it sees every field set above.
        container.redraw()
    }

    /**
     * Detaches a stream-state observer once its surface is released.
     */
    override fun onSurfaceReleased() {
        val surfaceProvider = first as SurfaceProviderHandle
        val observer = second as StreamStateObserver
        val camera = third as CameraHandle
        val activeObserver = (surfaceProvider.container as PreviewContainer).activeObserver
        // The active observer is cleared and set to IDLE only if it is still this observer. When
        // another observer has replaced it, the loop exits and leaves that one alone.
        do {
            if (activeObserver.compareAndSet(observer, null)) {
                observer.updateState(StreamState.IDLE)
                break
            }
        } while (activeObserver.get() === observer)
        val pending: Future<*>? = observer.pendingFuture
        if (pending != null) {
            // Passing false lets a running future finish uninterrupted. The field is cleared so
            // the future is not cancelled twice.
            pending.cancel(false)
            observer.pendingFuture = null
        }
        // The observer is removed from the camera's state data even when it was no longer the
        // active one.
        camera.stateData().removeObserver(observer)
    }

    /**
     * Creates the video encoder, gives its input surface to the surface request, and completes the
     * future with the encoder. Setup failures complete it exceptionally instead. Whatever the
     * outcome, the string returned is the future's label.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        val session = first as EncoderSessionHandle
        val request = second as SurfaceRequestInfo
        val settings = third as EncoderSettings?
        run configure@{
            val input: EncoderSource = try {
                val encoderProvider = session.encoderProvider as EncoderProvider
                val executor = session.encoderExecutor as Executor?
                val sessionType = request.sessionType
                val encoder = SurfaceVideoEncoder(executor, settings, sessionType)
                val encoderInput = encoder.input
                session.encoder = encoder
                encoderInput
            } catch (e: EncoderSetupException) {
                CameraLog.error("VideoEncoderSession", "Unable to initialize video encoder.", e)
                completer.setException(e)
                // Leaves only the configure block after the failure is recorded. The method still
                // returns its label.
                return@configure
            }
            // The encoder's input must be a SurfaceSource. Any other input fails the completer,
            // and no surface is provided.
            if (input !is SurfaceSource) {
                completer.setException(AssertionError("The EncoderInput of video isn't a SurfaceInput."))
            } else {
                val surface: Surface = input.surface()
                session.surface = surface
                CameraLog.debug("VideoEncoderSession", "provide surface: $surface")
                request.provideSurface(surface, session.callbackExecutor as Executor?, SurfaceResultConsumer(4, session))
                // The state becomes READY only after the surface has been handed to the request.
                session.state = EncoderSessionState.READY
                completer.set(session.encoder as SurfaceVideoEncoder?)
            }
        }
        return "ConfigureVideoEncoderFuture $session"
    }

    /**
     * Converts the arguments, runs the body and converts its return value. Conversion errors are
     * inside the try as well, so every failure reaches the caller in the same wrapped form.
     */
    override fun invoke(args: Array<Any?>): Any? {
        val function = first as SyncFunctionDef
        val moduleName = second as String?
        val appContext = third as ModuleContext?
        try {
            val result = function.body.invoke(ArgumentConversion.convert(function, args, appContext))
            return function.returnType.converter.convert(result)
        } catch (e: Throwable) {
            // A CodedException is kept unchanged. A LegacyCodedException becomes a CodedException
            // with code ERR_UNSPECIFIED_ANDROID_EXCEPTION, keeping its message and cause. Anything
            // else becomes UnexpectedException. All three are then wrapped with the function and
            // module names.
            val codedException = if (e !is CodedException) {
                if (e is LegacyCodedException) {
                    CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", e.message, e.cause)
                } else {
                    UnexpectedException(e)
                }
            } else {
                e
            }
            throw FunctionCallException(function.name, moduleName, codedException)
        }
    }

    /**
     * Receives the new token string, saves it, notifies listeners if it changed, and returns a
     * task already completed with the same token.
     */
    override fun then(value: Any?): PendingTask {
        val messaging = first as FirebaseMessaging
        val senderId = second as String?
        val cachedToken = third as com.google.firebase.messaging.v_2?
        val token = value as String
        val store = FirebaseMessaging.d(messaging.b)
        val subtype = messaging.e()
        val appVersion = messaging.i.b()
        // Locking the store makes the encode and write a single step for threads that lock the
        // same object.
        synchronized(store) {
            val encoded = com.google.firebase.messaging.v_2.a(System.currentTimeMillis(), token, appVersion)
            // A null encoded value means nothing is written. commit() saves synchronously before
            // the lock is released.
            if (encoded != null) {
                val editor = (store.b as SharedPreferences).edit()
                editor.putString(androidx.core.view.B_2.x(subtype, senderId), encoded)
                editor.commit()
            }
        }
        // Listeners are notified only when nothing was cached or the cached token differs from the
        // new one.
        if (cachedToken == null || token != cachedToken.a) {
            val app: AppInstance = messaging.a
            app.ensureActive()
            // Only the app named "[DEFAULT]" gets the NEW_TOKEN intent carrying the token.
            if ("[DEFAULT]" == app.name) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.ensureActive()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.name)
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                com.google.firebase.messaging.i_2(messaging.b).b(intent)
            }
        }
        return TaskResults.forValue(token)
    }

    /**
     * Starts the call as a coroutine and returns at once. The promise is settled later by the
     * launched call.
     */
    override fun invoke(args: Array<Any?>, promiseImpl: PromiseImpl) {
        when (kind) {
            3 -> {
                val moduleName = first as String?
                val function: AsyncFunctionDef = second as AsyncBodyFunctionDef
                val appContext = third as ModuleContext
                val call = AsyncFunctionCall(promiseImpl, function, moduleName, args, appContext, 1)
                val queue = function.queue
                // DEFAULT maps to the background scope and MAIN to the main scope. Any other queue
                // throws MissingBranchException before anything is launched.
                if (queue == CallQueue.DEFAULT) {
                    Launcher.launch(appContext.backgroundScope, null, null, DefaultQueueCall(call, null), 3)
                } else {
                    if (queue != CallQueue.MAIN) {
                        throw MissingBranchException()
                    }
                    Launcher.launch(appContext.mainScope, null, null, MainQueueCall(call, null), 3)
                }
            }
            else -> {
                val moduleName = first as String?
                val function = second as SuspendFunctionDef
                val appContext = third as ModuleContext
                val queue = function.queue
                val scope: DispatchScope
                // Queues map to scopes as in the async branch. Here the scope is chosen first and
                // a single launch follows.
                if (queue == CallQueue.MAIN) {
                    scope = appContext.mainScope
                } else {
                    if (queue != CallQueue.DEFAULT) {
                        throw MissingBranchException()
                    }
                    scope = appContext.backgroundScope
                }
                Launcher.launch(scope, null, null, SuspendCall(promiseImpl, function, moduleName, args, appContext, null), 3)
            }
        }
    }

    /**
     * Both branches build a runnable for the session, wrap it with the controller in a
     * SessionRunnable, and hand it to postOrRun on the application handler. They return a future
     * at once, which CompletingRunnable completes. Kind 9 runs a player call built from request
     * and resolved value; any other kind runs an items request.
     */
    override fun apply(input: Any?): FutureResult {
        when (kind) {
            9 -> {
                val session = first as SessionCore
                val controller = second as ControllerHandle?
                val request = third as PendingRequest?
                val resolved = input as ResolvedValue?
                val handler: Handler = session.applicationHandler
                val task = PlayerCallRunnable(session, request, resolved, 26)
                val wrapped = SessionRunnable(session, controller, task)
                // Each call gets a fresh outcome and future, so results from different calls never
                // share state.
                val outcome = SessionOutcome(0)
                val future = SettableFutureResult()
                PlatformUtil.postOrRun(handler, CompletingRunnable(future, wrapped, outcome, 18))
                return future
            }
            else -> {
                val session = first as SessionCore
                val controller = second as ControllerHandle?
                val request = third as ItemRequest?
                val items = input as List<*>?
                val handler: Handler = session.applicationHandler
                val task = ItemsRunnable(session, request, controller, items, 17)
                val wrapped = SessionRunnable(session, controller, task)
                val outcome = SessionOutcome(0)
                val future = SettableFutureResult()
                PlatformUtil.postOrRun(handler, CompletingRunnable(future, wrapped, outcome, 18))
                return future
            }
        }
    }
}
