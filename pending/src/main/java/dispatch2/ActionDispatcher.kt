/*
 * Bundles many unrelated callbacks in one class. Each method casts the mutable `target` to the one
 * type it needs, and `kind` picks a branch where a method serves two callers. The constructors
 * choose the starting target: a process-tagged string for the log helpers, an array of nullable
 * floats indexed by `Edge` ordinal for the inset lookup, or a `Payload` for length-prefixed
 * writing. Nothing is shared between methods except `kind` and `target`. Calling a method whose
 * cast does not match the current target throws `ClassCastException`.
 */
package dispatch2

import sinks.BufferedOutput
import sinks.Sinks

import app.ui2.AccessibilityCollectionItem

import calls.ListenerHandle
import calls.ListenerNotifier
import calls.RemoteOperation

import app.media.CaptureResult2
import app.media.ListenerRegistry

import checks.Checks

import surface.RegistrationMode

import definitions.EventRecordBuilder

import android.content.Context
import android.graphics.RectF
import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.Window

import androidx.recyclerview.widget.RecyclerView

import compat.ContextExecutors
import compat.ControllerInfoEntry

import expo.modules.kotlin.views.ComposeFunctionHolder

import location.CompletionForwarder
import location.ControllerCallbackWrapper
import location.CurrentLocationListener
import location.ListenerRegistration
import location.LocationClient
import location.LocationReceiver
import location.LocationService
import location.ParcelWriter
import location.ResultCallback

import typing.TypeFactory
import typing.TypeResolver

import java.io.OutputStream
import java.util.Arrays
import java.util.IllegalFormatException
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

import segments.SegmentLookup

import app.ui.support.TaggedLogger

import kotlin.reflect.KProperty
import kotlin.reflect.typeOf

import host.MenuHostDelegate
import host.PanelState

import support.ThreadChecks
import support.Varints

import types.TypeCache
import types.TypeDescriptor

import services.Service

import inject.Priority

import menuview.FormState
import menuview.SignUtil

import paging.SpanCollector

import style.Edge

import subscriptions.Subscriber

import preview.ButtonSettings
import preview.CollectionStateValue
import preview.ModuleRegistry
import preview.ViewState

import tasks.CloudIdQuery
import tasks.ResultListener

import api.ApiContext
import api.ApiFeature

import components.ComponentProvider
import components.ContextComponent

import cvc.CvcHolder

import defaults.PrimaryDefaults
import defaults.SecondaryDefaults

import holders.ValueHolder

import lazytypes.LazyType

import mapactions.PendingMapAction
import maps.MapController

import payload.Payload

import props.PropertyHandle

import protowriter.BufferWriter

import requests.LocationQuery
import requests.LocationResultData
import requests.UpdateRequestBuilder

import app.maps.bridge.DispatchRunnable
import app.bridge2.MultiTaskRunner

import shape.CornerSpec
import shape.OffsetCornerSpec
import shape.RelativeCornerSpec
import shape.ShapeHost

import typespec.TypeSpecs

import composeviews.ViewProps

import uris.ControllerBinderInterface

import app.dispatch6.TaggedHolder

/**
 * `kind` is fixed at construction, but `target` is a `var`, so each method sees whatever target
 * holds when it is called, not what the constructor chose.
 */
open class ActionDispatcher(
    val kind: Int,
    var target: Any?,
) : RemoteOperation, ListenerNotifier, FormState, SegmentLookup, Priority, SpanCollector, ComponentProvider, ResultListener,
    Subscriber, ListenerRegistry {
    /**
     * Starts with a null target, so target must be assigned before any method that casts it is
     * used.
     */
    constructor(kind: Int, spannableString: Boolean) : this(kind, null)

    /**
     * Uses kind 10 and a string target such as "UID: [10123]  PID: [4567] Svc" for uid 10123, pid
     * 4567 and str "Svc"; the log methods cast this string and put it in front of every message.
     */
    constructor(str: String) : this(
        10,
        ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ").plus(str),
    )

    /**
     * Kind 19 gets one nullable slot per `Edge` value, read by `pick` through `ordinal`; every
     * other kind gets a fresh `Payload`, which `writeDelimited` expects.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            19 -> arrayOfNulls<Float>(Edge.values().size)
            else -> Payload()
        },
    )

    /**
     * The message is formatted only when the tag is loggable at `Log.DEBUG` (3), so a disabled
     * level costs no formatting; the target must be a String.
     */
    @JvmOverloads
    fun logDebug(
        str: String,
        vararg objArr: Any?,
    ) {
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", formatLogMessage(this.target as String, str, *objArr))
        }
    }

    @JvmOverloads
    fun logInfo(
        str: String,
        vararg objArr: Any?,
    ) {
        // Same gate as `logDebug`, at `Log.INFO` (4).
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatLogMessage(this.target as String, str, *objArr))
        }
    }

    @JvmOverloads
    fun logError(
        remoteException: RemoteException,
        str: String,
        vararg objArr: Any?,
    ) {
        // The gate is `Log.ERROR` (6), and the exception goes in as the throwable, so its stack
        // trace is logged with the message.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatLogMessage(this.target as String, str, *objArr), remoteException)
        }
    }

    companion object {
        @JvmStatic
        fun formatLogMessage(
            tag: String,
            message: String,
            vararg objArr: Any?,
        ): String {
            var message = message
            if (objArr != null && objArr.size > 0) {
                try {
                    message = String.format(Locale.US, message, *objArr)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    message = "$message [${TextUtils.join(", ", objArr)}]"
                }
            }
            return "$tag : $message"
        }

        // First non-null value among the given edges, in order of preference.
        private fun pick(
            values: Array<Float?>,
            vararg edges: Edge,
        ): Float {
            // Walks the edges left to right and takes the first non-null slot. With START null and
            // LEFT 4, asking for START, LEFT, HORIZONTAL, ALL gives 4; if every slot is null, the
            // result is 0.
            val value = edges.firstNotNullOfOrNull { values[it.ordinal] }
            return value ?: 0.0f
        }
    }

    // Index made of a single item that spans the whole duration.
    override fun getSpeedRatio(
        currentPlaybackPositionUs: Long,
        speedRatio: Long,
    ): Long = 1L

    /**
     * With a single item, every index maps to time 0.
     */
    override fun getTimeAt(index: Long): Long = 0L

    /**
     * Seeking is the identity: the requested time comes back unchanged.
     */
    override fun getSeekPositionUs(
        speedRatio: Long,
        timeUs: Long,
    ): Long = timeUs

    override fun getSyncDelayUs(
        speedRatio: Long,
        durationUs: Long,
    ): Long = 0L

    override fun getUnsetTimeUs(
        speedRatio: Long,
        durationUs: Long,
    ): Long = -9223372036854775807L

    /**
     * The millisecond argument is not used; the current target is returned as the binder
     * interface.
     */
    override fun getSampleStream(ms: Long): ControllerBinderInterface = this.target as ControllerBinderInterface

    override fun getBufferedPositionUs(
        speedRatio: Long,
        durationUs: Long,
    ): Long = 0L

    /**
     * Always one item, whatever the duration.
     */
    override fun getItemCount(durationUs: Long): Long = 1L

    override fun isSupported(): Boolean = true

    override fun getInitialPositionUs(): Long = 0L

    /**
     * The target must be an `AccessibilityCollectionItem` whose value is a `Context`. New default
     * objects are built on every call, so each call returns a separate holder.
     */
    override fun get(): Any {
        val context = (this.target as AccessibilityCollectionItem).value as Context
        val primary = PrimaryDefaults()
        val secondary = SecondaryDefaults()
        return CvcHolder(context, primary, secondary, 3)
    }

    /**
     * Reaches the context through the target's owner, which must be an `ApiContext`.
     */
    override fun createComponent(): Any {
        val context = ((this.target as CompletionForwarder).owner as ApiContext).context
        return ContextComponent(context)
    }

    /**
     * Turns logical and physical edge values into left, top, right and bottom. Direction 0 maps
     * START to left and END to right; direction 1 swaps them; any other value throws. Top and
     * bottom follow the same fallback chain in every case.
     */
    fun getDirectionalInsets(
        context: Context,
        direction: Int,
    ): RectF {
        val values = this.target as Array<Float?>
        if (direction != 0) {
            if (direction == 1) {
                val sharedPreferences =
                    context.getSharedPreferences(
                        "com.facebook.react.modules.i18nmanager.I18nUtil",
                        0,
                    )
                // The preference defaults to true when absent. With it set, the physical sides
                // swap as well: given only LEFT=2 and RIGHT=5, the result has left 5 and right 2.
                // Without it, only START and END swap, giving left 2 and right 5.
                if (sharedPreferences.getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                    return RectF(
                        pick(values, Edge.END, Edge.RIGHT, Edge.HORIZONTAL, Edge.ALL),
                        pick(values, Edge.BLOCK_START, Edge.TOP, Edge.BLOCK, Edge.VERTICAL, Edge.ALL),
                        pick(values, Edge.START, Edge.LEFT, Edge.HORIZONTAL, Edge.ALL),
                        pick(values, Edge.BLOCK_END, Edge.BOTTOM, Edge.BLOCK, Edge.VERTICAL, Edge.ALL),
                    )
                }
                return RectF(
                    pick(values, Edge.END, Edge.LEFT, Edge.HORIZONTAL, Edge.ALL),
                    pick(values, Edge.BLOCK_START, Edge.TOP, Edge.BLOCK, Edge.VERTICAL, Edge.ALL),
                    pick(values, Edge.START, Edge.RIGHT, Edge.HORIZONTAL, Edge.ALL),
                    pick(values, Edge.BLOCK_END, Edge.BOTTOM, Edge.BLOCK, Edge.VERTICAL, Edge.ALL),
                )
            }
            throw IllegalArgumentException("Expected resolved layout direction")
        }
        return RectF(
            pick(values, Edge.START, Edge.LEFT, Edge.HORIZONTAL, Edge.ALL),
            pick(values, Edge.BLOCK_START, Edge.TOP, Edge.BLOCK, Edge.VERTICAL, Edge.ALL),
            pick(values, Edge.END, Edge.RIGHT, Edge.HORIZONTAL, Edge.ALL),
            pick(values, Edge.BLOCK_END, Edge.BOTTOM, Edge.BLOCK, Edge.VERTICAL, Edge.ALL),
        )
    }

    override fun onDataReceived(activityResult: Any?) {
        activityResult as LocationResultData
        // Throws if the registration has no listener; the result itself is only cast.
        Objects.requireNonNull((this.target as ListenerRegistration).listener)
    }

    /**
     * Empty: volume, buffering and selection changes are ignored here.
     */
    override fun onVolumeChanged(
        i: Int,
        f: Float,
    ) {
    }

    override fun onBufferingChanged(
        i: Int,
    ) {
    }

    override fun onSelectionChanged(
        i: Int,
    ) {
    }

    /**
     * Kind 16 treats the target as a one-argument function and hands it the value. Any other kind
     * expects a null (Void) value and completes the task of the `CloudIdQuery` stored in a
     * `ValueHolder` target.
     */
    override fun onResult(value: Any?) {
        when (kind) {
            16 -> {
                (this.target as (Any?) -> Any?).invoke(value)
                return
            }
            else -> {
                value as Void?
                ((this.target as ValueHolder).value as CloudIdQuery).task.complete()
                return
            }
        }
    }

    /**
     * For a submenu, the panel is looked up by its root menu; otherwise by the menu itself. A
     * submenu notifies `onPanelClosed` with the root menu and then always closes with true, while
     * a top-level menu passes `z` through. A null panels array gives length 0, so nothing is
     * closed.
     */
    override fun onMenuClosed(
        menuBuilder: SignUtil,
        z: Boolean,
    ) {
        val delegate = this.target as MenuHostDelegate
        val rootMenu = menuBuilder.getRootMenu()
        val isSubMenu = rootMenu !== menuBuilder
        val menu = if (isSubMenu) rootMenu else menuBuilder
        val panels = delegate.panels
        val length = panels?.size ?: 0
        var panel: PanelState? = null
        for (i in 0..<length) {
            panel = panels?.get(i)
            if (panel != null && panel.menu === menu) {
                break
            }
            // Cleared on every miss, so if the loop runs out without a match, `panel` ends as null
            // instead of holding the last entry checked.
            panel = null
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.onPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, z)
            }
        }
    }

    /**
     * Forwards only for the root menu, only when an action bar exists, and only while the host is
     * not destroyed and has a window callback. It returns true in every case.
     */
    override fun dispatchMenuOpened(
        menuBuilder: SignUtil,
    ): Boolean {
        val delegate = this.target as MenuHostDelegate
        if (menuBuilder === menuBuilder.getRootMenu() && delegate.hasActionBar) {
            val callback: Window.Callback? = delegate.window.callback
            if (callback != null && !delegate.isDestroyed) {
                callback.onMenuOpened(108, menuBuilder)
            }
        }
        return true
    }

    override fun provideValue(): Any {
        // A null from the wrapped provider becomes a `NullPointerException` with this message, so
        // callers never get null.
        val value = (this.target as Priority).provideValue() as Service?
        return value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Relative corners pass through unchanged; any other corner is wrapped with the negated stroke
     * inset, so an inset of 2 gives an offset of -2.
     */
    fun adjustCorner(corner: CornerSpec): CornerSpec {
        if (corner is RelativeCornerSpec) {
            return corner
        }
        return OffsetCornerSpec(-(this.target as ShapeHost).getStrokeInset(), corner)
    }

    /**
     * Drains the queue from the head: each action is bound to the map and run, then the method
     * calls itself again. Actions added to the list while one runs are therefore also run. It
     * stops when the list is empty or `poll` yields null, and the recursion depth equals the
     * number of actions run.
     */
    fun runPending(map: MapController) {
        val pending = this.target as LinkedList<*>
        if (!pending.isEmpty()) {
            val action = pending.poll() as PendingMapAction?
            if (action != null) {
                action.bind(map).run()
                runPending(map)
                return
            }
        }
    }

    /**
     * Registers the property name with three descriptors: a holder of `ViewProps` and two Ints.
     * Each comes from `TypeCache` keyed by (class, non-null) when present. Otherwise a `LazyType`
     * is tried, and if building it throws, the type is resolved from `typeOf`. The returned handle
     * carries the property name and 4.
     */
    fun registerProperty(property: KProperty<*>): Any {
        val builder = this.target as EventRecordBuilder
        val name = property.name
        val holderType = (TypeCache.types as Map<*, *>)[Pair(ComposeFunctionHolder::class, false)] as TypeDescriptor?
            ?: TypeDescriptor(
                runCatching {
                    LazyType(
                        TypeFactory.fromSpec(
                            TypeSpecs.parameterized(
                                ComposeFunctionHolder::class.java,
                                false,
                                Arrays.asList(TypeSpecs.of(ViewProps::class.java, false, null)),
                            ),
                        ),
                        { typeOf<ComposeFunctionHolder<ViewProps>>() },
                    )
                }.getOrNull() ?: TypeResolver.resolve(typeOf<ComposeFunctionHolder<ViewProps>>()),
                null,
            )
        // Same cache-then-build lookup as above, for a non-null `Int`.
        val firstIntType = (TypeCache.types as Map<*, *>)[Pair(Int::class, false)] as TypeDescriptor?
            ?: TypeDescriptor(
                runCatching {
                    LazyType(TypeFactory.fromSpec(TypeSpecs.INT_SPEC), { typeOf<Int>() })
                }.getOrNull() ?: TypeResolver.resolve(typeOf<Int>()),
                null,
            )
        val secondIntType = (TypeCache.types as Map<*, *>)[Pair(Int::class, false)] as TypeDescriptor?
            ?: TypeDescriptor(
                runCatching {
                    LazyType(TypeFactory.fromSpec(TypeSpecs.INT_SPEC), { typeOf<Int>() })
                }.getOrNull() ?: TypeResolver.resolve(typeOf<Int>()),
                null,
            )
        builder.register(name, arrayOf(holderType, firstIntType, secondIntType))
        return PropertyHandle(property.name, 4)
    }

    /**
     * When a child exists at the index, it is passed along and its animation is cleared before
     * removal; `removeViewAt` runs whether or not a child was found.
     */
    fun detachAndRemoveChild(index: Int) {
        val recyclerView = this.target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            RecyclerView.M(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Writes the payload size as a varint prefix and then the payload bytes, which gives a
     * length-delimited record on the stream.
     */
    fun writeDelimited(stream: OutputStream) {
        val payload = this.target as Payload
        val size = payload.size
        val output: BufferedOutput = Sinks.buffer(Sinks.sink(stream))
        val writer = BufferWriter()
        var value = size
        // The size goes first as a varint; negative values take the 64-bit form.
        if (value >= 0) {
            // Bytes needed for a non-negative size: below 128 takes 1, below 16384 takes 2, below
            // 2^21 takes 3, below 2^28 takes 4, and anything larger takes 5.
            val length =
                if ((value and 0x7f.inv()) == 0) {
                    1
                } else if ((value and 0x3fff.inv()) == 0) {
                    2
                } else if ((value and 0x1fffff.inv()) == 0) {
                    3
                } else if ((value and 0xf0000000.toInt()) == 0) {
                    4
                } else {
                    5
                }
            // Reserves the bytes, then moves the offset back by the same count and fills forward
            // from there. For size 300 the bytes are 0xAC (300 & 0x7f = 44, plus the 0x80
            // continuation bit) and then 0x02 (300 ushr 7).
            writer.reserve(length)
            var position = writer.offset - length
            writer.offset = position
            while ((value and 0x7f.inv()) != 0) {
                writer.array[position] = ((value and 0x7f) or 0x80).toByte()
                value = value ushr 7
                position++
            }
            writer.array[position] = value.toByte()
        } else {
            var wide = value.toLong()
            val length = Varints.size(wide)
            writer.reserve(length)
            var position = writer.offset - length
            writer.offset = position
            // `ushr` shifts zeros into the sign bit, so the negative value eventually clears the
            // mask test and the loop ends.
            while ((0x7fL.inv() and wide) != 0L) {
                writer.array[position] = ((0x7fL and wide) or 0x80L).toByte()
                wide = wide ushr 7
                position++
            }
            writer.array[position] = wide.toByte()
        }
        writer.finish()
        output.writeAll(writer.buffer)
        // The prefix sits in the buffered sink, so it must be flushed before the payload is
        // written straight to the same stream; otherwise the prefix could land after the payload.
        output.flush()
        payload.writeTo(stream)
    }

    override fun onSurfaceRequested(request: CaptureResult2) {
        // Called off the main thread, it reposts itself through `DispatchRunnable` on the
        // registry's main executor and returns, so the rest always runs on the main thread.
        if (!ThreadChecks.isMainThread()) {
            ContextExecutors.mainExecutor((this.target as ModuleRegistry).context)
                .execute(DispatchRunnable(this, 29, request))
            return
        }
        TaggedLogger.debug(
            "PreviewView",
            "Surface requested by Preview.",
        )
        val surface: RegistrationMode = request.surface
        (this.target as ModuleRegistry).cameraInfo = surface.getInfo()
        val cropState = (this.target as ModuleRegistry).cropState
        val rect = surface.getInfo().getCropRect()
        Rational(rect.width(), rect.height())
        // Written under `cropState`'s monitor, so readers that synchronize on the same object see
        // the new rectangle whole.
        synchronized(cropState) {
            cropState.cropRect = rect
        }
        request.setInfoListener(
            ContextExecutors.mainExecutor((this.target as ModuleRegistry).context),
            MultiTaskRunner(this, surface, request, 12),
        )
        val moduleRegistry = this.target as ModuleRegistry
        val implementation: ControllerInfoEntry = moduleRegistry.implementation
        // An existing `CollectionStateValue` is kept unless the request needs a texture view; any
        // other implementation is always replaced. The replacement is `ButtonSettings` when a
        // texture view is needed, otherwise a fresh `CollectionStateValue`.
        if (implementation !is CollectionStateValue ||
            ModuleRegistry.needsTextureView(request, moduleRegistry.renderMode)
        ) {
            val moduleRegistry2 = this.target as ModuleRegistry
            moduleRegistry2.implementation =
                if (ModuleRegistry.needsTextureView(request, moduleRegistry2.renderMode)) {
                    val settings = ButtonSettings(
                        this.target as ModuleRegistry, (this.target as ModuleRegistry).transformation,
                    )
                    // The new settings start not released, with an empty pending reference.
                    settings.released = false
                    settings.pendingRef = AtomicReference()
                    settings
                } else {
                    val moduleRegistry3 = this.target as ModuleRegistry
                    CollectionStateValue(moduleRegistry3, moduleRegistry3.transformation)
                }
        }
        val moduleRegistry3 = this.target as ModuleRegistry
        // Built only after the implementation is settled, so the view state and the later `attach`
        // refer to the same implementation.
        val viewState = ViewState(surface.getInfo(), moduleRegistry3.streamState, moduleRegistry3.implementation)
        (this.target as ModuleRegistry).activeState.set(viewState)
        surface.getStateSource().addObserver(ContextExecutors.mainExecutor((this.target as ModuleRegistry).context), viewState)
        (this.target as ModuleRegistry).implementation.attach(request, MultiTaskRunner(this, viewState, surface, 13))
        val moduleRegistry4 = this.target as ModuleRegistry
        // The content view is added only when it is not already a child, so repeated surface
        // requests do not add it twice.
        if (moduleRegistry4.indexOfChild(moduleRegistry4.contentView) == -1) {
            val moduleRegistry5 = this.target as ModuleRegistry
            moduleRegistry5.addView(moduleRegistry5.contentView)
        }
    }

    /**
     * Tries three routes by the service's advertised features. Updates-with-callback at version 1
     * or higher sends the request and a receiver wrapping the callback. Otherwise
     * get-current-location at version 2 or higher sends the request and the callback binder.
     * Otherwise it falls back to a one-off update request. The completion is reached through
     * `ResultCallback` on the binder routes and through `CompletionForwarder` on the fallback.
     */
    override fun accept(
        ms: Any?,
        activityResult: Any?,
    ) {
        val completion = activityResult as CloudIdQuery
        val lastLocation = ms as LocationClient
        val request = this.target as LocationQuery
        val features = lastLocation.getFeatures()
        // A null feature list counts as no feature, which leads to the next route.
        val feature: ApiFeature? = if (features == null) {
            null
        } else {
            features.find { it.name == "location_updates_with_callback" }
        }
        if (feature != null && feature.getVersion() >= 1L) {
            val service = lastLocation.getService() as LocationService
            val callback = ResultCallback(2, completion)
            val receiver = LocationReceiver(4, null, callback, null, null)
            val data = service.obtainData()
            ParcelWriter.writeTyped(data, request)
            ParcelWriter.writeTyped(data, receiver)
            val reply = service.transact(data, 92)
            val binder = reply.readStrongBinder()
            // The cancel token handed back by the service is not kept.
            binder?.queryLocalInterface(
                "com.google.android.gms.common.internal.ICancelToken",
            )
            // The reply parcel is recycled before returning on each binder route.
            reply.recycle()
            return
        }
        val currentFeatures = lastLocation.getFeatures()
        val currentFeature: ApiFeature? = if (currentFeatures == null) {
            null
        } else {
            currentFeatures.find { it.name == "get_current_location" }
        }
        if (currentFeature != null && currentFeature.getVersion() >= 2L) {
            val service = lastLocation.getService() as LocationService
            val callback = ResultCallback(2, completion)
            val data = service.obtainData()
            ParcelWriter.writeTyped(data, request)
            data.writeStrongBinder(callback)
            val reply = service.transact(data, 87)
            val binder = reply.readStrongBinder()
            // The cancel token handed back by the service is not kept.
            binder?.queryLocalInterface(
                "com.google.android.gms.common.internal.ICancelToken",
            )
            reply.recycle()
            return
        }
        // Older services: fall back to a one-off location update request.
        val listener = CurrentLocationListener(lastLocation, completion)
        val executor = ControllerCallbackWrapper.INSTANCE
        Checks.checkNotNull(executor, "Executor must not be null")
        val handle = ListenerHandle(executor, listener)
        Objects.requireNonNull(handle.key)
        val holder = TaggedHolder(handle, 23, completion)
        val updates = CloudIdQuery()
        // Starts from the request's priority with a zero minimum interval, so the first available
        // fix can be delivered at once.
        val builder = UpdateRequestBuilder(request.priority, 0L)
        builder.setMinInterval(0L)
        val durationMillis = request.durationMillis
        // The duration must be positive, and granularity and throttle behavior must each be 0, 1
        // or 2; these conditions are checked before the values are copied into the builder.
        Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
        builder.durationMillis = durationMillis
        val granularity = request.granularity
        Checks.checkFormattedArgument(
            granularity == 0 || granularity == 1 || granularity == 2,
            "granularity %d must be a Granularity.GRANULARITY_* constant",
            granularity,
        )
        builder.granularity = granularity
        builder.setMaxAge(request.maxAgeMillis)
        builder.clientOptions = request.clientOptions
        val throttleBehavior = request.throttleBehavior
        Checks.checkFormattedArgument(
            throttleBehavior == 0 || throttleBehavior == 1 || throttleBehavior == 2,
            "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
            throttleBehavior,
        )
        builder.throttleBehavior = throttleBehavior
        // Exact delivery is forced, and the request's source info is carried over unchanged.
        builder.forceExact = true
        builder.sourceInfo = request.sourceInfo
        lastLocation.requestUpdates(holder, builder.build(), updates)
        // When the registration task finishes, its outcome is forwarded to the caller's
        // completion.
        updates.task.addListener(CompletionForwarder(0, completion))
    }
}
