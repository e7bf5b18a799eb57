/*
 * Wraps many unrelated roles in one class, chosen by the integer kind and by which constructor
 * ran. Each constructor puts its state into the untyped slots first, second and third. The methods
 * of a role cast those slots back to the types that role stored. Roles include a printable
 * name-and-value chain, a trimmed line reader, a styled-attribute reader, map-view anchoring, DRM
 * and audio-processor setup, closed-caption tracks, bundle-extras copying, payment launchers,
 * video-recorder encoder callbacks and analytics dispatch. A method called on an instance built
 * for another role meets slots of the wrong type, and its casts throw ClassCastException or
 * NullPointerException.
 */
package app.bridge3

import analytics.AnalyticsRequestExecutor
import analytics.AnalyticsRequestFactory

import analyticsevents.AnalyticsEvent

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue

import appcontext.InstanceHolder

import audio.SampleProcessor
import audio.SpeedProcessor
import audio.StreamFormat

import backends.ApplicationContextModule
import backends.BackendContext
import backends.MonotonicClock
import backends.WallClock

import binder.StubProxy

import bundles.ExtrasStore

import caches.ObjectCache

import checks.Checks

import collections.CollectionHelpers
import collections.EmptyItems

import colors.ColorLoader

import combine.CombinedFlow

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.internal.auth.F0_2
import com.google.android.gms.internal.auth.G0_2
import com.google.android.gms.internal.auth.H0_2

import completion.CompletionSource

import core.CollectLauncher
import core.LauncherConfiguration
import core.ValueHolder

import coroutines.WorkContext

import defaults.FallbackEncoder

import drawables.DrawableCompatHelper

import drm.DrmSessionManager
import drm.DrmSessionSource

import drmcallback.HttpDrmCallback

import encoder.EncodeException
import encoder.EncodedData
import encoder.EncoderCallback
import encoder.EncoderTask

import encoders.EncoderRegistry

import encoding.ObjectEncoder

import errors.ErrorReporter

import eventnames.NamedEvent

import eventrequests.EventRequestFactory

import executors.HandlerExecutor

import expo.modules.nativewechat.ShareMiniProgramParams
import expo.modules.nativewechat.ShareWebpageParams

import extractor.ExtractorOutput
import extractor.TrackOutput

import extras.ExtrasVisitor

import fonts.FontLoader

import forms.EmptyFieldValue
import forms.FieldController
import forms.FieldValue
import forms.ValuesTransform

import http.HttpCall

import identifiers.FieldIdentifier

import ids.IdGenerator

import inject.InstanceProvider

import java.io.BufferedReader
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayDeque
import java.util.Arrays
import java.util.NoSuchElementException

import launch.DeferredPaymentArgs
import launch.DeferredSetupArgs
import launch.PaymentIntentArgs
import launch.SetupIntentArgs

import layout.LayoutState

import linked.LinkedNode

import markers.AnchoredView

import media.DrmConfig
import media.MediaConstants
import media.MediaEntry
import media.MimeTypeUtil
import media.TrackFormat
import media.TrackFormatBuilder

import modules.EventModule

import network.NetworkRequestExecutor

import org.maplibre.android.maps.S_2
import org.maplibre.android.maps.w_2

import playback.SeiReader

import player.DeviceIdListener
import player.DeviceStateTracker
import player.TaskCallback

import policies.ErrorPolicy

import recorder.RecordingRecord
import recorder.VideoRecorder

import requests.RequestDefaults

import results.ResultLauncher

import sessions.LaunchSession

import silence.SilenceSkippingProcessor

import sources.SourceFactory

import stateflow.DerivedFlow

import streams.ValueFlow

import strings.TextUtil

import styles.StyleValue

import support.Flows
import support.Logger

import tasks.RemoteCall

import time.TimeSpan
import time.TimeUnitKind

import timing.DurationProvider

import transport.TransportInfo

import utils.EventArgs
import utils.IntArrays

import wechat.ImageLoadCallback
import wechat.MiniProgramThumbHandler
import wechat.WebpageThumbHandler
import wechat.WechatShareModule

import widgets.DrawableManager
import widgets.FontCallback

import wifi.WifiErrorCode

import wifierrors.WifiFailure

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [first], [second] and
 * [third] hold the state captured by the constructor that was used.
 */
class ZenvoLio : CollectLauncher, RemoteCall, ImageLoadCallback, EncoderCallback, EncoderRegistry,
    InstanceProvider, ExtrasVisitor {
    /**
     * toString, onFailure, onImageLoaded and the kind-only constructor branch on this value. Every
     * other method ignores it and relies only on the slot layout its constructor set up.
     */
    @JvmField val kind: Int

    // Captured-state slots (assigned by the matching constructor)
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    // =====================================================================
    //  Constructors
    // =====================================================================

    constructor(kind: Int, flag: Boolean) {
        // Only kind is recorded; all three slots stay null. The flag parameter is not stored.
        this.kind = kind
    }

    /**
     * Every delegating constructor below goes through here and passes its arguments in
     * role-specific order, so a value's slot is not its parameter position. For example, the
     * launcher constructor puts id in first, launcher in second and the session in third.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The client is not kept: id goes to first, account to second and extras to third, which is
     * the layout accept reads back.
     */
    constructor(client: com.google.android.gms.internal.auth.a_2?, account: Account?, id: String?, extras: Bundle?) : this(
        id, account, extras,
        4,
    )

    /**
     * Kind 2: the present methods use second as the launcher and third as the session, and pass
     * both first itself and whether first is null.
     */
    constructor(launcher: ResultLauncher?, id: String?, nonce: LaunchSession?) : this(
        id, launcher, nonce,
        2,
    )

    /**
     * Kind 17 is the layout fireNamedEvent expects: executor in first, event request factory in
     * second.
     */
    constructor(requestExecutor: AnalyticsRequestExecutor?, requestFactory: EventRequestFactory?, durationProvider: DurationProvider) : this(
        requestExecutor, requestFactory, durationProvider,
        17,
    )

    /**
     * Kind 9 is the layout fireAnalyticsEvent expects. It is the same slot order as kind 17, but
     * second holds an AnalyticsRequestFactory instead.
     */
    constructor(
        analyticsRequestExecutor: AnalyticsRequestExecutor,
        analyticsRequestFactory: AnalyticsRequestFactory,
        durationProvider: DurationProvider,
    ) : this(
        analyticsRequestExecutor, analyticsRequestFactory, durationProvider,
        9,
    )

    /**
     * Kind 24: first holds the identifier, second the shared empty field value, and third the
     * derived flow built from the controllers' value flows.
     */
    constructor(identifier: FieldIdentifier?, controllers: List<FieldController>) {
        kind = 24
        first = identifier
        second = EmptyFieldValue.INSTANCE
        val flows = controllers.map { it.valueFlow() }
        val flow: ValueFlow
        if (flows.isEmpty()) {
            val emptyValue = second as EmptyFieldValue
            // With no controllers there is nothing to combine, so the flow emits one fixed value:
            // the first non-null item of EmptyItems.INSTANCE followed by the empty field value.
            val iterator = CollectionHelpers.plus(EmptyItems.INSTANCE, emptyValue).iterator()
            // First non-null value, or null when there is none
            var found: FieldValue? = null
            while (iterator.hasNext()) {
                val next = iterator.next() as FieldValue?
                if (next != null) {
                    found = next
                    break
                }
            }
            flow = Flows.single(found)
        } else {
            val flowArray = CollectionHelpers.toList(flows).toTypedArray()
            // With one or more controllers, CombinedFlow merges all their flows and receives this
            // instance as its callback.
            flow = CombinedFlow(flowArray, 8, this)
        }
        val transform = ValuesTransform(flows, this)
        // ValuesTransform gets the original list of flows, not the array, along with this
        // instance, and DerivedFlow applies it on top of whichever flow was chosen above.
        third = DerivedFlow(flow, transform)
    }

    /**
     * Kind 25: the view list in third starts empty, and positionAllViews walks it. Anything added
     * to it later is positioned on the next call.
     */
    constructor(mapView: S_2, map: w_2) : this(
        mapView, map, ArrayList<AnchoredView>(),
        25,
    )

    /**
     * Kind 3: the work context goes to first, the shared request defaults to second and a new
     * NetworkRequestExecutor to third, all built from the same two arguments.
     */
    constructor(errorReporter: ErrorReporter, workContext: WorkContext) {
        this.kind = 3
        val defaults = RequestDefaults.INSTANCE
        val executor = NetworkRequestExecutor(errorReporter, workContext)
        first = workContext
        second = defaults
        third = executor
    }

    /**
     * Slot layout depends only on kind. Every kind not listed falls through to the else branch,
     * which stores a SparseArray.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                val styleValue = StyleValue(6)
                // The style value starts as NaN, not 0, so code reading it can tell it apart from
                // any numeric setting.
                styleValue.value = Float.NaN
                first = styleValue
                second = LayoutState()
            }
            // registerEncoder writes encoders into the first map, and FallbackEncoder in third is
            // kept alongside the two maps.
            19 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = FallbackEncoder.INSTANCE
            }
            // getDrmSessionManager locks on first, so an instance used there needs a non-null
            // first, such as this plain object.
            20 -> first = Any()
            28 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            else -> first = SparseArray<Any?>()
        }
    }

    /**
     * Kind 16: second gets one empty output slot per format, with the same indexes as the list in
     * first. createTracks fills those slots later.
     */
    constructor(formats: List<TrackFormat>) {
        kind = 16
        first = formats
        second = arrayOfNulls<TrackOutput>(formats.size)
        // The SEI reader gets a callback that refers back to this instance.
        third = SeiReader(
            TaskCallback(8, this),
        )
    }

    /**
     * Kind 29: context in first, typed array in second. Third stays null until getFont lazily
     * stores a reusable TypedValue there.
     */
    constructor(context: Context?, typedArray: TypedArray?) : this(context, typedArray, null, 29)

    /**
     * Kind 8: first stays null, the cache goes in second and the context in third.
     */
    constructor(context: Context?) {
        kind = 8
        second = ObjectCache(15)
        third = context
    }

    /**
     * Kind 13: builds a chain of length n + 2, with the caller's processors in order, then silence
     * skipping, then speed. For example, two caller processors give a four-slot array where index
     * 2 is silence skipping and index 3 is speed.
     */
    constructor(processors: Array<SampleProcessor>) {
        kind = 13
        val silenceProcessor = SilenceSkippingProcessor()
        val speedProcessor = SpeedProcessor()
        // The speed processor starts at unit speed and pitch, with every format NOT_SET, empty
        // buffers and a pending output sample rate of -1, so nothing is configured until formats
        // arrive.
        speedProcessor.speed = 1.0f
        speedProcessor.pitch = 1.0f
        val notSet = StreamFormat.NOT_SET
        speedProcessor.pendingInputFormat = notSet; speedProcessor.pendingOutputFormat = notSet; speedProcessor.inputFormat = notSet; speedProcessor.outputFormat = notSet
        speedProcessor.outputBuffer = SampleProcessor.EMPTY_BUFFER
        speedProcessor.buffer = SampleProcessor.EMPTY_BUFFER
        speedProcessor.pendingOutputSampleRate = -1
        val allProcessors = arrayOfNulls<SampleProcessor>(processors.size + 2)
        first = allProcessors
        System.arraycopy(processors, 0, allProcessors, 0, processors.size)
        second = silenceProcessor
        third = speedProcessor
        allProcessors[processors.size] = silenceProcessor
        allProcessors[processors.size + 1] = speedProcessor
    }

    /**
     * Kind 11: second is a fixed head holder that toString skips, and third is the tail that
     * addHolder appends after. Both start on the same head, so a fresh instance prints as
     * "name{}".
     */
    constructor(className: String?) {
        kind = 11
        val head = ValueHolder(7, false)
        second = head
        third = head
        first = className
    }

    /**
     * Kind 26: name goes to first, URL to second and transport info to third.
     */
    constructor(url: URL?, transportInfo: TransportInfo?, name: String?) : this(
        name, url, transportInfo,
        26,
    )

    /**
     * Kind 21: first starts null, meaning no look-ahead line is loaded. The reader goes in second
     * and the queue of pending lines in third.
     */
    constructor(lines: ArrayDeque<String>?, reader: BufferedReader?) : this(
        null, reader, lines,
        21,
    )

    /**
     * Kind 18: completer in first, record in second and recorder in third. The encoder callbacks
     * read exactly these slots.
     */
    constructor(recorder: VideoRecorder?, completer: futures.FutureCompleter?, record: RecordingRecord?) : this(
        completer, record, recorder,
        18,
    )

    /**
     * Kind 10: the React context is held only through a WeakReference, so this object does not
     * keep it reachable by itself.
     */
    constructor(tracker: DeviceStateTracker, context: ReactApplicationContext) {
        kind = 10
        third = tracker
        first = WeakReference(context)
        val listener = DeviceIdListener(this)
        second = listener
        // The handler is created by the tracker's clock on the tracker's looper. The listener is
        // stored in second before registration so it can be referenced later.
        val handler = tracker.clock.createHandler(tracker.looper, null)
        context.registerDeviceIdChangeListener(
            HandlerExecutor(
                2,
                handler,
            ),
            listener,
        )
    }

    // =====================================================================
    //  Methods
    // =====================================================================

    override fun toString(): String = when (kind) {
        // Prints as "name{a=1, b, c=[1, 2]}". Holders are walked from the one after the head; the
        // separator is empty before the first entry; unnamed holders print only their value.
        11 -> {
            val builder = StringBuilder(32)
            builder.append(first as String?)
            builder.append('{')
            var holder = (second as ValueHolder).next as ValueHolder?
            var separator = ""
            while (holder != null) {
                val value = holder.value
                builder.append(separator)
                val name = holder.name as String?
                if (name != null) {
                    builder.append(name)
                    builder.append('=')
                }
                if (value != null && value.javaClass.isArray) {
                    // Wrapping the value in a one-element array lets deepToString handle primitive
                    // and nested arrays alike. For example, an IntArray of 1 and 2 gives "[[1,
                    // 2]]", and dropping the outer brackets leaves "[1, 2]".
                    val arrayText = Arrays.deepToString(arrayOf(value))
                    builder.append(arrayText, 1, arrayText.length - 1)
                } else {
                    builder.append(value)
                }
                holder = holder.next as ValueHolder?
                separator = ", "
            }
            builder.append('}').toString()
        }
        else -> super.toString()
    }

    /**
     * The callback posted on the handler in first is removed before the promise in third is
     * settled.
     */
    fun rejectWifiFailure(failure: WifiFailure) {
        val promise = third as Promise
        (first as Handler).removeCallbacks(second as com.reactlibrary.rnwifi.b_2)
        // The two manager failures reject with their own code and message. Any other failure
        // resolves the promise with false instead of rejecting.
        when (failure) {
            WifiFailure.COULD_NOT_GET_WIFI_MANAGER ->
                promise.reject(WifiErrorCode.couldNotGetWifiManager.toString(), "Could not get WifiManager.")
            WifiFailure.COULD_NOT_GET_CONNECTIVITY_MANAGER ->
                promise.reject(WifiErrorCode.couldNotGetConnectivityManager.toString(), "Could not get Connectivity Manager.")
            else ->
                promise.resolve(false)
        }
    }

    /**
     * The request is built from the event and its params, then handed to the executor
     * asynchronously.
     */
    fun fireAnalyticsEvent(event: AnalyticsEvent) {
        (first as AnalyticsRequestExecutor).executeAsync((second as AnalyticsRequestFactory).createRequest(event, event.params))
    }

    fun fireNamedEvent(event: NamedEvent) {
        (first as AnalyticsRequestExecutor).executeAsync((second as EventRequestFactory).createRequest(event, event.params))
    }

    /** Returns the session manager for the entry's DRM configuration, rebuilding it when the configuration changes. */
    fun getDrmSessionManager(mediaEntry: MediaEntry): DrmSessionSource {
        // playbackConfig must be non-null, or !! throws. A missing DRM config means the
        // unsupported source is returned without touching the lock.
        val drmConfig = mediaEntry.playbackConfig!!.drmConfig ?: return DrmSessionSource.UNSUPPORTED
        // The check and the rebuild run under the lock on first, so concurrent callers with the
        // same config share one manager. The comparison uses equals, so an equal config reuses the
        // cached manager, while the first call (second still null) always builds one.
        val manager = synchronized(first!!) {
            if (drmConfig != second as DrmConfig?) {
                second = drmConfig
                third = createDrmManager(drmConfig)
            }
            third as DrmSessionManager
        }
        return manager
    }

    /**
     * A non-zero resource id is resolved through ColorLoader first. The TypedArray's own list is
     * the fallback when there is no resource id or the loader returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorLoader.getColorStateList(first as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns the helper's result directly, even
     * if it is null.
     */
    fun getDrawable(index: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableCompatHelper.getDrawable(first as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Returns null when the attribute is missing or is not a resource reference. The lookup holds
     * the lock on the shared DrawableManager instance.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = DrawableManager.get()
                val context = first as Context
                return synchronized(drawableManager) {
                    drawableManager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * A resource id of 0 or a restricted context gives null. The TypedValue is created once and
     * kept in third, so repeated font lookups reuse it.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (third as TypedValue? == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            val cache = FontLoader.CACHE
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /** Loads the next non-blank line into [first], taking queued lines before reading. */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        // first is the look-ahead line, and null means none is loaded. Queued lines are returned
        // as they are, with no trimming or blank check, before the reader is consulted.
        val pending = third as ArrayDeque<String>
        if (first as String? == null) {
            if (!pending.isEmpty()) {
                val line = pending.poll()!!
                first = line
                return true
            }
            var line: String
            // Reader lines are trimmed of characters up to and including space, and blank lines
            // are skipped. For example, "  " then " a " loads "a". End of stream leaves first null
            // and returns false.
            do {
                val raw = (second as BufferedReader).readLine()
                first = raw
                if (raw == null) {
                    return false
                }
                line = raw.trim { it <= ' ' }
                first = line
            } while (line.isEmpty())
        }
        return true
    }

    @Throws(IOException::class)
    fun nextLine(): String? {
        // Clearing first after the line is handed out is what lets the next hasNextLine call load
        // a new line; without it the same line would repeat. At end of input this throws
        // NoSuchElementException.
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = first as String?
        first = null
        return line
    }

    /**
     * second is the list head and third the tail. Neighbours are relinked, the node's links are
     * cleared, and the head or tail moves when the node was at an end. For example, removing the
     * only node sets both to null.
     */
    @Synchronized
    fun unlink(node: LinkedNode) {
        val previous = node.previous
        val next = node.next
        if (previous != null) {
            previous.next = next
        }
        if (next != null) {
            next.previous = previous
        }
        node.previous = null
        node.next = null
        if (node === second as LinkedNode?) {
            second = next
        }
        if (node === third as LinkedNode?) {
            third = previous
        }
    }

    /**
     * After this call the TypedArray in second cannot be read, so every attribute getter must run
     * before it.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /** Places the view on the map point of its position, shifted by its anchor and offset. */
    fun positionView(anchored: AnchoredView) {
        val view = anchored.view
        val point = (second as w_2).c.h(anchored.position)
        // Before layout the width and height are 0, so the measured size is used instead. Example:
        // width 100, anchorX 0.5, point.x 300 and offsetX 10 give x = 300 - 50 + 10 = 260.
        val width = (if (view.width > 0) view.width else view.measuredWidth).toFloat()
        val height = (if (view.height > 0) view.height else view.measuredHeight).toFloat()
        val anchorOffsetX = width * anchored.anchorX
        val anchorOffsetY = height * anchored.anchorY
        view.x = point.x - anchorOffsetX + anchored.offsetX
        view.y = point.y - anchorOffsetY + anchored.offsetY
    }

    @Suppress("UNCHECKED_CAST")
    fun positionAllViews() {
        // Each view in third is repositioned independently with positionView.
        for (anchored in third as ArrayList<AnchoredView>) {
            positionView(anchored)
        }
    }

    /**
     * Each call asks both providers again and combines their results with the application context
     * from the holder into a new BackendContext. The first provider's result must be a WallClock.
     */
    override fun get(): Any {
        val clock = (first as InstanceProvider).get()
        val monotonicClock = (second as InstanceProvider).get() as MonotonicClock
        val context = ((third as InstanceHolder).instance as ApplicationContextModule).context
        return BackendContext(clock as WallClock, monotonicClock, context)
    }

    /**
     * Writes, in this order, the interface token, the callback binder, the account, the id and the
     * extras, then sends transaction code 1. The receiver reads the parcel in the same order, so
     * the order of these writes must not change.
     */
    override fun accept(client: Any?, completion: Any?) {
        val account = second as Account?
        val id = first as String?
        val extras = third as Bundle?
        val baseClient: com.google.android.gms.common.internal.a_2 = client as F0_2
        val callback = completion as CompletionSource
        val proxy: StubProxy = baseClient.t() as G0_2
        val binder = H0_2(callback)
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        val marker = com.google.android.gms.internal.auth.e_2.a
        parcel.writeStrongBinder(binder)
        com.google.android.gms.internal.auth.e_2.b(parcel, account)
        parcel.writeString(id)
        com.google.android.gms.internal.auth.e_2.b(parcel, extras)
        proxy.transact(parcel, 1)
    }

    /**
     * The value is stored as its string, so addValue(3, "count") prints "count=3".
     */
    fun addValue(value: Int, name: String?) {
        addHolder(value.toString(), name)
    }

    fun addFlag(name: String?, value: Boolean) {
        addHolder(value.toString(), name)
    }

    /** Appends a named value to the chain printed by [toString]. */
    fun addHolder(value: Any?, name: String?) {
        // The new holder is linked after the current tail, and third then moves to it, so entries
        // print in the order they were added.
        val holder = ValueHolder(7, false)
        (third as ValueHolder).next = holder
        third = holder
        holder.value = value
        holder.name = name
    }

    fun build(): NamedRecord {
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        // first, second and third are passed to NamedRecord as String, Long and RecordStatus, so
        // the instance must have been filled with those types.
        return NamedRecord(first as String?, second as Long?, third as RecordStatus?)
    }

    /**
     * The recorder keeps the latest output config it was given.
     */
    override fun onOutputConfigUpdate(config: TaskCallback) {
        (third as VideoRecorder).outputConfig = config
    }

    /**
     * Stopping completes the future in first with null, and an error completes it with the
     * exception instead.
     */
    override fun onEncodeStop() = (first as futures.FutureCompleter).set(null)

    override fun onEncodeError(exception: EncodeException) = (first as futures.FutureCompleter).setException(exception)

    /**
     * Before the muxer exists: if the recorder is stopping, the data is dropped. Otherwise any
     * cached keyframe is closed and replaced. A keyframe is cached and then either waits for the
     * first audio sample or starts the muxer. Non-keyframes are dropped. Each path closes the data
     * unless it was cached.
     */
    override fun onEncodedData(data: EncodedData) {
        val record = second as RecordingRecord
        val recorder = third as VideoRecorder
        if (recorder.muxer == null) {
            if (!recorder.stopping) {
                val cached: AutoCloseable? = recorder.cachedKeyframe
                val replaced: Boolean
                if (cached != null) {
                    cached.close()
                    recorder.cachedKeyframe = null
                    replaced = true
                } else {
                    replaced = false
                }
                if (data.isKeyFrame()) {
                    recorder.cachedKeyframe = data
                    // The wait happens only when audio is enabled and no audio is pending yet.
                    // Otherwise a keyframe starts the muxer straight away.
                    if (recorder.isAudioEnabled() && recorder.pendingAudio.isEmpty()) {
                        if (replaced) {
                            Logger.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                            return
                        }
                        Logger.debug("Recorder",
                            "Cached video keyframe while we wait for first audio sample before starting muxer.")
                        return
                    }
                    Logger.debug("Recorder", "Received video keyframe. Starting muxer...")
                    recorder.startMuxer(record)
                    return
                }
                if (replaced) {
                    Logger.debug("Recorder",
                        "Dropped cached keyframe since we have new video data and have not yet received audio data.")
                }
                Logger.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
                // The encoder is given a task on its own executor before the dropped data is
                // closed.
                val encoder = recorder.videoEncoder
                encoder.executor.execute(EncoderTask(encoder, 3))
                data.close()
                return
            }
            Logger.debug("Recorder", "Drop video data since recording is stopping.")
            data.close()
            return
        }
        // Once the muxer runs, the data is closed after writing in both outcomes. A failure while
        // closing is attached as a suppressed exception to the write error.
        try {
            recorder.writeVideoData(data, record)
        } catch (e: Throwable) {
            try {
                data.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        data.close()
    }

    /**
     * Kind 6 reads webpage share params and any other kind reads mini-program params. Both send a
     * ResponseData event carrying the id, success false and the error's message.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        when (kind) {
            6 -> {
                val module: EventModule = first as WechatShareModule
                val id = (second as ShareWebpageParams).id
                module.sendEvent("ResponseData", EventArgs.of(Pair("id", id), Pair("success", java.lang.Boolean.FALSE), Pair("message", e.localizedMessage)))
            }
            else -> {
                val module: EventModule = first as WechatShareModule
                val id = (second as ShareMiniProgramParams).id
                module.sendEvent("ResponseData", EventArgs.of(Pair("id", id), Pair("success", java.lang.Boolean.FALSE), Pair("message", e.localizedMessage)))
            }
        }
    }

    /**
     * Passes whether first is null as well as first itself, with the session from third, then
     * launches with no options.
     */
    override fun presentWithPaymentIntent(publishableKey: String, accountId: String?, clientSecret: String, configuration: LauncherConfiguration) {
        (second as ResultLauncher).launch(
            PaymentIntentArgs(
                publishableKey,
                accountId,
                clientSecret,
                configuration,
                first == null,
                third as LaunchSession?,
                first as String?,
            ),
            null,
        )
    }

    /**
     * Registering a type removes it from the second map, so after this call the type's encoder is
     * found only in first. Returns this so calls can be chained.
     */
    @Suppress("UNCHECKED_CAST")
    override fun registerEncoder(type: Class<*>, encoder: ObjectEncoder): EncoderRegistry {
        (first as HashMap<Any?, Any?>)[type] = encoder
        (second as HashMap<Any?, Any?>).remove(type); return this
    }

    /**
     * The bundle is read with the bare key, but the store key carries the prefix in first. For
     * example, prefix "p." and key "x" store under "p.x". A missing key stores defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun copyLong(defaultValue: Long, key: String) {
        val extras: BaseBundle = second as Bundle
        val prefix = first as String
        val store = third as ExtrasStore
        val fullKey = prefix + key
        val value = extras.getLong(key, defaultValue)
        (store.values as HashMap<Any?, Any?>)[fullKey] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun copyString(key: String) {
        // An absent or null string stores nothing, unlike copyInt and copyLong, which always store
        // a value.
        val value = (second as Bundle).getString(key) ?: return
        val store = third as ExtrasStore
        val fullKey = (first as String) + key
        (store.values as HashMap<Any?, Any?>)[fullKey] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun copyReconstructFlag() {
        val extras: BaseBundle = second as Bundle
        val prefix = first as String
        val store = third as ExtrasStore
        val fullKey = prefix + "notification_intent_reconstruct_from_data"
        val flag = extras.getBoolean("notification_intent_reconstruct_from_data")
        (store.values as HashMap<Any?, Any?>)[fullKey] = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun copyInt(key: String) {
        val extras: BaseBundle = second as Bundle
        val prefix = first as String
        val store = third as ExtrasStore
        val fullKey = prefix + key
        val value = extras.getInt(key)
        (store.values as HashMap<Any?, Any?>)[fullKey] = value
    }

    /** Stores the list under the prefixed key with null entries replaced by "", and returns it. */
    @Suppress("UNCHECKED_CAST")
    override fun copyStringList(key: String): ArrayList<*> {
        // A missing list returns a new empty list and stores nothing. The stored array has nulls
        // replaced, so ["a", null] is stored as ["a", ""], but the returned list is the bundle's
        // original one.
        val stringArrayList = (second as Bundle).getStringArrayList(key) ?: return ArrayList<Any?>()
        val values = arrayOfNulls<String>(stringArrayList.size)
        for (i in 0 until stringArrayList.size) {
            var value: String? = stringArrayList[i]
            if (value == null) {
                value = ""
            }
            values[i] = value
        }
        val store = third as ExtrasStore
        val fullKey = (first as String) + key
        (store.values as HashMap<Any?, Any?>)[fullKey] = values
        return stringArrayList
    }

    /**
     * Launches deferred setup with first as the id and the session from third, and no extra
     * options.
     */
    override fun presentWithDeferredSetup(
        publishableKey: String,
        accountId: String?,
        configuration: LauncherConfiguration?,
        elementsSessionId: String,
        customerId: String?,
    ) =
        (second as ResultLauncher).launch(
            DeferredSetupArgs(
                publishableKey,
                accountId,
                configuration,
                first as String?,
                third as LaunchSession?,
                elementsSessionId,
                null,
                customerId,
            ),
            null,
        )

    /**
     * Same argument pattern as presentWithPaymentIntent, but builds SetupIntentArgs.
     */
    override fun presentWithSetupIntent(publishableKey: String, accountId: String?, clientSecret: String, configuration: LauncherConfiguration) =
        (second as ResultLauncher).launch(SetupIntentArgs(publishableKey, accountId, clientSecret, configuration, first == null, third as LaunchSession?, first as String?), null)

    /**
     * Amount and currency are passed through unchecked and may be null.
     */
    override fun presentWithDeferredPayment(
        publishableKey: String,
        accountId: String?,
        configuration: LauncherConfiguration?,
        elementsSessionId: String,
        customerId: String?,
        amount: Int?,
        currency: String?,
    ) =
        (second as ResultLauncher).launch(
            DeferredPaymentArgs(
                publishableKey,
                accountId,
                configuration,
                third as LaunchSession?,
                first as String?,
                elementsSessionId,
                null,
                customerId,
                amount,
                currency,
            ),
            null,
        )

    /**
     * Unregisters the launcher held in second.
     */
    override fun unregister() = (second as ResultLauncher).unregister()

    /**
     * A missing long is stored as 0.
     */
    override fun copyLongOrZero(key: String) = copyLong(0L, key)

    /** Stores the data URIs of the listed intents under the key, using "" where an intent has none. */
    @Suppress("UNCHECKED_CAST")
    override fun copyIntentData(key: String) {
        // A missing list stores nothing. The store key is built from the prefix in first, the key
        // and ":intent_data". Intents [with data, without] give [its URI string, ""].
        val intents = (second as Bundle).getParcelableArrayList<Intent>(key) ?: return
        val uris = arrayOfNulls<String>(intents.size)
        for (i in 0 until intents.size) {
            val intent: Intent? = intents[i]
            uris[i] = if (intent != null && intent.data != null) intent.data.toString() else ""
        }
        val store = third as ExtrasStore
        val fullKey = TextUtil.concat(first as String?, key, ":intent_data")
        (store.values as HashMap<Any?, Any?>)[fullKey] = uris
    }

    /** Creates one closed-caption track output per format in [first]. */
    @Suppress("UNCHECKED_CAST")
    fun createTracks(output: ExtractorOutput, idGenerator: IdGenerator) {
        // One output is created for each slot in second. Each gets a fresh id from the generator
        // and is stored at the index of its format.
        val outputs = second as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            // Any format whose sample MIME type is not CEA-608 or CEA-708 fails this check and
            // stops the loop.
            Checks.checkArgumentWithMessage("application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: %s", mimeType)
            var id = format.id
            // A format without an id takes the generator's current format id.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId as String?
            }
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            com.tencent.mm.opensdk.modelbiz.a_2.A(builder, trackOutput)
            outputs[i] = trackOutput
        }
    }

    /**
     * Kind 6 hands the bitmap to the webpage thumb handler; any other kind hands it to the
     * mini-program handler in third.
     */
    override fun onImageLoaded(bitmap: Bitmap) =
        when (kind) {
            6 -> (third as WebpageThumbHandler).invoke(bitmap)
            else -> (third as MiniProgramThumbHandler).invoke(bitmap)
        }

    // =====================================================================
    //  Static helpers
    // =====================================================================

    companion object {
        @JvmStatic
        fun createDrmManager(config: DrmConfig): DrmSessionManager {
            // Builds the HTTP callback from the license URI and its force flag, copies headers
            // into its request properties, then creates the manager from the config's scheme,
            // session and track settings.
            val sourceFactory = SourceFactory(11)
            val licenseUri = config.licenseUri?.toString()
            val httpDataSourceFactory = HttpDrmCallback(licenseUri, config.forceDefaultLicenseUri, sourceFactory)
            val headers = config.licenseHeaders
            // Header entries are created once and cached on the headers object, so later calls
            // reuse them.
            var entries = headers.cachedEntries
            if (entries == null) {
                entries = headers.createEntries()
                headers.cachedEntries = entries
            }
            val iterator = entries.entryIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                @Suppress("UNCHECKED_CAST")
                val properties = httpDataSourceFactory.requestProperties as HashMap<Any?, Any?>
                // Each header is written while holding the lock on the properties map.
                synchronized(properties) {
                    @Suppress("UNCHECKED_CAST")
                    (httpDataSourceFactory.requestProperties as HashMap<Any?, Any?>)[key] = value
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val defaultScheme = MediaConstants.DEFAULT_UUID
            val errorPolicy = ErrorPolicy(24)
            val scheme: java.util.UUID = config.scheme
            val multiSession = config.multiSession
            val playClearContent = config.playClearContent
            val trackTypes = IntArrays.toArray(config.clearTrackTypes)
            // Every clear track type must be 1 or 2, or checkArgument throws before any manager is
            // built.
            for (trackType in trackTypes) {
                Checks.checkArgument(trackType == 2 || trackType == 1)
            }
            // The track types and key set id are copied, so later changes to the config's arrays
            // do not reach the manager.
            val trackTypesCopy = trackTypes.clone()
            val httpMediaDrmCallback = DrmSessionManager(scheme, httpDataSourceFactory, keyRequestParameters, multiSession, trackTypesCopy, playClearContent, errorPolicy)
            val keySetId = config.keySetId
            val keySetIdCopy = if (keySetId != null) keySetId.copyOf(keySetId.size) else null
            // The offline key set id may only be set while the manager has no sessions. A fresh
            // manager satisfies this.
            Checks.checkState(httpMediaDrmCallback.sessions.isEmpty())
            httpMediaDrmCallback.offlineKeySetId = keySetIdCopy
            return httpMediaDrmCallback
        }

        /**
         * A null span gives 0f; otherwise the raw value is converted to milliseconds.
         */
        @JvmStatic
        fun TimeSpan?.toMillisOrZero(): Float = this?.let { TimeSpan.toUnitValue(it.rawValue, TimeUnitKind.MILLISECONDS).toFloat() } ?: 0.0f

        /**
         * Same conversion, but a null span stays null.
         */
        @JvmStatic
        fun TimeSpan?.toNullableMillis(): Float? = this?.let { TimeSpan.toUnitValue(it.rawValue, TimeUnitKind.MILLISECONDS).toFloat() }

        /**
         * Obtains attributes with a default style resource of 0 and wraps them as a kind-29
         * reader. The caller must call recycle once done reading.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, attrSet: IntArray, defStyleAttr: Int): ZenvoLio {
            return ZenvoLio(context, context.obtainStyledAttributes(attrs, attrSet, defStyleAttr, 0))
        }
    }
}
