package app.activity.result

import android.os.Build
import android.view.View
import backnav.Api33BackCallback
import backnav.Api34BackCallback
import backnav.BackListener
import anchored.AnchoredState
import anchored.MapAnchors
import anchored.VelocityThreshold
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.LocaleList
import android.util.Log
import android.view.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.U_2
import androidx.lifecycle.s0_2
import arrays.ByteArrayPool
import bridge.ExecutorProvider
import cameraconfig.CameraConfig
import cameracore.SessionConfig
import cameradevice.DeviceCameraConfig
import cameraid.CameraIdentifier
import camerainfo.CameraProperties
import checks.StateChecks
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.g_2
import completion.Completer
import completion.CompleterResolver
import ecjwe.EcEncrypter
import errors.OperationCancelledException
import futures.FutureCallback
import futures.Futures
import graph.ConfigSupportBlock
import graph.GraphConfigBuilder
import graph.GraphOptions
import graph.SurfaceTracker
import headers.HeaderParser
import helpers.ImageHeaderHelpers
import imaging.ImageDecodeException
import imaging.ImageSource
import imaging.MarkableStream
import imaging.SdkRuntimeException
import imaging.StreamDecoder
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
import jwk.Curve
import jwk.EcKey
import jwt.ClaimsSet
import keys.EphemeralKeyGenerator
import keys.KeyDeriver
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import listenable.ListenableResult
import locks.SyncLock
import output.OutputConfigFactory
import pooling.Factory
import pooling.Poolable
import pooling.Resetter
import pools.ObjectPool
import pools.SimpleObjectPool
import quirks.CameraQuirks
import reporting.ErrorReporter
import rsajwe.RsaJweEncrypter
import runtime.ValueState
import scheduling.ScheduledHandlerFuture
import sessioncheck.SessionConfigChecker
import snapping.SnapOffsetProvider
import tasks.CompleterCancelTask
import textlocale.AppLocale
import textlocale.AppLocaleList
import threading.MainThread
import threading.ThreadIds
import threading.ThreadMap
import tostring.ValueHolder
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
import java.util.concurrent.atomic.AtomicReference

// More of TaggedHolder (TaggedHolder.kt), by rule 2: the members that read a served library's
// private or internal members, or name a form no served version has. Guava's ToStringHelper
// (constructor(name), toString: its package-private ValueHolder); Compose runtime's
// SnapshotThreadLocal (constructor(kind), storeThreadValue, readThreadValue: the private
// emptyThreadMap and ThreadMap's private find, ui-text's internal SynchronizedObject); ui-text's
// AndroidLocaleDelegateAPI24 (getLocaleList: Locale's internal constructor); lifecycle-service's
// ServiceLifecycleDispatcher (scheduleFrameCallback: the package-private DispatchRunnable); the 3DS2
// SDK's DefaultJweEncrypter (constructor(keyGenerator, errorReporter), encrypt: JweEcEncrypter's
// private fields); Glide's FactoryPool (acquire, release: StateVerifier's package-private
// setRecycled) and InputStreamImageReader (decodeBitmap, matchesAnyParser, stopGrowingBuffers,
// getImageOrientation, getImageType: the package-private ImageReader, InputStreamRewinder's private
// bufferedStream); CameraX's HandlerScheduledFuture resolver (attachCompleter: its package-private
// mCompleter), a FutureCallback (onError: SurfaceRequest's package-private
// RequestCancelledException; onSuccess, its other member) and camera2's FeatureCombinationQueryImpl (isSupported, a graph config form 1.6.1 lacks);
// foundation's AnchoredDraggableLayoutInfoProvider (calculateSnapOffset, calculateApproachOffset:
// AnchoredDraggableState's internal confirmValueChange and private currentValue); Material 1.12.0's
// MaterialBackOrchestrator (constructor(listener, view): its private createBackCallbackDelegate,
// the Api33/Api34 back callback delegates' private constructors).
class TaggedHolder : SessionConfigChecker, ImageSource, SnapOffsetProvider, FutureCallback, ObjectPool,
    CompleterResolver {
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // `first` holds a replace-on-write thread map inside an AtomicReference, and
                // `second` is the lock that writers share.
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
            23 -> {
                this.first = Collections.EMPTY_LIST
                // Both fields point at the same empty list instance.
                this.second = this.first
            }
            else -> this.third = SyncLock()
        }
    }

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
        // A back callback exists only on API 33 and above, and 34 takes the newer variant. Below
        // 33 `first` stays null.
        this.first = if (sdkInt >= 34) Api34BackCallback() else if (sdkInt >= 33) Api33BackCallback() else null
        this.second = listener
        this.third = view
    }

    constructor(name: String?) {
        this.kind = 1
        val head = ValueHolder(1, false)
        this.second = head
        this.third = head
        this.first = name
    }

    fun scheduleFrameCallback(event: Lifecycle.Event) {
        // The previous pending runnable runs synchronously before the new one is posted, so an
        // earlier event is never overtaken by a later one.
        val lastRunnable = this.third as s0_2?
        lastRunnable?.run()
        val runnable = s0_2(first as LifecycleRegistry, event)
        this.third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun storeThreadValue(value: Any?) {
        val threadId = ThreadIds.current()
        // The main thread's value lives in `third` with no locking. Every other thread goes
        // through the shared map.
        if (threadId == MainThread.ID) {
            this.third = value
            return
        }
        // Writers serialize on `second`. Readers in readThreadValue take no lock and only see
        // whole maps published through the AtomicReference.
        synchronized(this.second!!) {
            val threadMap = (first as AtomicReference<*>).get() as ThreadMap
            val index = threadMap.find(threadId)
            if (index >= 0) {
                threadMap.values[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(threadMap.newWith(threadId, value))
        }
    }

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
        // The session graph is built with empty extra maps. runBlocking then blocks the calling
        // thread until the support check finishes.
        val graphConfig = GraphConfigBuilder(options, surfaceTracker, cameraIdentifier, properties, outputConfigFactory, quirks, cameraConfig, null, null)
            .build(0, sessionConfig, true, null, null, emptyMap<Any, Any>(), emptyMap<Any, Any>())
        val block = ConfigSupportBlock(this, graphConfig, null)
        return runBlocking(EmptyCoroutineContext, block) as Boolean
    }

    override fun onSuccess(value: Any?) {
        value as Surface
        Futures.propagate(true, first as ListenableResult, second as Completer, ExecutorProvider.direct())
    }

    override fun release(instance: Any?): Boolean {
        // The released flag is set before reset and pooling. The result reports whether the pool
        // kept the instance.
        if (instance is Poolable) {
            instance.verifier.isReleased = true
        }
        (second as Resetter).reset(instance)
        return (third as SimpleObjectPool).release(instance)
    }

    override fun acquire(): Any? {
        // An empty pool falls back to the factory, and new instances are logged only when the tag
        // allows verbose level (2).
        var instance = (third as SimpleObjectPool).acquire()
        if (instance == null) {
            instance = (first as Factory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.javaClass.toString())
            }
        }
        if (instance is Poolable) {
            // This clears the flag that release set, whether the instance came from the pool or
            // the factory.
            instance.verifier.isReleased = false
        }
        return instance
    }

    override fun attachCompleter(completer: Completer): Any? {
        // The cancellation listener is registered before the completer is stored. The returned
        // string is built from the callable's toString.
        completer.addCancellationListener(CompleterCancelTask(14, this), ExecutorProvider.direct())
        (third as ScheduledHandlerFuture).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (this.first as g_2).b as MarkableStream
        // The stream is rewound so decoding starts at the marked position even after a header
        // check has read ahead.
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
                // The reset in finally rewinds the stream after every parser, even one that
                // throws, so each parser reads from the same start. The first match wins.
                matched = parser.checkHeader(stream, pool)
            } finally {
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
        if (t is CancellationException) {
            // Cancellation becomes an OperationCancelledException whose message is `third`
            // followed by " cancelled.".
            StateChecks.check(null, completer.setException(OperationCancelledException((third as String?) + " cancelled.", t)))
            return
        }
        completer.set(null)
    }

    override fun stopGrowingBuffers() {
        val stream = (this.first as g_2).b as MarkableStream
        synchronized(stream) {
            // The mark limit is capped at the current buffer size, so later reads do not enlarge
            // the buffer.
            stream.markLimit = stream.buffer.size
        }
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

    override fun calculateSnapOffset(velocity: Float): Float {
        val state = this.first as AnchoredState
        val offset = state.requireOffset()
        val anchors = state.anchors
        val positionalThreshold = this.second as (Float) -> Float
        val velocityThreshold = this.third as VelocityThreshold
        if (offset.isNaN()) {
            throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
        }
        // With zero velocity the nearest anchor wins. A speed at or above the velocity threshold
        // jumps to the next anchor in the direction of motion.
        val isMoving = Math.abs(velocity) > 0.0f
        val isMovingForward = isMoving && velocity > 0.0f
        val target: Any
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
            // Slow drag: the threshold comes from the gap between the anchors on either side, and
            // the distance is measured from the anchor being left. With anchors 0 and 100 and a
            // function returning half the gap (50), offset 60 moving forward is 60 from 0, which
            // is at least 50, so it snaps to 100.
            val threshold = Math.abs(positionalThreshold(Math.abs(lowerPosition - upperPosition)))
            val distance = Math.abs((if (isMovingForward) lowerPosition else upperPosition) - offset)
            target = if (distance >= threshold) {
                if (isMovingForward) upper else lower
            } else {
                if (isMovingForward) lower else upper
            }
        }
        // If confirmValueChange rejects the target, the current value's anchor is used instead.
        val confirmed = if (!(state.confirmValueChange as (Any?) -> Boolean)(target)) {
            (state.currentValueState as ValueState).value
        } else {
            target
        }
        // The result is the distance still to travel from the current offset, not an absolute
        // position.
        return (state.anchors as MapAnchors).positionOf(confirmed) - offset
    }

    @Throws(JoseException::class, ParseException::class)
    fun encrypt(payload: String?, acsPublicKey: PublicKey, directoryServerId: String, keyId: String?): String {
        val result: Result<String>
        if (acsPublicKey is RSAPublicKey) {
            first as RsaJweEncrypter
            val algorithm = JweAlgorithm.RSA_ALGORITHM
            val method = EncryptionMethod.CONTENT_METHOD
            // This rejects an algorithm whose name equals "none" before any header is built.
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
            val claims = JsonUtils.parse(-1, payload)
            val parsedClaims = LinkedHashMap<String, Any?>()
            // Claims are normalized before validation: a string `aud` becomes a one-element list
            // and a numeric `sub` becomes a string. Any other non-null type for either throws
            // ParseException.
            for (name in claims.keys as Set<String>) {
                when (name) {
                    "aud" -> {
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
            // A new ephemeral EC key pair is generated on every call. Its private half and the
            // directoryServerId are used to derive the content key against the ACS key.
            val keyPair = (ecEncrypter.keyPairGenerator as EphemeralKeyGenerator).generate()
            val keyDeriver = ecEncrypter.keyDeriver as KeyDeriver
            val privateKey = keyPair.private
            val secretKey = keyDeriver.derive(acsPublicKey, privateKey as ECPrivateKey, directoryServerId)
            val curve = Curve.KEY_CURVE
            val publicKey = keyPair.public as ECPublicKey
            // Both coordinates are encoded to the length implied by the curve's field size.
            val x = EcKey.encodeCoordinate(publicKey.params.curve.field.fieldSize, publicKey.w.affineX)
            val y = EcKey.encodeCoordinate(publicKey.params.curve.field.fieldSize, publicKey.w.affineY)
            Objects.requireNonNull(curve, "The curve must not be null")
            val ecKey: EcKey
            try {
                ecKey = EcKey(curve, x, y, null, null, null, null, null, null, null, null, null, null, null, null)
            } catch (e: IllegalArgumentException) {
                val message = e.message
                // An invalid key argument is rethrown as IllegalStateException with the same
                // message and cause.
                throw IllegalStateException(message, e)
            }
            val algorithm = JweAlgorithm.ECDH_ALGORITHM
            val method = EncryptionMethod.CONTENT_METHOD
            if (algorithm.name == Algorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            // The public key goes through a JSON round trip, and the parsed result is what the
            // header carries as the ephemeral key.
            val ephemeralKey = EcKey.parse(JsonUtils.parse(-1, JsonUtils.toJsonString(ecKey.toJsonObject())))
            val header = JweHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, null, ephemeralKey, null, null,
                null, null, 0, null, null, null, null, null, null, null, null
            )
            val jweObject = JweObject(header, Payload(payload))
            // The derived secret is used directly as the content encryption key.
            jweObject.encrypt(DirectEncrypter(secretKey))
            result = Result.success(jweObject.serialize())
        } else {
            // Keys that are neither RSA nor EC become a failure result, so they are reported
            // before the throw.
            result = Result.failure(SdkRuntimeException("Unsupported public key algorithm: " + acsPublicKey.algorithm, 0))
        }
        val error = result.exceptionOrNull()
        // Only failures held in `result` reach the error reporter. Exceptions thrown inside the
        // branches propagate without being reported.
        if (error != null) {
            (third as ErrorReporter).reportError(error)
        }
        return result.getOrThrow()
    }

    fun readThreadValue(): Any? {
        val threadId = ThreadIds.current()
        if (threadId == MainThread.ID) {
            return third
        }
        val threadMap = (first as AtomicReference<*>).get() as ThreadMap
        val index = threadMap.find(threadId)
        if (index >= 0) {
            return threadMap.values[index]
        }
        return null
    }

    fun getLocaleList(): AppLocaleList {
        val platformLocales = LocaleList.getDefault()
        return synchronized(third as SyncLock) {
            val cached = this.second as AppLocaleList?
            if (cached == null || platformLocales !== first as LocaleList?) {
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
                // The head holder is skipped, and output looks like "name{a, b}".
                var holder = (this.second as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // The array is wrapped in a one-element array so deepToString also renders
                        // nested contents. An int array of 1 and 2 gives "[[1, 2]]", and trimming
                        // the outer brackets leaves "[1, 2]".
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

    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        // The approach phase never adds an offset.
        return 0.0f
    }
}
