/*
 * Hosts many unrelated callback roles in one adapter class: each constructor fixes an integer kind
 * and a target object, and every method casts target to the single type it needs. Callers must
 * pair each method with an instance built for the matching target, or the first cast throws
 * ClassCastException. The roles include menu and hover forwarding, React bundle loading, camera
 * and encoder failure handling, a connection-pool eviction pass, rope rebalancing over a Stack,
 * input-mask offset mapping, progress events and payment-form building. Apart from the pool, the
 * Stack and the progress counter, instances keep no state beyond target.
 */
package app.bridge6

import android.content.Context
import android.content.res.AssetManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.f0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import animation.MapAnimation
import api.ApiClient
import appcompat.CompatDelegate
import attributes.AttributeSet
import binder.BaseBinderProxy
import builders.AttributeSetBuilder
import bytes.ByteSequence
import bytes.RopeSequence
import callbacks.MultiAdapter
import camerasurface.SurfaceResult
import clocks.Defaults
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JSBundleLoaderDelegate
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactInstance
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import comparing.SelectorComparator
import composeprops.ComposeArgs
import concurrent.PendingResult
import configuration.AddressCollectionMode
import configuration.CollectionMode
import configuration.TermsDisplay
import contextual.ContextValue
import converters.LazyTypeConverter
import core.CameraRuntime
import core.ConnectionPoolState
import core.InitState
import elements.AccountNumberConfig
import elements.AccountNumberSpec
import elements.AddressSpec
import elements.AuthorizationSpec
import elements.BadgeElement
import elements.BadgeSpec
import elements.CheckboxSpec
import elements.ConsentSpec
import elements.CountryFieldSpec
import elements.DropdownElement
import elements.DropdownFieldSpec
import elements.DropdownOptions
import elements.DropdownSpec
import elements.DualFieldSpec
import elements.EmailSpec
import elements.EmptyElement
import elements.EmptySpec
import elements.FieldType
import elements.FormItemSpec
import elements.HeaderSpec
import elements.IbanConfig
import elements.IbanElement
import elements.IbanSpec
import elements.IntentTextElement
import elements.IntentTextSpec
import elements.MandateNoticeSpec
import elements.MandateSpec
import elements.NameSpec
import elements.NoticeSpec
import elements.PhoneSpec
import elements.PlaceholderSpec
import elements.SimpleDropdownElement
import elements.SimpleTextSpec
import elements.StaticTextElement
import elements.StaticTextSpec
import elements.TermsTextElement
import elements.TermsTextSpec
import errors.WrappedException
import events.EventEmitterHolder
import expo.modules.kotlin.views.ComposeFunctionHolder
import exportermetrics.LegacyExporterMetrics
import exportermetrics.NoopExporterMetrics
import exportermetrics.SemConvExporterMetrics
import factories.FactoryAdapter
import fallbacks.ComposeHolderTypeFallback
import fallbacks.StringTypeFallback
import fields.CheckboxController
import fields.CheckboxElement
import fields.CountryElement
import fields.DropdownController
import fields.Sections
import fields.TextFieldController
import fields.TextFieldElement
import filters.CameraFilter
import formdata.FormArguments
import formdata.PaymentContext
import futures.CompletedFutures
import futures.ResultCallback
import helpers.DescriptorConverters
import helpers.KTypeConverters
import helpers.NullChecks
import helpers.StateChecks
import http.PooledConnection
import httptasks.TaskQueue
import httptasks.TaskRunner
import httputil.HttpUtil
import inject.InstanceFactory
import inject.ValueProvider
import inputmask.SeparatorMask
import io.opentelemetry.sdk.internal.h_2
import io.opentelemetry.sdk.internal.i_2
import io.opentelemetry.sdk.internal.j_2
import io.opentelemetry.sdk.internal.k_2
import java.net.Socket
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import jobs.RunnableAdapter
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf
import latches.LatchRunnable
import lifecycle.CameraProviderImpl
import listeners.ListenerNotifier
import locationbinder.LocationServiceProxy
import locations.LocationSink
import mediacommon.MediaFormatInfo
import mediacommon.MimeTypeUtil
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuItemModel
import menu.MenuModel
import menu.MenuModelCallback
import menu.MenuPresenterCallback
import ordering.SpecOrder
import org.maplibre.android.maps.o_2
import parcels.ParcelHelper
import profile.InstallDiagnostics
import props.PropertyHandle
import recorder.EncoderSession
import remote.RemoteFailure
import rendering.RendererSupport
import requests.RequestArgs
import resolvers.ShutdownResolver
import results.ResultHolder
import apierrors.ApiFailure
import runners.PairedProvider
import runners.PoolCleanupTask
import scoping.CachedProvider
import state.MultiHolder
import support.FutureAdapter
import support.IntentLabels
import support.PlaceholderElements
import support.ResolvableStrings
import support.SafeLog
import tasks.CompletionListener
import tasks.TaskState
import telemetry.TelemetryVersion
import textinput.OffsetTranslator
import threads.ThreadCheck
import timing.TimeSource
import transport.RuntimeFactory
import transport.TransportRuntime
import transport.TransportRuntimeHolder
import typeconv.AnyTypeRef
import typeconv.ConverterCache
import typeinfo.TypeDescriptors
import viewdefs.ViewDefinitionBuilder
import widget.CountryConfig
import widget.MenuItemHoverListener

/** Adapter shared by several callbacks; [kind] selects the role of each instance. */
class BridgeAdapter : CompletionListener<Any?>, ListenerNotifier<Any?>, ResultCallback<Any?>, MenuPresenterCallback,
    JSBundleLoaderDelegate, MenuItemHoverListener, ValueProvider<Any?>, MenuModelCallback, o_2, InstallDiagnostics,
    OffsetTranslator, DifferentialMotionFlingTarget {

    /**
     * Role tag fixed at construction; only onSuccess and onFailure branch on it, while other
     * methods rely on target's runtime type instead.
     */
    val kind: Int
    /**
     * Receiver of every delegated call; its expected type depends on which constructor or kind
     * created the instance.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * marker is ignored and target stays null, so only methods that never read target are usable
     * on such an instance.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Builds a provider chain for kind 23 in which each link wraps the previous one in
     * CachedProvider, so every stage is created at most once per provider.
     */
    constructor(context: Context) {
        kind = 23
        val contextProvider = ContextValue(context)
        val defaultsProvider = CachedProvider.of(Defaults.INSTANCE)
        val timeSource = TimeSource(0)
        // The runtime factory takes the context, the cached defaults and a time source made with
        // 0.
        val runtimeProvider = CachedProvider.of(RuntimeFactory(contextProvider, defaultsProvider, timeSource))
        val adapterProvider = CachedProvider.of(FactoryAdapter(29, runtimeProvider))
        // target ends up as a cached PairedProvider over the runtime provider and the adapter
        // provider; get() later reads an InstanceFactory from target.
        target = CachedProvider.of(PairedProvider(runtimeProvider, 8, adapterProvider))
    }

    /**
     * Chooses the exporter metrics object for kind 22 from version.ordinal; ordinal 0 and 1 are
     * handled, and any other value throws IllegalStateException.
     */
    constructor(version: TelemetryVersion, supplier: Supplier<*>, componentId: k_2, endpoint: String) {
        kind = 22
        val type = componentId.c
        val signal = type.a()
        // Stays the no-op metrics object when no branch below replaces it.
        var metrics: Any? = NoopExporterMetrics.INSTANCE
        when (version.ordinal) {
            0 -> {
                // Legacy metrics apply only to the OTLP and Zipkin span, log and metric exporter
                // types listed here; any other exporter type keeps the no-op metrics.
                when (type) {
                    j_2.OTLP_GRPC_SPAN_EXPORTER,
                    j_2.OTLP_HTTP_SPAN_EXPORTER,
                    j_2.OTLP_HTTP_JSON_SPAN_EXPORTER,
                    j_2.ZIPKIN_HTTP_SPAN_EXPORTER,
                    j_2.ZIPKIN_HTTP_JSON_SPAN_EXPORTER,
                    j_2.OTLP_GRPC_LOG_EXPORTER,
                    j_2.OTLP_HTTP_LOG_EXPORTER,
                    j_2.OTLP_HTTP_JSON_LOG_EXPORTER,
                    j_2.OTLP_GRPC_METRIC_EXPORTER,
                    j_2.OTLP_HTTP_METRIC_EXPORTER,
                    j_2.OTLP_HTTP_JSON_METRIC_EXPORTER -> metrics = LegacyExporterMetrics(supplier, type)
                    else -> {}
                }
                target = metrics
            }
            1 -> {
                // Semantic-convention metrics are built for every signal except PROFILE, which
                // keeps the no-op metrics.
                if (signal != i_2.PROFILE) {
                    // Server attributes come from parsing endpoint; a URISyntaxException falls
                    // back to AttributeSet.EMPTY instead of failing the constructor.
                    val attributes: AttributeSet = try {
                        val uri = URI(endpoint)
                        val builder = AttributeSetBuilder(2)
                        val host = uri.host
                        // The host attribute is written only when the URI has a host, so a
                        // relative endpoint adds no host entry.
                        if (host != null) {
                            builder.put(h_2.d, host)
                        }
                        var port = uri.port
                        if (port == -1) {
                            val scheme = uri.scheme
                            if ("https" == scheme) {
                                port = 443
                            } else if ("http" == scheme) {
                                port = 80
                            }
                        }
                        // Other schemes without a port leave -1, and then no port attribute is
                        // written.
                        if (port != -1) {
                            builder.put(h_2.e, port.toLong())
                        }
                        builder.build()
                    } catch (e: URISyntaxException) {
                        AttributeSet.EMPTY
                    }
                    metrics = SemConvExporterMetrics(supplier, signal, componentId, attributes)
                }
                target = metrics
            }
            else -> throw IllegalStateException("Unhandled case: $version")
        }
    }

    /**
     * Both arguments must be non-null, but only the executor factory is kept in target.
     */
    constructor(executorFactory: JavaScriptExecutorFactory, loader: JSBundleLoader) {
        kind = 20
        NullChecks.require(executorFactory)
        target = executorFactory
        NullChecks.require(loader)
    }

    /**
     * Picks target's type from kind: 9 makes a connection pool, 18 a SparseIntArray, 25 an
     * ArrayDeque, and any other value a Stack, which balance() expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val taskRunner = TaskRunner.INSTANCE
                val unit = TimeUnit.MINUTES
                val pool = ConnectionPoolState()
                // Idle connections are kept for five minutes, stored as nanoseconds.
                pool.keepAliveNanos = unit.toNanos(5L)
                // The cleanup queue comes from the shared TaskRunner; evictAll cancels it once the
                // pool is empty.
                pool.cleanupQueue = taskRunner.newQueue()
                pool.cleanupTask = PoolCleanupTask(pool, HttpUtil.okHttpName + " ConnectionPool", 2)
                // Connections sit in a ConcurrentLinkedQueue so evictAll can iterate and remove
                // while other threads add.
                pool.connections = ConcurrentLinkedQueue<Any?>()
                target = pool
            }
            18 -> target = SparseIntArray()
            25 -> target = ArrayDeque<Any?>()
            else -> target = Stack<Any?>()
        }
    }

    /**
     * Forwards the opened submenu to the window callback of the CompatDelegate when one is set,
     * using feature id 108, and always reports the submenu as handled.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (target as CompatDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /** Pushes [root] onto the rebalancing stack, merging smaller trees as needed. */
    fun balance(root: ByteSequence) {
        // A balanced node is inserted whole; an unbalanced one must be a RopeSequence and is split
        // into its left and right children below.
        if (root.isBalanced()) {
            val size = root.size()
            val depthTable = RopeSequence.minLengthByDepth
            // binarySearch returns -(insertion point) - 1 on a miss; the two steps below turn that
            // into insertion point - 1, the deepest entry no larger than size. With neighbouring
            // entries 3 and 5 at indexes 3 and 4 and size 4, the search returns -5, depth++ gives
            // -4, and -(-4) - 1 gives 3.
            var depth = Arrays.binarySearch(depthTable, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // The next depth's minimum length bounds which stack entries are small enough to merge
            // with root; this needs depth + 1 to be a valid table index.
            val nextLength = depthTable[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = target as Stack<ByteSequence>
            // Only when the top tree is shorter than the next depth's minimum is merging needed;
            // otherwise root is pushed as is.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val depthLength = depthTable[depth]
                var newTree = stack.pop()
                // Collapses the short trees above root's own depth into one left-leaning tree,
                // popping the newest first so order is kept by putting each popped tree on the
                // left.
                while (!stack.isEmpty() && stack.peek().size() < depthLength) {
                    val left = stack.pop()
                    newTree = RopeSequence(left, newTree)
                }
                var rope = RopeSequence(newTree, root)
                // Keeps absorbing stack entries while the top is shorter than the minimum for the
                // depth just above the combined rope's, so stacked sizes stay ordered.
                while (!stack.isEmpty()) {
                    val table = RopeSequence.minLengthByDepth
                    var index = Arrays.binarySearch(table, rope.totalLength)
                    if (index < 0) {
                        index++
                        index = -index - 1
                    }
                    index++
                    val limit = table[index]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeSequence(left, rope)
                }
                // The merged rope replaces everything it absorbed, and the method returns without
                // pushing root separately.
                stack.push(rope)
                return
            }
            stack.push(root)
            return
        }
        // Any non-balanced node that is not a RopeSequence is rejected, since only ropes can be
        // split.
        if (root !is RopeSequence) {
            val typeName = root.javaClass.toString()
            throw IllegalArgumentException("Has a new type of ByteString been created? Found $typeName")
        }
        // Left is rebalanced before right so that byte order is kept on the stack.
        balance(root.left)
        balance(root.right)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                result as Void?
                return
            }
            else -> {
                result as SurfaceResult?
                return
            }
        }
    }

    /**
     * Closes every pooled connection with no active calls and leaves busy ones in the queue.
     */
    fun evictAll() {
        val pool = target as ConnectionPoolState
        val iterator = (pool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            // Each connection is locked while checking calls, so a connection that gains a call
            // concurrently is not evicted; an idle one is unlinked and marked to refuse new
            // exchanges.
            val socket: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket!!
                } else {
                    null
                }
            }
            // The socket is closed after the lock is released, so slow closes do not hold the
            // connection's monitor.
            if (socket != null) {
                HttpUtil.closeQuietly(socket)
            }
        }
        // With no connections left the scheduled cleanup has nothing to do, so its queue is
        // cancelled.
        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    /**
     * Sends key and value as request arguments (with flag 4) to path through the ApiClient target,
     * with no extra items, and returns its Result.
     */
    suspend fun send(key: String, value: String, path: String): Result<Any?> {
        val client = target as ApiClient
        return client.execute(path, RequestArgs(key, value, 4), emptyList())
    }

    /**
     * Asks the InstanceFactory target for a runtime, which must be a TransportRuntime, and wraps
     * it in a holder on each call.
     */
    override fun get(): Any {
        val runtime = (target as InstanceFactory).get()
        return TransportRuntimeHolder(runtime as TransportRuntime)
    }

    /**
     * Forwards the mode change to the ActionMenuView's callback in v only when one is set.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuView).v
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Lets the CompatDelegate check whether its action menu should close; allMenusAreClosing is
     * not used.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as CompatDelegate).checkCloseActionMenu(menu)
    }

    /**
     * Logs a fixed debug message under the ProfileInstaller tag.
     */
    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Finishes the MapAnimation target with false; onCancel makes the same call with true.
     */
    override fun i() {
        MapAnimation.finish(target as MapAnimation, false)
    }

    /**
     * Kind 5 shuts the camera provider down; any other kind logs the failure and releases the
     * EncoderSession target.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            5 -> {
                val provider = target as CameraProviderImpl
                // The unbind task must run on the main thread: it runs inline when already there,
                // otherwise it is posted and this thread blocks.
                val unbindTask = RunnableAdapter(10, provider)
                if (ThreadCheck.isMainThread()) {
                    unbindTask.run()
                } else {
                    val latch = CountDownLatch(1)
                    // checkState fails when Handler.post returns false, for example when the main
                    // looper is quitting, instead of waiting on a latch nobody will count down.
                    StateChecks.checkState(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(LatchRunnable(unbindTask, 20, latch))
                    )
                    try {
                        // Waits at most 30000 ms (30 s) for the posted task; a timeout throws, and
                        // an interrupt is wrapped rather than ignored.
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw WrappedException(e, 0)
                    }
                }
                val cameraX = provider.cameraX as CameraRuntime?
                val shutdownFuture: PendingResult?
                if (cameraX != null) {
                    // Cameras matched by the filter are removed from the repository before the
                    // runtime is shut down.
                    cameraX.cameraRepository.cameras.removeAll(CameraFilter(10, provider))
                    val runtime = provider.cameraX as CameraRuntime
                    // initLock makes the state check and the transition to SHUTDOWN atomic with
                    // respect to other users of the runtime.
                    shutdownFuture = synchronized(runtime.initLock) {
                        runtime.schedulerHandler.removeCallbacksAndMessages("retry_token")
                        // Ordinal 0 moves straight to SHUTDOWN with an already completed future; 1
                        // throws; 2 and 3 stop the scheduler thread and create a shutdown future;
                        // any later ordinal reuses the future stored earlier.
                        val ordinal = runtime.initState.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (ordinal == 2 || ordinal == 3) {
                                runtime.initState = InitState.SHUTDOWN
                                CameraRuntime.stopThread(runtime.schedulerThread)
                                runtime.shutdownFuture = FutureAdapter.getFuture(ShutdownResolver(14, runtime))
                            }
                            runtime.shutdownFuture
                        } else {
                            runtime.initState = InitState.SHUTDOWN
                            CompletedFutures.VOID
                        }
                    }
                } else {
                    shutdownFuture = CompletedFutures.VOID
                }
                // The shutdown future is required to be non-null from here on.
                val future = shutdownFuture!!
                // Config, camera map and concurrent-camera set are reset together under the
                // provider lock so readers see a consistent reset.
                synchronized(provider.lock) {
                    provider.configProvider = null
                    provider.shutdownFuture = future
                    (provider.cameraInfoMap as HashMap<*, *>).clear()
                    (provider.concurrentCameras as HashSet<*>).clear()
                }
                // Runs after the lock is released, with null for both arguments.
                provider.updateCamera(null, null)
                return
            }
            else -> {
                // Logs the encoder failure with its cause before releasing the session.
                SafeLog.error("VideoEncoderSession", "VideoEncoder configuration failed.", error)
                (target as EncoderSession).release()
                return
            }
        }
    }

    /**
     * Maps the profile-installer result code to its name; codes not listed, such as 9, map to an
     * empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to the Throwable that caused them;
        // every other code is logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Applies velocity to one axis only: when n.e() holds it becomes vertical velocity, otherwise
     * when n.d() holds it becomes horizontal, and otherwise nothing moves.
     */
    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        val recyclerView = target as RecyclerView
        val velocityY: Int
        val velocityX: Int
        if (recyclerView.n.e()) {
            velocityY = velocity.toInt()
            velocityX = 0
        } else if (recyclerView.n.d()) {
            velocityX = velocity.toInt()
            velocityY = 0
        } else {
            velocityX = 0
            velocityY = 0
        }
        // With neither axis chosen, nothing is started and false is returned.
        if (velocityX == 0 && velocityY == 0) {
            return false
        }
        // Calls o0() before I(), passing the chosen velocities, 0 and Int.MAX_VALUE; the result of
        // I() is returned.
        recyclerView.o0()
        return recyclerView.I(velocityX, velocityY, 0, Int.MAX_VALUE)
    }

    /**
     * Stores the asset URL in instance.a.b before loading, so the recorded URL is set by the time
     * the script starts.
     */
    override fun loadScriptFromAssets(assetManager: AssetManager, assetURL: String, loadSynchronously: Boolean) {
        val instance = target as ReactInstance
        instance.a.b.set(assetURL)
        ReactInstance.a(instance, assetManager, assetURL)
    }

    /**
     * Records sourceURL before loading from fileName, in the same order as the asset loader.
     */
    override fun loadScriptFromFile(fileName: String, sourceURL: String, loadSynchronously: Boolean) {
        val instance = target as ReactInstance
        instance.a.b.set(sourceURL)
        ReactInstance.b(instance, fileName, sourceURL)
    }

    /**
     * Loads the split bundle without changing the recorded source URL.
     */
    override fun loadSplitBundleFromFile(fileName: String, sourceURL: String) {
        ReactInstance.b(target as ReactInstance, fileName, sourceURL)
    }

    /**
     * Delivers the Location held in target to the listener, which must be a LocationSink.
     */
    override fun notifyListener(listener: Any?) {
        (listener as LocationSink).onLocationChanged(target as Location)
    }

    /**
     * Cancels only the hover runnables posted with this menu as token by onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns true when the Toolbar behind the A listener handles the item: either U0.a() holds,
     * or W0's onMenuItemClick returns true; without a listener or a handler the item is left
     * unhandled.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItemModel): Boolean {
        val listener = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as MultiAdapter).target as Toolbar
            val handled: Boolean
            if (toolbar.U0.a()) {
                handled = true
            } else {
                val clickListener = toolbar.W0
                handled = if (clickListener != null) clickListener.onMenuItemClick(item) else false
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onCancel() {
        MapAnimation.finish(target as MapAnimation, true)
    }

    /**
     * Turns the finished task into a Status on the ResultHolder: e when task.j() holds, i when the
     * task was cancelled, the ApiFailure's own status when that is the error, and g for any other
     * error.
     */
    override fun onComplete(task: Task<Any?>) {
        val holder = target as ResultHolder
        if (task.j()) {
            holder.setResult(Status.e)
            return
        }
        // The task must also be a TaskState, since cancellation is read from that type.
        if ((task as TaskState).canceled) {
            holder.setFailedResult(Status.i)
            return
        }
        val error = task.f()
        if (error is ApiFailure) {
            holder.setFailedResult(error.status)
            return
        }
        holder.setFailedResult(Status.g)
    }

    /**
     * Maps an offset in the masked text back to the raw text by removing separators before it.
     * With firstSeparator 3, secondSeparator 6 and maxLength 10: 2 stays 2, 5 becomes 4, 9 becomes
     * 7, and anything above 11 is clamped to 10.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val mask = target as SeparatorMask
        if (offset <= mask.firstSeparator - 1) {
            return offset
        }
        if (offset <= mask.secondSeparator - 1) {
            return offset - 1
        }
        val maxLength = mask.maxLength
        if (offset <= maxLength + 1) {
            return offset - 2
        }
        return maxLength
    }

    /**
     * Schedules opening of the next cascaded submenu after hovering an item, replacing any hover
     * work already pending.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = target as CascadingMenuPopup
        val handler = popup.subMenuHoverHandler
        // Passing null removes every pending callback, whatever menu posted it.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        // Searches showingMenus by identity for the hovered menu; index -1 means it is not
        // showing, and nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menus[index] as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menus.size) menus[index] as CascadingMenuInfo else null
        // Posted 200 ms ahead with menu as token, so onItemHoverExit can cancel it by that token.
        handler.postAtTime(f0_2(this, nextInfo, item, menu, 7, false), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Returns the negated m1 when n.e() holds, otherwise the negated l1 when n.d() holds, and 0
     * when neither holds.
     */
    override fun getScaledScrollFactor(): Float {
        val recyclerView = target as RecyclerView
        val factor: Float
        if (recyclerView.n.e()) {
            factor = recyclerView.m1
        } else {
            if (!recyclerView.n.d()) {
                return 0.0f
            }
            factor = recyclerView.l1
        }
        return -factor
    }

    /**
     * Inverse of transformedToOriginal: one separator is added past firstSeparator and two past
     * secondSeparator. With firstSeparator 3, secondSeparator 6 and maxLength 10: 2 stays 2, 4
     * becomes 5, 7 becomes 9, and anything over 10 is clamped to 12.
     */
    override fun originalToTransformed(offset: Int): Int {
        val mask = target as SeparatorMask
        if (offset < mask.firstSeparator) {
            return offset
        }
        if (offset < mask.secondSeparator) {
            return offset + 1
        }
        var maxLength = mask.maxLength
        if (offset <= maxLength) {
            return offset + 2
        }
        maxLength += 2
        return maxLength
    }

    /**
     * Only the device URL is recorded; remoteURL is not used.
     */
    override fun setSourceURLs(deviceURL: String, remoteURL: String) {
        (target as ReactInstance).a.b.set(deviceURL)
    }

    /**
     * Stops a fling by calling o0() on the RecyclerView target.
     */
    override fun stopDifferentialMotionFling() {
        (target as RecyclerView).o0()
    }

    /**
     * Writes the location into a parcel and sends it one way with transaction code 2, so the call
     * does not wait for a reply; a RemoteException is rethrown wrapped in RemoteFailure.
     */
    fun pushLocation(location: Location) {
        try {
            val proxy: BaseBinderProxy = target as LocationServiceProxy
            val parcel = proxy.obtainData()
            ParcelHelper.writeParcelable(parcel, location)
            proxy.transactOneway(parcel, 2)
        } catch (e: RemoteException) {
            throw RemoteFailure(e)
        }
    }

    /**
     * Emits compression progress to JavaScript, throttled by state.step; values above 100 are
     * ignored.
     */
    fun onProgress(percent: Float) {
        val state = target as MultiHolder
        val lastProgress = state.lastProgress as IntArray
        if (percent <= 100.0f) {
            val round = Math.round(percent)
            val step = state.step
            // Emit only on each completed step, and never twice for the same value.
            if (step == 0 || round % step == 0 && round > lastProgress[0]) {
                // Sent as a fraction: 19.6 percent becomes about 0.196; with step 10 and a last
                // value of 10 it rounds to 20, which divides by 10 and exceeds 10, so it is
                // emitted.
                val progress = (percent / 100).toDouble()
                val uuid = state.uuid as String
                val map = Arguments.createMap()
                val data = Arguments.createMap()
                map.putString("uuid", uuid)
                data.putDouble("progress", progress)
                map.putMap("data", data)
                // Without a React context or emitter the event is dropped, but lastProgress is
                // still advanced.
                val reactContext = EventEmitterHolder.reactContext
                if (reactContext != null) {
                    val emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    if (emitter != null) {
                        emitter.emit("videoCompressProgress", map)
                    }
                }
                lastProgress[0] = round
            }
        }
    }

    /**
     * Registers a view prop named after property with two argument types, a compose function
     * holder and a String, and returns a handle for that name.
     */
    fun bindProperty(property: KProperty<*>): Any {
        val builder = target as ViewDefinitionBuilder
        val name = property.name
        // Uses the cached converter when present; otherwise one is built on each call, first from
        // a type descriptor and, if that throws, from the Kotlin type.
        var holderType = (ConverterCache.cache as Map<*, *>)[Pair(ComposeFunctionHolder::class, false)] as AnyTypeRef?
        if (holderType == null) {
            val converter = runCatching {
                LazyTypeConverter(
                    DescriptorConverters.fromDescriptor(
                        TypeDescriptors.generic(
                            ComposeFunctionHolder::class.java,
                            false,
                            listOf(TypeDescriptors.simple(ComposeArgs::class.java, false, null))
                        )
                    ),
                    ComposeHolderTypeFallback.INSTANCE
                )
            }.getOrNull() ?: KTypeConverters.fromType(typeOf<ComposeFunctionHolder<ComposeArgs>>())
            holderType = AnyTypeRef(converter, null)
        }
        // Same lookup and fallback as above, for the String argument type.
        var stringType = (ConverterCache.cache as Map<*, *>)[Pair(String::class, false)] as AnyTypeRef?
        if (stringType == null) {
            val converter = runCatching {
                LazyTypeConverter(DescriptorConverters.fromDescriptor(TypeDescriptors.STRING), StringTypeFallback.INSTANCE)
            }.getOrNull()
            val resolved = converter ?: KTypeConverters.fromType(typeOf<String>())
            stringType = AnyTypeRef(resolved, null)
        }
        builder.registerProp(name, arrayOf(holderType, stringType))
        return PropertyHandle(property.name, 1)
    }

    /**
     * Builds the form's elements from specs in three passes: drop or replace specs, add
     * placeholder specs for billing fields no spec covered, then sort and turn each spec into zero
     * or more elements.
     */
    fun transformSpecs(
        context: PaymentContext,
        specs: List<*>,
        placeholderOverrideList: List<*>,
        termsDisplay: TermsDisplay
    ): ArrayList<Any?> {
        val arguments = target as FormArguments
        val merchantName = arguments.merchantName
        val initialValues = arguments.initialValues
        val billingConfig = arguments.billingConfig
        val requiresMandate = arguments.requiresMandate
        // Billing fields still to be covered; each matching spec removes its field, and whatever
        // remains gets a placeholder spec later.
        val missingFields = mutableListOf(FieldType.Name, FieldType.Email, FieldType.Phone, FieldType.BillingAddress)
        val keptSpecs = ArrayList<FormItemSpec>()
        for (item in specs as List<FormItemSpec>) {
            var spec: FormItemSpec? = item
            val isName = item is NameSpec
            if (isName) {
                missingFields.remove(FieldType.Name)
            } else if (item is EmailSpec) {
                missingFields.remove(FieldType.Email)
            } else if (item is PhoneSpec) {
                missingFields.remove(FieldType.Phone)
            } else if (item is AddressSpec) {
                missingFields.remove(FieldType.BillingAddress)
            } else if (item is MandateSpec) {
                missingFields.remove(FieldType.SepaMandate)
            } else if (item is PlaceholderSpec) {
                // A placeholder for the address without country counts as covering the billing
                // address.
                val field = item.field
                when (field) {
                    FieldType.BillingAddressWithoutCountry -> missingFields.remove(FieldType.BillingAddress)
                    else -> missingFields.remove(field)
                }
            }
            // A field whose billing mode is Never is dropped, and mandate and terms specs are
            // dropped when termsDisplay is NEVER; dropped specs still count as covering their
            // field.
            if (isName) {
                if (billingConfig.name == CollectionMode.Never) {
                    spec = null
                }
            } else if (item is EmailSpec) {
                if (billingConfig.email == CollectionMode.Never) {
                    spec = null
                }
            } else if (item is PhoneSpec) {
                if (billingConfig.phone == CollectionMode.Never) {
                    spec = null
                }
            } else if (item is AddressSpec) {
                if (billingConfig.address == AddressCollectionMode.Never) {
                    spec = null
                }
            } else if (item is PlaceholderSpec) {
                // A placeholder is replaced by the spec that specFor resolves for its field, and
                // dropped when that is null.
                spec = PlaceholderElements.specFor(item.field, placeholderOverrideList, requiresMandate, billingConfig, termsDisplay)
            } else if (item is MandateSpec) {
                if (termsDisplay == TermsDisplay.NEVER) {
                    spec = null
                }
            } else if (item is TermsTextSpec) {
                if (termsDisplay == TermsDisplay.NEVER) {
                    spec = null
                }
            }
            if (spec != null) {
                keptSpecs.add(spec)
            }
        }
        val placeholderSpecs = ArrayList<FormItemSpec>()
        // Example: with specs [EmailSpec, PlaceholderSpec(Name)], only Phone and BillingAddress
        // remain here, and specFor is asked for each of them.
        for (field in missingFields) {
            val spec = PlaceholderElements.specFor(field, placeholderOverrideList, requiresMandate, billingConfig, termsDisplay)
            if (spec != null) {
                placeholderSpecs.add(spec)
            }
        }
        val allSpecs = keptSpecs + placeholderSpecs
        val order = SpecOrder(4)
        // The kept and added specs are merged and then sorted, so the input order of specs is not
        // kept.
        val sortedSpecs = allSpecs.sortedWith(SelectorComparator(9, order))
        val elements = ArrayList<Any?>()
        // Each spec is expanded by its type; AddressSpec may give several elements and
        // PlaceholderSpec gives none, so the result can differ in length from the spec list.
        for (spec in sortedSpecs) {
            val specElements: List<Any?> = when (spec) {
                is StaticTextSpec -> listOf(StaticTextElement(spec.stringRes, spec.apiPath))
                is IntentTextSpec -> {
                    val intent = context.intent
                    val label = if (intent != null) IntentLabels.of(intent) else null
                    listOf(IntentTextElement(spec.apiPath, label))
                }
                is BadgeSpec -> listOf(BadgeElement(spec.apiPath))
                is EmptySpec -> listOf(EmptyElement())
                is HeaderSpec -> listOf(spec.transform(merchantName))
                is TermsTextSpec -> listOf(TermsTextElement(spec.apiPath, merchantName))
                is DualFieldSpec -> {
                    // Both fields of a dual spec get their own text controller seeded from
                    // initialValues and are shown together in one row section.
                    val first = spec.firstField
                    val firstController = TextFieldController(MultiHolder(8), initialValues[first] as String?, null, 4)
                    val second = spec.secondField
                    val secondController = TextFieldController(MultiHolder(7), initialValues[second] as String?, null, 4)
                    val rowFields = listOf(
                        TextFieldElement(first, firstController),
                        TextFieldElement(second, secondController)
                    )
                    listOf(Sections.rowSection(ResolvableStrings.of(2131952205, arrayOf<Any?>(), emptyList<Any?>()), rowFields))
                }
                is CheckboxSpec -> {
                    val id = spec.apiPath
                    val label = MultiAdapter(12, arrayOf<Any?>(merchantName))
                    // A missing or non-"true" initial value leaves the checkbox unchecked.
                    val checked = java.lang.Boolean.parseBoolean(initialValues[id] as String?)
                    listOf(CheckboxElement(id, CheckboxController(label, checked)))
                }
                is DropdownSpec -> {
                    val id = spec.apiPath
                    listOf(DropdownElement(id, DropdownOptions.ITEMS, initialValues[id] as String?))
                }
                is MandateNoticeSpec -> listOf(MandateNoticeSpec.create())
                is NameSpec -> listOf(spec.config.transform(initialValues))
                is EmailSpec -> listOf(spec.transform(initialValues))
                is PhoneSpec -> listOf(spec.transform(initialValues))
                is SimpleTextSpec -> listOf(spec.transform(initialValues))
                is AccountNumberSpec -> {
                    val id = spec.apiPath
                    val controller = TextFieldController(AccountNumberConfig(), initialValues[id] as String?, null, 4)
                    listOf(Sections.section(TextFieldElement(id, controller), null))
                }
                is IbanSpec -> {
                    val id = spec.apiPath
                    val controller = TextFieldController(IbanConfig(), initialValues[id] as String?, null, 4)
                    listOf(Sections.section(IbanElement(id, controller), null))
                }
                is NoticeSpec -> listOf(StaticTextElement(2131952343, spec.apiPath))
                is DropdownFieldSpec -> {
                    val id = spec.apiPath
                    // The dropdown config takes the spec's label, resolved without format
                    // arguments, and the spec's items.
                    val fieldConfig = com.google.firebase.messaging.u_2(
                        ResolvableStrings.of(spec.label.resourceId(), arrayOf<Any?>(), emptyList<Any?>()),
                        spec.items
                    )
                    val controller = DropdownController(fieldConfig, initialValues[id] as String?)
                    listOf(Sections.section(SimpleDropdownElement(id, controller), null))
                }
                is CountryFieldSpec -> {
                    val id = spec.apiPath
                    val countryConfig = CountryConfig(spec.countries, null, null, 62)
                    val controller = DropdownController(countryConfig, initialValues[id] as String?)
                    listOf(Sections.section(CountryElement(id, controller), null))
                }
                is AddressSpec -> spec.transform(initialValues, arguments.shippingDetails, arguments.autocompleteSupport)
                is MandateSpec -> listOf(spec.config.transform(merchantName))
                is PlaceholderSpec -> emptyList()
                is ConsentSpec -> listOf(spec.config.transform(merchantName, merchantName))
                is AuthorizationSpec -> listOf(spec.config.transform(merchantName, merchantName))
                else -> throw NoWhenBranchMatchedException()
            }
            // Elements are appended in sorted spec order.
            elements.addAll(specElements)
        }
        return elements
    }

    companion object {
        @JvmStatic
        fun supportsFormat(format: MediaFormatInfo): Int {
            // The result depends only on the MIME type and SDK level: null or non-image types give
            // create(0, ...), image types this path accepts give create(4, ...), and all other
            // image types give create(1, ...).
            val mimeType = format.sampleMimeType
            if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
                when (mimeType) {
                    "image/avif" -> {
                        // AVIF is accepted only from SDK 34, and HEIC/HEIF only from SDK 26; on
                        // older levels they fall through to create(1, ...).
                        if (Build.VERSION.SDK_INT >= 34) {
                            return RendererSupport.create(4, 0, 0, 0)
                        }
                    }
                    "image/heic", "image/heif" -> {
                        if (Build.VERSION.SDK_INT >= 26) {
                            return RendererSupport.create(4, 0, 0, 0)
                        }
                    }
                    "image/jpeg", "image/webp", "image/bmp", "image/png" -> return RendererSupport.create(4, 0, 0, 0)
                    else -> {}
                }
                return RendererSupport.create(1, 0, 0, 0)
            }
            return RendererSupport.create(0, 0, 0, 0)
        }
    }
}
