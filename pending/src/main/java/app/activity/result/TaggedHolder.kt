/*
 * Packs many unrelated roles into one object: a numeric kind plus three untyped slots, first,
 * second and third, that each constructor fills differently. Every method casts the slots to the
 * types that one particular constructor stored, so a method works only on an instance built by the
 * matching constructor. Calling it on any other kind fails with a ClassCastException or
 * NullPointerException. The roles include an HTTP executor with error mapping, an image header
 * reader over a rewindable stream, an object pool, an observer registry, per-thread values, a
 * lazy-list snap provider, anchored snapping, JWE encryption, and promise and completer callbacks.
 * Methods share state only through the three slots, and some, such as the layout helpers, need a
 * slot assigned from outside before use.
 */
package app.activity.result

import anchored.AnchoredState
import anchored.MapAnchors
import anchored.VelocityThreshold
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.U_2
import androidx.lifecycle.s0_2
import arrays.ByteArrayPool
import backnav.Api33BackCallback
import backnav.Api34BackCallback
import backnav.BackListener
import bridge.ErrorMapper
import bridge.ExecutorProvider
import bridge.ResultMapper
import caching.CacheOwner
import callbacks.ApiResultCallback
import cameraconfig.CameraConfig
import cameracore.Observable
import cameracore.ObservableTask
import cameracore.Observer
import cameracore.SessionConfig
import cameradevice.DeviceCameraConfig
import cameraid.CameraIdentifier
import camerainfo.CameraProperties
import checks.StateChecks
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.g_2
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import completion.Completer
import completion.CompleterResolver
import core.Logger
import decoding.BodyDecoder
import descriptors.ClassifierDescriptor
import dispatch.ObserverDispatchTask
import ecjwe.EcEncrypter
import errors.OperationCancelledException
import exceptions.ApiException
import exceptions.AuthenticationException
import exceptions.BaseApiException
import exceptions.InvalidRequestException
import exceptions.PermissionException
import exceptions.RateLimitException
import exceptions.RequestFailedException
import flows.StateSource
import futures.FutureCallback
import futures.Futures
import graph.ConfigSupportBlock
import graph.GraphConfigBuilder
import graph.GraphOptions
import graph.SurfaceTracker
import guards.Preconditions
import guards.WrappedInputStream
import headers.HeaderParser
import helpers.FutureHelpers
import helpers.ImageHeaderHelpers
import helpers.PaymentJsonParser
import host.HostContext
import imaging.ImageDecodeException
import imaging.ImageSource
import imaging.MarkableStream
import imaging.SdkRuntimeException
import imaging.StreamDecoder
import initializers.ValueInitializer
import jose.Algorithm
import jose.EncryptionMethod
import jose.JoseException
import jose.JweAlgorithm
import jose.JweHeader
import jose.JweObject
import jose.Payload
import joseencrypt.DirectEncrypter
import joseencrypt.RsaKeyEncrypter
import joseutil.JsonUtils
import jsonformat.JsonFormat
import jwk.Curve
import jwk.EcKey
import jwt.ClaimsSet
import keys.EphemeralKeyGenerator
import keys.KeyDeriver
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import lazylayout.ItemCountProvider
import lazylayout.LazyItemInfo
import lazylayout.LazyLayoutInfo
import listenable.ListenableResult
import loading.CacheLoader
import locks.SyncLock
import modelbase.ApiModel
import models.PaymentMethod
import network.ApiRequest
import network.HttpClient
import network.HttpRequest
import network.HttpResponse
import network.RequestId
import network.ResponseJsonParser
import org.json.JSONObject
import output.OutputConfigFactory
import parsing.ErrorParser
import pooling.Factory
import pooling.Poolable
import pooling.Resetter
import pools.ObjectPool
import pools.SimpleObjectPool
import quirks.CameraQuirks
import ranges.IndexRange
import reporting.ErrorReporter
import resolvers.FetchResolver
import rsajwe.RsaJweEncrypter
import runtime.ValueState
import scheduling.ScheduledHandlerFuture
import screens.HostActivity
import serialization.Deserializer
import sessioncheck.SessionConfigChecker
import sheetconfig.SheetConfiguration
import snapping.SnapOffsetProvider
import storage.FileValueLoader
import tasks.CompleterCancelTask
import textlocale.AppLocale
import textlocale.AppLocaleList
import threading.MainThread
import threading.ThreadIds
import threading.ThreadMap
import tostring.ValueHolder
import viewstate.ViewState
import java.io.File
import java.lang.reflect.Method
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.ParseException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class TaggedHolder : SessionConfigChecker, ImageSource, SnapOffsetProvider, FutureCallback, ObjectPool, Observable,
    ApiResultCallback, CompleterResolver {
    /**
     * Tag chosen by the constructor that records which layout the three slots follow; toString
     * branches on it, and every other method assumes the right layout without checking it.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * The flag is ignored and all three slots stay null, so the caller must fill whatever the
     * chosen kind needs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Rotates the arguments into the slots: the argument first goes to third, second goes to first
     * and third goes to second. Callers must pass values in that order, not in slot order.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.third = first
        this.first = second
        this.second = third
    }

    /**
     * The initial state lives in first, a MutableStateFlow seeded with it lives in second, and a
     * read-only view of that same flow lives in third, so writes through second show up in third.
     */
    constructor(state: ViewState) {
        this.kind = 12
        this.first = state
        val flow = MutableStateFlow(state)
        this.second = flow
        this.third = flow.asStateFlow()
    }

    /**
     * Both slots hold lazy values built from the same loader type; loader 0 fills third and loader
     * 1 fills second, and neither runs until first read.
     */
    constructor(file: File) {
        this.kind = 11
        this.first = file
        this.third = lazy(FileValueLoader(this, 0))
        this.second = lazy(FileValueLoader(this, 1))
    }

    /**
     * third starts as an empty concurrent map so that lookups against owner and loader can run
     * from several threads.
     */
    constructor(owner: CacheOwner?, loader: CacheLoader?) {
        this.kind = 16
        this.first = owner
        this.second = loader
        this.third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Only the configuration and the two callbacks are kept, in first, second and third; none of
     * the flow parameters is stored.
     */
    constructor(
        config: SheetConfiguration,
        currentScreenFlow: StateSource,
        buttonsEnabledFlow: StateSource,
        paymentMethodMetadataFlow: StateFlow<*>,
        selectionFlow: StateFlow<*>,
        customPrimaryButtonUiStateFlow: MutableStateFlow<*>,
        cvcCompleteFlow: MutableStateFlow<*>,
        firstCallback: Function0<*>?,
        secondCallback: Function0<*>?
    ) {
        this.kind = 13
        this.first = config
        this.second = firstCallback
        this.third = secondCallback
    }

    /**
     * Slots used by execute and executeAndDecode: the client in first, the JSON format in second
     * and the logger in third.
     */
    constructor(httpClient: HttpClient?, json: JsonFormat, logger: Logger) {
        this.kind = 4
        this.first = httpClient
        this.second = json
        this.third = logger
    }

    constructor(context: HostContext) {
        this.kind = 0
        // Opens the named preferences file in private mode (mode 0); an empty Bundle and a lazily
        // initialised value sit beside it.
        val sharedPreferences = context.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", 0)
        this.first = sharedPreferences
        this.second = Bundle()
        this.third = lazy(ValueInitializer(20, this))
    }

    /**
     * Pairs a lifecycle registry for the owner with a main-looper handler; scheduleFrameCallback
     * posts lifecycle events through that handler.
     */
    constructor(owner: LifecycleOwner) {
        this.kind = 28
        this.first = LifecycleRegistry(owner)
        this.second = Handler(Looper.getMainLooper())
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 8, 9, 20 and 23 get slot contents of their own. Every other kind gets only a
        // SyncLock in third, which getLocaleList synchronises on.
        when (kind) {
            8 -> {
                // The reference starts at the empty thread map, and second is the monitor that
                // storeThreadValue takes before it swaps in a larger map.
                this.first = AtomicReference(ThreadIds.EMPTY_MAP)
                this.second = Any()
            }
            9 -> {
                this.first = WeakHashMap<Any, Any>()
                this.second = WeakHashMap<Any, Any>()
                this.third = WeakHashMap<Any, Any>()
            }
            20 -> {
                this.first = U_2()
                this.second = HashMap<Any, Any>()
            }
            // Both slots point at the same empty list.
            23 -> {
                this.first = Collections.EMPTY_LIST
                this.second = this.first
            }
            else -> this.third = SyncLock()
        }
    }

    /**
     * RSA encryption uses first as a type check only. EC encryption uses the EcEncrypter in
     * second, wired to the given key generator and to a key deriver built with the error reporter.
     * The reporter also sits in third for encrypt's failure path.
     */
    constructor(keyGenerator: EphemeralKeyGenerator, errorReporter: ErrorReporter) {
        this.kind = 25
        val rsaEncrypter = RsaJweEncrypter(10)
        val keyDeriver = KeyDeriver(errorReporter)
        val ecEncrypter = EcEncrypter()
        ecEncrypter.keyPairGenerator = keyGenerator
        ecEncrypter.keyDeriver = keyDeriver
        this.first = rsaEncrypter
        this.second = ecEncrypter
        this.third = errorReporter
    }

    constructor(listener: BackListener?, view: View?) {
        this.kind = 29
        val sdkInt = Build.VERSION.SDK_INT
        // API 34 and above gets the newer callback, API 33 the older one, and earlier releases get
        // null in first.
        this.first = if (sdkInt >= 34) Api34BackCallback() else if (sdkInt >= 33) Api33BackCallback() else null
        this.second = listener
        this.third = view
    }

    constructor(itemCountProvider: ItemCountProvider?) {
        this.kind = 22
        this.first = itemCountProvider
    }

    /**
     * Type-like record: the classifier in first, its argument list in second and an optional
     * enclosing holder in third, which allows a nested chain.
     */
    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, outerType: TaggedHolder?) {
        this.kind = 10
        this.first = classifierDescriptor
        this.second = arguments
        this.third = outerType
    }

    constructor(argumentRange: IndexRange, parameterLists: Array<List<*>?>?, method: Method?) {
        this.kind = 5
        this.first = argumentRange
        this.second = parameterLists
        this.third = method
    }

    /**
     * A single empty node is both the head in second and the tail in third, so the list starts
     * empty; toString skips that head and prints only the nodes after it.
     */
    constructor(name: String?) {
        this.kind = 1
        val head = ValueHolder(1, false)
        this.second = head
        this.third = head
        this.first = name
    }

    constructor(stream: WrappedInputStream?, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        this.kind = 3
        // Pool and parsers are checked for null before they are stored, while the stream goes
        // straight into the wrapper in first unchecked.
        Preconditions.checkNotNull(pool, "Argument must not be null")
        this.second = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.third = parsers
        this.first = g_2(stream, pool)
    }

    /**
     * Absolute gap between the far edge of the last visible item (its offset plus both content
     * paddings) and the viewport end. For example, offset 900, paddings 16 and 16 and viewport end
     * 1000 give |932 - 1000| = 68. It returns 0 when nothing is visible.
     */
    fun getLeadingSpacing(): Int {
        if (layoutInfo().visibleItemsInfo.isEmpty()) {
            return 0
        }
        return Math.abs((layoutInfo().visibleItemsInfo.last() as LazyItemInfo).offset + layoutInfo().beforeContentPadding + layoutInfo().afterContentPadding - layoutInfo().viewportEndOffset)
    }

    fun getTrailingSpacing(): Int {
        val empty = layoutInfo().visibleItemsInfo.isEmpty()
        val zero = 0
        if (empty) {
            return 0
        }
        // Distance of the first item's offset from the viewport start. Only an item that starts at
        // or before the viewport start counts: offset 10 with start 30 gives 20, while offset 40
        // with start 30 gives 0.
        val startDistance = (layoutInfo().visibleItemsInfo.first() as LazyItemInfo).offset + -layoutInfo().viewportStartOffset
        return Math.abs(if (startDistance <= 0) startDistance else zero)
    }

    fun findEditText(): EditText? {
        // Looks the view up by a fixed resource id in the activity held in first; a missing view
        // or one that is not an EditText gives null.
        val view: View? = (first as HostActivity).findViewById(2131362498)
        if (view is EditText) {
            return view
        }
        return null
    }

    /**
     * Invokes the provider in first and narrows its Number result to Int; getLastVisibleOffset
     * uses it as the upper bound.
     */
    fun getItemCount(): Int {
        return ((first as ItemCountProvider).invoke() as Number).toInt()
    }

    fun scheduleFrameCallback(event: Lifecycle.Event) {
        // Runs any runnable still pending from the previous call first, so an earlier event is
        // dispatched before the next one is queued.
        val lastRunnable = this.third as s0_2?
        lastRunnable?.run()
        // The new runnable is kept in third so the next call can run it early, then it is posted
        // at the front of the main queue ahead of other pending messages.
        val runnable = s0_2(first as LifecycleRegistry, event)
        this.third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun storeThreadValue(value: Any?) {
        val threadId = ThreadIds.current()
        // The main thread keeps its value directly in third with no lock, and readThreadValue
        // takes the same fast path.
        if (threadId == MainThread.ID) {
            this.third = value
            return
        }
        // Other threads take the monitor in second, so two writers cannot both replace the map and
        // lose one entry.
        synchronized(this.second!!) {
            val threadMap = (first as AtomicReference<*>).get() as ThreadMap
            val index = threadMap.find(threadId)
            // A thread already present is overwritten in place; otherwise the reference is
            // replaced with the map that newWith returns. Readers take a snapshot of the reference
            // without the lock.
            if (index >= 0) {
                threadMap.values[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(threadMap.newWith(threadId, value))
        }
    }

    /**
     * Resolves the promise in first with the map in second. The map always gets a paymentMethod
     * entry, and gets a shippingContact entry only when the payment JSON in third holds shipping
     * information.
     */
    override fun onPaymentResult(result: ApiModel) {
        val paymentMethod = result as PaymentMethod
        val resultMap = this.second as WritableMap
        resultMap.putMap("paymentMethod", ResultMapper.mapPaymentMethod(paymentMethod))
        val paymentData = PaymentJsonParser.parse(third as JSONObject)
        if (paymentData.shippingInformation != null) {
            resultMap.putMap("shippingContact", ResultMapper.mapShippingContact(paymentData))
        }
        (first as Promise).resolve(resultMap)
    }

    /**
     * Builds a full graph configuration for the session from the camera config in first and the
     * properties in third. It then evaluates the support check with runBlocking, which blocks the
     * calling thread until the check returns.
     */
    override fun isSupported(sessionConfig: SessionConfig): Boolean {
        val options = GraphOptions()
        val surfaceTracker = SurfaceTracker()
        val cameraConfig = this.first as CameraConfig
        val cameraId = (cameraConfig as DeviceCameraConfig).cameraId
        val cameraIdentifier = CameraIdentifier(cameraId, 0)
        val properties = this.third as CameraProperties
        val outputConfigFactory = OutputConfigFactory()
        val metadata = properties.metadata()
        val quirks = CameraQuirks(metadata)
        val graphConfig = GraphConfigBuilder(options, surfaceTracker, cameraIdentifier, properties, outputConfigFactory, quirks, cameraConfig, null, null)
            .build(0, sessionConfig, true, null, null, emptyMap<Any, Any>(), emptyMap<Any, Any>())
        val block = ConfigSupportBlock(this, graphConfig, null)
        return runBlocking(EmptyCoroutineContext, block) as Boolean
    }

    /**
     * The Surface cast only asserts the value's type. The future in first and the completer in
     * second are then handed to Futures.propagate on a direct executor.
     */
    override fun onSuccess(value: Any?) {
        value as Surface
        Futures.propagate(true, first as ListenableResult, second as Completer, ExecutorProvider.direct())
    }

    /**
     * Observers map to the executor they are notified on; adding an observer that is already
     * present replaces its executor.
     */
    override fun addObserver(executor: Executor, observer: Observer) {
        synchronized(second as HashMap<Any?, Any?>) {
            val observers = second as HashMap<Any?, Any?>
            val wasEmpty = observers.isEmpty()
            observers.put(observer, executor)
            // The first observer of an empty map posts task code 1 to the main executor. Later
            // observers instead get an immediate dispatch on their own executor. The same lock as
            // removeObserver keeps these empty and non-empty changes in order.
            if (wasEmpty) {
                ExecutorProvider.main().execute(ObservableTask(this, 1))
            } else {
                executor.execute(ObserverDispatchTask(this, 16, observer))
            }
        }
    }

    /**
     * Marks a poolable instance released and resets it through the resetter in second before the
     * pool in third takes it back; the pool's own result is returned.
     */
    override fun release(instance: Any?): Boolean {
        if (instance is Poolable) {
            instance.verifier.isReleased = true
        }
        (second as Resetter).reset(instance)
        return (third as SimpleObjectPool).release(instance)
    }

    override fun removeObserver(observer: Observer) {
        synchronized(second as HashMap<Any?, Any?>) {
            val observers = second as HashMap<Any?, Any?>
            observers.remove(observer)
            // Posts task code 0 only when the removal leaves the map empty, mirroring code 1 in
            // addObserver; removing an unknown observer from an already empty map posts it too.
            if (observers.isEmpty()) {
                ExecutorProvider.main().execute(ObservableTask(this, 0))
            }
        }
    }

    /**
     * Reuses a pooled instance when one is available and otherwise creates one with the factory in
     * first. The verbose log (level 2) runs only when the tag is loggable at that level.
     */
    override fun acquire(): Any? {
        var instance = (third as SimpleObjectPool).acquire()
        if (instance == null) {
            instance = (first as Factory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.javaClass.toString())
            }
        }
        // Each handed-out instance has its released flag cleared, the reverse of release.
        if (instance is Poolable) {
            instance.verifier.isReleased = false
        }
        return instance
    }

    override fun attachCompleter(completer: Completer): Any? {
        // The cancellation listener runs on a direct executor; the completer is then stored in the
        // future in third so it can complete it.
        completer.addCancellationListener(CompleterCancelTask(14, this), ExecutorProvider.direct())
        (third as ScheduledHandlerFuture).completerRef.set(completer)
        // The returned string only labels the completer, using the callable in second.
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (this.first as g_2).b as MarkableStream
        // Each read rewinds the shared stream to its mark first, so decodeBitmap, getImageType and
        // getImageOrientation can be called in any order.
        stream.reset()
        return StreamDecoder.decode(stream, options, this)
    }

    @Throws(ImageDecodeException::class)
    override fun matchesAnyParser(): Boolean {
        val parsers = this.third as List<*>
        val stream = (this.first as g_2).b as MarkableStream
        stream.reset()
        val pool = this.second as ByteArrayPool
        // Allow every parser to read up to 5 MiB before the stream is rewound.
        stream.mark(5242880)
        val size = parsers.size
        for (index in 0 until size) {
            val parser = parsers[index] as HeaderParser
            val matched: Boolean
            try {
                matched = parser.checkHeader(stream, pool)
            } finally {
                // The reset in finally rewinds even when a parser throws, so the next call never
                // sees a half-read stream.
                stream.reset()
            }
            if (matched) {
                return true
            }
        }
        return false
    }

    override fun onError(t: Throwable) {
        val completer = this.second as Completer
        // A cancellation fails the completer with a message built from the name in third, such as
        // "upload cancelled."; any other throwable completes it with null instead.
        if (t is CancellationException) {
            StateChecks.check(null, completer.setException(OperationCancelledException((third as String?) + " cancelled.", t)))
            return
        }
        completer.set(null)
    }

    override fun stopGrowingBuffers() {
        val stream = (this.first as g_2).b as MarkableStream
        synchronized(stream) {
            // Caps the mark limit at the current buffer size so later reads cannot enlarge the
            // buffer. Holding the stream's monitor serialises this with other code that locks the
            // stream.
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Wraps a resolver of code 28 in a future; the resolver receives this object.
     */
    override fun fetchData(): ListenableResult {
        return FutureHelpers.getFuture(FetchResolver(28, this))
    }

    override fun getImageOrientation(): Int {
        val parsers = this.third as List<*>
        val stream = (this.first as g_2).b as MarkableStream
        stream.reset()
        return ImageHeaderHelpers.getOrientation(parsers, stream, second as ByteArrayPool)
    }

    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = this.third as List<*>
        val stream = (this.first as g_2).b as MarkableStream
        stream.reset()
        return ImageHeaderHelpers.getType(parsers, stream, second as ByteArrayPool)
    }

    /**
     * Returns how far to move from the current offset to the chosen anchor. A NaN offset is
     * rejected before any anchor is looked up.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = this.first as AnchoredState
        val offset = state.requireOffset()
        val anchors = state.anchors
        val positionalThreshold = this.second as (Float) -> Float
        val velocityThreshold = this.third as VelocityThreshold
        if (offset.isNaN()) {
            throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
        }
        val isMoving = Math.abs(velocity) > 0.0f
        val isMovingForward = isMoving && velocity > 0.0f
        val target: Any
        // At zero velocity the nearest anchor wins whatever the direction.
        if (!isMoving) {
            target = (anchors as MapAnchors).closestAnchor(offset)!!
        } else if (Math.abs(velocity) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
            target = (anchors as MapAnchors).closestAnchor(offset, isMovingForward)!!
        } else {
            val mapAnchors = anchors as MapAnchors
            val lower = mapAnchors.closestAnchor(offset, false)!!
            val lowerPosition = mapAnchors.positionOf(lower)
            val upper = mapAnchors.closestAnchor(offset, true)!!
            val upperPosition = mapAnchors.positionOf(upper)
            // For slower throws the positional threshold gets the gap between the neighbouring
            // anchors. With anchors at 0 and 100, an offset of 30 moving forward and a threshold
            // of half the gap, the threshold is 50 and the distance from 0 is 30.
            val threshold = Math.abs(positionalThreshold(Math.abs(lowerPosition - upperPosition)))
            val distance = Math.abs((if (isMovingForward) lowerPosition else upperPosition) - offset)
            // Passing the threshold moves on to the next anchor, and falling short returns to the
            // one left behind. In the example, 30 is below 50, so the target is 0 and the result
            // is 0 - 30 = -30.
            target = if (distance >= threshold) {
                if (isMovingForward) upper else lower
            } else {
                if (isMovingForward) lower else upper
            }
        }
        // If confirmValueChange rejects the target, the current value's anchor is used, so the
        // result can be a move back.
        val confirmed = if (!(state.confirmValueChange as (Any?) -> Boolean)(target)) {
            (state.currentValueState as ValueState).value
        } else {
            target
        }
        return (state.anchors as MapAnchors).positionOf(confirmed) - offset
    }

    /**
     * An RSA key yields a compact JWE with an RSA key-encryption algorithm and keyId as the key
     * id. An EC key yields an ECDH JWE with an ephemeral public key in the header. Any other key
     * type is reported and then thrown as SdkRuntimeException.
     */
    @Throws(JoseException::class, ParseException::class)
    fun encrypt(payload: String?, acsPublicKey: PublicKey, directoryServerId: String, keyId: String?): String {
        val result: Result<String>
        if (acsPublicKey is RSAPublicKey) {
            first as RsaJweEncrypter
            val algorithm = JweAlgorithm.RSA_ALGORITHM
            val method = EncryptionMethod.CONTENT_METHOD
            if (algorithm.name == Algorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            val header = JweHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, keyId, null, null, null,
                null, null, 0, null, null, null, null, null, null, null, null
            )
            val jweObject = JweObject(header, Payload(payload))
            jweObject.encrypt(RsaKeyEncrypter(acsPublicKey))
            result = Result.success(jweObject.serialize())
        } else if (acsPublicKey is ECPublicKey) {
            val ecEncrypter = second as EcEncrypter
            // The payload must be a JSON object; its claims are normalised and checked before
            // encryption, but the raw payload string is what gets encrypted.
            val claims = JsonUtils.parse(-1, payload)
            val parsedClaims = LinkedHashMap<String, Any?>()
            for (name in claims.keys as Set<String>) {
                when (name) {
                    "aud" -> {
                        // A single string audience becomes a one-element list and a list is read
                        // as strings; any other non-null type is a ParseException.
                        val audience = claims["aud"]
                        if (audience is String) {
                            val audienceList = ArrayList<String?>()
                            audienceList.add(JsonUtils.getTyped("aud", String::class.java, claims) as String?)
                            parsedClaims["aud"] = audienceList
                        } else if (audience is List<*>) {
                            parsedClaims["aud"] = JsonUtils.getStringList("aud", claims)
                        } else if (audience != null) {
                            throw ParseException("Illegal aud claim", 0)
                        } else {
                            parsedClaims["aud"] = null
                        }
                    }
                    "exp" -> parsedClaims["exp"] = JsonUtils.getDate("exp", claims)
                    "iat" -> parsedClaims["iat"] = JsonUtils.getDate("iat", claims)
                    "iss" -> parsedClaims["iss"] = JsonUtils.getTyped("iss", String::class.java, claims) as String?
                    "jti" -> parsedClaims["jti"] = JsonUtils.getTyped("jti", String::class.java, claims) as String?
                    "nbf" -> parsedClaims["nbf"] = JsonUtils.getDate("nbf", claims)
                    "sub" -> {
                        val subject = claims["sub"]
                        if (subject is String) {
                            parsedClaims["sub"] = JsonUtils.getTyped("sub", String::class.java, claims) as String?
                        } else if (subject is Number) {
                            parsedClaims["sub"] = subject.toString()
                        } else if (subject != null) {
                            throw ParseException("Illegal sub claim", 0)
                        } else {
                            parsedClaims["sub"] = null
                        }
                    }
                    else -> parsedClaims[name] = claims[name]
                }
            }
            // Validates the claims; the parsed set itself is not used.
            ClaimsSet(parsedClaims)
            // A fresh ephemeral key pair is made for each call; the shared secret comes from the
            // recipient key, the ephemeral private key and directoryServerId.
            val keyPair = (ecEncrypter.keyPairGenerator as EphemeralKeyGenerator).generate()
            val keyDeriver = ecEncrypter.keyDeriver as KeyDeriver
            val privateKey = keyPair.private
            val secretKey = keyDeriver.derive(acsPublicKey, privateKey as ECPrivateKey, directoryServerId)
            val curve = Curve.KEY_CURVE
            val publicKey = keyPair.public as ECPublicKey
            // Both coordinates are encoded at the curve's field size, so short values are padded
            // to the same length.
            val x = EcKey.encodeCoordinate(publicKey.params.curve.field.fieldSize, publicKey.w.affineX)
            val y = EcKey.encodeCoordinate(publicKey.params.curve.field.fieldSize, publicKey.w.affineY)
            Objects.requireNonNull(curve, "The curve must not be null")
            val ecKey: EcKey
            try {
                ecKey = EcKey(curve, x, y, null, null, null, null, null, null, null, null, null, null, null, null)
            } catch (e: IllegalArgumentException) {
                val message = e.message
                throw IllegalStateException(message, e)
            }
            val algorithm = JweAlgorithm.ECDH_ALGORITHM
            val method = EncryptionMethod.CONTENT_METHOD
            if (algorithm.name == Algorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            // The ephemeral key goes into the header after a round trip through its JSON form.
            val ephemeralKey = EcKey.parse(JsonUtils.parse(-1, JsonUtils.toJsonString(ecKey.toJsonObject())))
            val header = JweHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, null, ephemeralKey, null, null,
                null, null, 0, null, null, null, null, null, null, null, null
            )
            val jweObject = JweObject(header, Payload(payload))
            // The derived secret encrypts the content directly; no key is wrapped.
            jweObject.encrypt(DirectEncrypter(secretKey))
            result = Result.success(jweObject.serialize())
        } else {
            result = Result.failure(SdkRuntimeException("Unsupported public key algorithm: " + acsPublicKey.algorithm, 0))
        }
        // Only the unsupported-key failure reaches the reporter here; exceptions thrown inside
        // either branch propagate straight out without being reported.
        val error = result.exceptionOrNull()
        if (error != null) {
            (third as ErrorReporter).reportError(error)
        }
        return result.getOrThrow()
    }

    suspend fun execute(request: ApiRequest, deserializer: Deserializer): Result<Any?> {
        // The body decoder is built around the deserializer, so a successful call yields the
        // deserialized model.
        return executeAndDecode(request, BodyDecoder(this, 9, deserializer))
    }

    suspend fun executeAndDecode(request: HttpRequest, decoder: BodyDecoder): Result<Any?> {
        (third as Logger).debug("Executing " + request.method.code + " request to " + request.url)
        // Every failure, including transport errors, error statuses, a missing body and decode
        // errors, ends up as a failed Result holding a RequestFailedException that wraps the
        // cause.
        return runCatching {
            (first as HttpClient).execute(request) as HttpResponse
        }.mapCatching { response ->
            if (response.isError) {
                // Error responses are turned into typed exceptions by createApiException before
                // any body is read.
                throw createApiException(response)
            }
            // A successful response with a null body fails with IllegalArgumentException, which is
            // then wrapped like any other error.
            val body = requireNotNull(response.body)
            decoder.invoke(body).getOrThrow()
        }.recoverCatching { error ->
            throw RequestFailedException("Failed to execute $request", error)
        }
    }

    fun readThreadValue(): Any? {
        val threadId = ThreadIds.current()
        if (threadId == MainThread.ID) {
            return third
        }
        // Reads the current map snapshot without locking; a thread that never stored a value gets
        // null.
        val threadMap = (first as AtomicReference<*>).get() as ThreadMap
        val index = threadMap.find(threadId)
        if (index >= 0) {
            return threadMap.values[index]
        }
        return null
    }

    fun getLocaleList(): AppLocaleList {
        val platformLocales = LocaleList.getDefault()
        // The cache is valid only while the platform returns the very same LocaleList instance,
        // compared by identity, so a new default list forces a rebuild.
        return synchronized(third as SyncLock) {
            val cached = this.second as AppLocaleList?
            if (cached == null || platformLocales !== first as LocaleList?) {
                // Each platform locale is wrapped in order, and the source list and result are
                // cached together in first and second.
                val size = platformLocales.size()
                val locales = ArrayList<AppLocale>(size)
                for (index in 0 until size) {
                    locales.add(AppLocale(platformLocales.get(index)))
                }
                val localeList = AppLocaleList(locales)
                first = platformLocales
                this.second = localeList
                localeList
            } else {
                cached
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                val builder = StringBuilder(32)
                builder.append(this.first as String?)
                builder.append('{')
                // Starts after the empty head node and prints each value in list order as "name{a,
                // b}", using the name in first.
                var holder = (this.second as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Arrays are wrapped in an outer array so deepToString handles nested and
                        // primitive arrays. The outer brackets are then stripped, so int[]{1, 2}
                        // prints as [1, 2] and the whole output might read "Point{1, [1, 2]}".
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns -1 when nothing is visible; otherwise the first visible index minus the orientation
     * value, clamped so it never drops below 0.
     */
    fun getFirstVisibleOffset(): Int {
        if (layoutInfo().visibleItemsInfo.isEmpty()) {
            return -1
        }
        // The long arithmetic lets the clamp see a negative value before narrowing back to Int.
        val firstIndex = (layoutInfo().visibleItemsInfo.first() as LazyItemInfo).index.toLong() - layoutInfo().orientation
        return (if (firstIndex < 0L) 0L else firstIndex).toInt()
    }

    fun hasVisibleItems(): Boolean {
        return !layoutInfo().visibleItemsInfo.isEmpty()
    }

    /**
     * Returns -1 when nothing is visible; otherwise the last visible index plus the orientation
     * value, clamped to the last valid index.
     */
    fun getLastVisibleOffset(): Int {
        if (layoutInfo().visibleItemsInfo.isEmpty()) {
            return -1
        }
        val lastIndex = (layoutInfo().visibleItemsInfo.last() as LazyItemInfo).index.toLong() + layoutInfo().orientation
        // With 10 items the bound is 9, so a computed 11 comes back as 9.
        val maxIndex = getItemCount() - 1L
        return (if (lastIndex > maxIndex) maxIndex else lastIndex).toInt()
    }

    /**
     * Returns 0 whatever the velocity and decay offset are.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        return 0.0f
    }

    /**
     * second must be assigned a LazyLayoutInfo before any spacing, offset or visibility method is
     * called, because no constructor sets it for this role.
     */
    fun layoutInfo(): LazyLayoutInfo {
        val info = this.second as LazyLayoutInfo?
        if (info == null) {
            throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        }
        return info
    }

    /**
     * Failures are passed to resolve as an error object built from the exception, not to reject.
     */
    override fun onFailure(e: BaseApiException) {
        (first as Promise).resolve(ErrorMapper.create("Failed", e))
    }

    companion object {
        @JvmStatic
        fun createApiException(response: HttpResponse): BaseApiException {
            val requestId: RequestId? = response.requestId
            val requestIdValue: String? = requestId?.value
            val code = response.code
            val error = ErrorParser.parse(ResponseJsonParser.parse(response))
            // 429 becomes RateLimitException, 401 AuthenticationException and 403
            // PermissionException. Codes 400, 404 and 202 become InvalidRequestException, and any
            // other code, such as 500, becomes a generic ApiException that keeps the status.
            if (code != 202) {
                if (code == 429) {
                    return RateLimitException(error, requestIdValue)
                }
                if (code != 400) {
                    if (code == 401) {
                        return AuthenticationException(error, requestIdValue)
                    }
                    if (code == 403) {
                        return PermissionException(error, requestIdValue)
                    }
                    if (code != 404) {
                        return ApiException(code, 24, error, requestIdValue, null, null)
                    }
                }
            }
            return InvalidRequestException(code, 24, error, requestIdValue, null, null)
        }
    }
}
