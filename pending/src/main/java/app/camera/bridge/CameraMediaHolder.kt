/*
 * Keeps up to eight untyped slots whose meaning is fixed by the integer `kind` that each
 * constructor sets, and every method casts those slots back to the types its kind stored there.
 * The roles covered are camera binding and camera info caching (kind 7), media asset queries
 * through a ContentResolver reached via a weakly held Context (kinds 1 and 2), lazily built memory
 * pools (kind 6), touch detector dispatch (kind 3), payment flow creation (kind 11), camera file
 * resolution (kind 0), and Wi-Fi setup or styled attribute reading. Calling a method on a holder
 * of the wrong kind fails with ClassCastException at the first slot cast. For kind 7, attach must
 * run before getCameraInfo, bindToLifecycle or unbindAll, because each of them reads the CameraX
 * instance that attach stores in quaternary.
 */
package app.camera.bridge

import H.U0_2
import H.k_2
import H.s0_2
import H.u0_2
import H.w0_2
import H.x0_2
import H.z0
import H.z_2
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.webkit.MimeTypeMap
import androidx.work.impl.WorkDatabase
import com.facebook.imagepipeline.memory.AshmemMemoryChunkPool
import com.facebook.imagepipeline.memory.BufferMemoryChunkPool
import com.facebook.imagepipeline.memory.NativeMemoryChunkPool
import expo.modules.medialibrary.next.objects.album.Album
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.medialibrary.next.records.Shape
import java.lang.ref.WeakReference
import java.util.Collections
import javax.inject.Provider
import app.ui.support.B4_2
import app.ui.support.Q4_2
import app.ui.support.Y4_2
import app.ui.support.n7_2
import app.ui.support.y4_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.core4.M2_2
import app.core4.c3_2
import app.bridge7.Q5_2
import app.bridge7.R5_2
import app.generated.U4_2
import zj.k3_2

// One class serving several roles; `kind` tells which role an instance plays
// and therefore what the generic slots below hold.
class CameraMediaHolder : N.s_2, rc.g_2 {

    /**
     * Fixed at construction. The media getters branch only on 1 and treat every other value with
     * the kind-2 slot layout, so a holder of kind 0 or 6 reaching those getters fails on the first
     * cast of primary to Uri.
     */
    @JvmField
    val kind: Int
    /**
     * The only immutable slot. Depending on kind it holds the content uri (2), the lock object
     * (7), the pool config (6), the listener list (3), the WifiManager (10) or the first
     * constructor argument.
     */
    @JvmField
    val primary: Any?
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null
    @JvmField
    var quinary: Any? = null
    @JvmField
    var senary: Any? = null
    @JvmField
    var septenary: Any? = null
    @JvmField
    var octonary: Any? = null

    /**
     * Assigns every slot directly. The caller picks `kind` and must place values where that kind's
     * methods cast them; for example `e()` expects rc.f_2 in every slot except senary, which it
     * casts to gb.o_2.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        senary: Any?,
        septenary: Any?,
        octonary: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary

        this.quinary = quinary
        this.senary = senary
        this.septenary = septenary
        this.octonary = octonary
    }

    /**
     * Kind 6 stores only the config. getBitmapPool, getChunkPool and getPooledByteStreams later
     * fill the other slots lazily and keep whatever they build first.
     */
    constructor(config: j8.t_2) {
        kind = 6
        primary = config
    }

    /**
     * Kind 1 layout: the content uri is in octonary and the Context is in septenary. Every `1 ->`
     * branch below reads these positions, and getResolver is the resolver accessor for this kind.
     */
    constructor(
        contentUri: Uri,
        assetDeleter: Qo.a_2,
        assetMapper: Oo.h_2,
        assetDimensionsResolver: Oo.g_2,
        systemPermissionsDelegate: Yo.f_2,
        albumAccessor: So.b_2?,
        assetMover: To.e_2,
        context: Context?
    ) {
        kind = 1
        primary = assetDeleter
        secondary = assetMapper
        tertiary = assetDimensionsResolver
        quaternary = systemPermissionsDelegate
        quinary = albumAccessor
        senary = assetMover
        // The Context is held only weakly, so the holder does not keep it alive. Each resolver
        // lookup goes through kb.i0_2.e on this reference and can fail once the Context is gone.
        septenary = WeakReference(context)
        octonary = contentUri
    }

    /**
     * Kind 2 takes the same parameter types as kind 1, but in a different order and with a Yo.d_2
     * permissions delegate. The uri sits in primary and the weak Context in octonary, so this kind
     * must use getAltResolver.
     */
    constructor(
        contentUri: Uri,
        assetDeleter: Qo.a_2,
        assetMover: To.e_2,
        assetMapper: Oo.h_2,
        assetDimensionsResolver: Oo.g_2,
        mediaStorePermissionsDelegate: Yo.d_2,
        albumAccessor: So.b_2?,
        context: Context?
    ) {
        kind = 2
        primary = contentUri
        secondary = assetDeleter
        tertiary = assetMover
        quaternary = assetMapper
        quinary = assetDimensionsResolver
        senary = mediaStorePermissionsDelegate
        septenary = albumAccessor
        octonary = WeakReference(context)
    }

    /**
     * Kind 7 uses primary as the lock object for getCameraInfo and attach. Septenary caches camera
     * info per identifier, and octonary collects the keys bound by bindToLifecycle so unbindAll
     * can pass them to the repository. Quinary must hold a k0.f_2 before bindToLifecycle or
     * unbindAll runs.
     */
    constructor() {
        kind = 7
        primary = Any()
        tertiary = Y.i_2.c
        septenary = HashMap<Any?, Any?>()
        octonary = HashSet<Any?>()
    }

    /**
     * The value 10 builds the Wi-Fi setup below. Any other value reads styled attributes, and the
     * given kind is still stored unchanged.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                val wifiCallback = gb.o_2(23, this)
                val networkCallback = bm.h_2(29, this)
                val listener = vl.p_2(this)
                octonary = listener
                tertiary = context
                val wifiManager = context.applicationContext.getSystemService("wifi") as WifiManager?
                primary = wifiManager
                // Primary is assigned before this check, but the throw aborts construction, so no
                // holder exists without a WifiManager. A null ConnectivityManager on the next line
                // is stored without any check.
                if (wifiManager == null) {
                    throw RuntimeException("WifiManager is not supposed to be null")
                }
                secondary = context.getSystemService("connectivity") as ConnectivityManager?
                quaternary = Ao.o0_2(wifiCallback, false, 2)
                septenary = Ao.o0_2(networkCallback, false, 1)
                val scanOptions = ok.n0_2(9)
                // Quinary and senary both receive the same listener and WifiManager, so callbacks
                // from either reach the listener that is also kept in octonary.
                quinary = Ma.Q_2(listener, 3, wifiManager)
                senary = f6.i_2(wifiManager, scanOptions, listener)
            }
            else -> {
                // The `.data` returned by Q5_2.c is used as the style resource, and it is read
                // with the attribute set Hb.a_2.v. The indexes below are positions in that set,
                // not resource ids.
                val array: TypedArray = context.obtainStyledAttributes(
                    Q5_2.c(
                        2130969649,
                        context,
                        com.google.android.material.datepicker.o_2::class.java.canonicalName
                    ).data,
                    Hb.a_2.v
                )
                // getResourceId returns 0 when an index is unset, and that 0 is passed to c4.d_2.f
                // unchanged. Slots do not follow index order: 4 goes to primary, 3 to secondary, 5
                // to tertiary, 9 to quaternary, 8 to quinary, 10 to senary and 2 to septenary.
                primary = c4.d_2.f(context, array.getResourceId(4, 0))
                septenary = c4.d_2.f(context, array.getResourceId(2, 0))
                secondary = c4.d_2.f(context, array.getResourceId(3, 0))
                tertiary = c4.d_2.f(context, array.getResourceId(5, 0))
                // Index 7 is read as a ColorStateList, but only its default color is kept, in the
                // Paint stored in octonary.
                val colors: ColorStateList = R5_2.b(context, array, 7)
                quaternary = c4.d_2.f(context, array.getResourceId(9, 0))
                quinary = c4.d_2.f(context, array.getResourceId(8, 0))
                senary = c4.d_2.f(context, array.getResourceId(10, 0))
                val paint = Paint()
                octonary = paint
                paint.color = colors.defaultColor
                // The array is recycled only after the last index is read; reading it after
                // recycle is not allowed by TypedArray.
                array.recycle()
            }
        }
    }

    /**
     * Kind 3: primary holds the listener list and secondary holds all seven detectors. Six of them
     * are also kept in individual slots, while sidewaysShoveDetector lives only in the list.
     */
    constructor(context: Context, applyDefaultThresholds: Boolean) {
        kind = 3
        val initialListeners = ArrayList<Any?>()
        val listeners = ArrayList<Any?>()
        primary = listeners
        val detectors = ArrayList<Vt.a_2>()
        secondary = detectors
        // initialListeners is always empty here, so the listener list starts empty.
        listeners.addAll(initialListeners)
        val rotationDetector = Vt.j_2(context, this)
        quinary = rotationDetector
        val scaleDetector = Vt.p_2(context, this)
        quaternary = scaleDetector
        val shoveDetector = Vt.k_2(context, this)
        senary = shoveDetector
        val sidewaysShoveDetector = Vt.l_2(context, this)
        val tapDetector = Vt.g_2(context, this)
        septenary = tapDetector
        val moveDetector = Vt.d_2(context, this)
        octonary = moveDetector
        val standardDetector = Vt.o_2(context, this)
        tertiary = standardDetector
        // The add order is the order in which onTouchEvent feeds each event to the detectors.
        detectors.add(rotationDetector)
        detectors.add(scaleDetector)
        detectors.add(shoveDetector)
        detectors.add(sidewaysShoveDetector)
        detectors.add(tapDetector)
        detectors.add(moveDetector)
        detectors.add(standardDetector)
        // The type checks are separate `if`s rather than a chain, so a detector matching several
        // of these types receives every matching threshold. The fixed values 20.0f, 150L and 15.3f
        // are applied together with the dimension resources.
        if (applyDefaultThresholds) {
            for (detector in detectors) {
                if (detector is Vt.f_2) {
                    detector.j = detector.a.resources.getDimension(2131166000)
                }
                if (detector is Vt.p_2) {
                    detector.E = detector.a.resources.getDimension(2131165997)
                }
                if (detector is Vt.k_2) {
                    detector.w = detector.a.resources.getDimension(2131165998)
                    detector.v = 20.0f
                }
                if (detector is Vt.l_2) {
                    detector.w = detector.a.resources.getDimension(2131165998)
                    detector.v = 20.0f
                }
                if (detector is Vt.g_2) {
                    detector.q = detector.a.resources.getDimension(2131165996)
                    detector.p = 150L
                }
                if (detector is Vt.j_2) {
                    detector.v = 15.3f
                }
            }
        }
    }

    /**
     * Kind 11: createPaymentFlow reads primary, secondary, tertiary and octonary.
     */
    constructor(
        tapToAddMode: yh.p0,
        savedPaymentMethodLinkFormHelper: xh.i_2,
        eventReporter: qk.f_2,
        tapToAddDelayInteractorFactory: zh.o_2,
        tapToAddConfirmationInteractorFactory: yh.z_2,
        tapToAddNavigator: Provider<*>,
        tapToAddStateHolder: zh.p_2,
        coroutineContext: CoroutineContext
    ) {
        kind = 11
        primary = tapToAddMode
        secondary = savedPaymentMethodLinkFormHelper
        tertiary = eventReporter
        quaternary = tapToAddDelayInteractorFactory
        quinary = tapToAddConfirmationInteractorFactory
        senary = tapToAddNavigator
        septenary = tapToAddStateHolder
        octonary = coroutineContext
    }

    /**
     * Kind 0 for resolveAsset, which casts secondary through septenary. cameraSettings is nullable
     * here, but resolveAsset casts senary to a non-null G.u_2, so it must be set before that call.
     */
    constructor(
        cameraBackend: ym.a_2?,
        camera2MetadataProvider: x0_2,
        cameraErrorListener: u0_2,
        camera2Quirks: z0,
        timeSource: J.s_2,
        cameraSettings: G.u_2?,
        threads: J.w_2
    ) {
        kind = 0
        primary = cameraBackend
        secondary = camera2MetadataProvider
        tertiary = cameraErrorListener
        quaternary = camera2Quirks
        quinary = timeSource
        senary = cameraSettings
        septenary = threads
        octonary = Os.u_2()
    }

    /**
     * Kind 4 keeps the application Context rather than the given one. Octonary is filled with a
     * new Qn.p_2(23) before the other slots.
     */
    constructor(
        context: Context,
        workConfiguration: W5.b_2,
        taskExecutor: i6.b_2,
        processor: X5.e_2,
        workDatabase: WorkDatabase,
        workSpec: f6.q_2,
        tags: ArrayList<*>
    ) {
        kind = 4
        octonary = Qn.p_2(23)
        primary = context.applicationContext
        tertiary = taskExecutor
        secondary = processor
        quaternary = workConfiguration
        quinary = workDatabase
        senary = workSpec
        septenary = tags
    }

    /**
     * Kind 7 only. The trace section is ended in `finally`, so it closes even when a cast or a
     * repository call throws.
     */
    fun unbindAll() {
        Q4_2.b("CX:unbindAll")
        try {
            M2_2.a()
            // With state 0, setCameraState stores 0 in the registry and clears its flag but
            // changes no camera's `p`, because only 1 and 2 touch cameras.
            setCameraState(this, 0)
            val repository = quinary as k0.f_2
            // Passes every key recorded by bindToLifecycle. The set itself is not cleared here, so
            // the same keys go out again on a later call.
            repository.j(octonary as HashSet<*>)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kind 11. The Fd.b_2 argument order differs from the slot order: eventReporter is passed
     * before linkFormHelper. Two callbacks bound to this holder are appended.
     */
    fun createPaymentFlow(paymentMethod: k3_2): Fd.b_2 {
        val coroutineContext = octonary as CoroutineContext
        val tapToAddMode = primary as yh.p0
        val linkFormHelper = secondary as xh.i_2
        val eventReporter = tertiary as qk.f_2
        return Fd.b_2(
            coroutineContext,
            tapToAddMode,
            paymentMethod,
            eventReporter,
            linkFormHelper,
            U4_2(25, this),
            s5.l_2(13, this)
        )
    }

    /**
     * Primary, secondary, tertiary, quaternary and septenary are resolved now through their own
     * e(). Quinary, senary and octonary are not resolved; each is wrapped in bm.h_2(22, …) inside
     * a new rc.f_2 and handed to qc.H_2 as a provider.
     */
    override fun e(): Any {
        val first = (primary as rc.f_2).e()
        val second = (secondary as rc.f_2).e()
        val third = (tertiary as rc.f_2).e()
        val fourth = (quaternary as rc.f_2).e()
        val fifthProvider = rc.f_2(bm.h_2(22, quinary as rc.f_2))
        val sixthProvider = rc.f_2(bm.h_2(22, senary as gb.o_2))
        val seventh = (septenary as rc.f_2).e()
        val eighthProvider = rc.f_2(bm.h_2(22, octonary as rc.f_2))
        return qc.H_2(
            first as qc.W_2,
            second as qc.O_2,
            third as qc.g0_2,
            fourth as qc.B_2,
            fifthProvider,
            sixthProvider,
            seventh as qc.r_2,
            eighthProvider
        )
    }

    /**
     * Kind 7, after attach. The camera is selected from the CameraX instance by config, then the
     * identifier is built from that camera's id and the collected config's `a`. Two calls whose
     * configs give the same identifier share one T.c_2.
     */
    fun getCameraInfo(config: N.t_2): T.c_2 {
        Q4_2.b("CX:getCameraInfo")
        try {
            val cameraX = quaternary as N.z_2
            val cameraInfoInternal = config.c(cameraX.a.c()).m()
            val cameraConfig: T.B_2 = collectCameraConfig(this, config)
            val cameraIdentifier = Y4_2.a(cameraInfoInternal.c(), null, cameraConfig.a)
            // Lookup and insert happen under the same lock, so concurrent first calls for one
            // identifier create one entry. For example, the first call for identifier X stores a
            // new T.c_2, and every later call for X returns that same object.
            synchronized(primary!!) {
                val cache = septenary as HashMap<N.q_2, T.c_2>
                var cameraInfo = cache.get(cameraIdentifier)
                if (cameraInfo == null) {
                    cameraInfo = T.c_2(cameraInfoInternal, cameraConfig)
                    cache.put(cameraIdentifier, cameraInfo)
                }
                return cameraInfo
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * For kind 1 only, since septenary holds the WeakReference there; on kind 2 septenary holds an
     * album accessor and the cast throws. A null resolver becomes Jo.a_2(1).
     */
    fun getResolver(): ContentResolver {
        return kb.i0_2.e(septenary as WeakReference<*>).contentResolver ?: throw Jo.a_2(1)
    }

    /**
     * The kind-2 counterpart of getResolver, reading the WeakReference from octonary.
     */
    fun getAltResolver(): ContentResolver {
        return kb.i0_2.e(octonary as WeakReference<*>).contentResolver ?: throw Jo.a_2(1)
    }

    /**
     * Kind 1 reads octonary. Every other kind reads primary, which is a Uri only for kind 2.
     */
    val contentUri: Uri
        get() = when (kind) {
            1 -> octonary as Uri
            else -> primary as Uri
        }

    /**
     * Classifies the asset from its content uri alone, without a resolver query.
     */
    fun getMediaType(): MediaType = when (kind) {
        1 -> MediaType.Companion.a(octonary as Uri)
        else -> MediaType.Companion.a(primary as Uri)
    }

    /**
     * Kind 6. The pool is built once into tertiary and reused, so later changes to config.i are
     * ignored. For example, with i = "dummy" the first call stores a j8.l_2 and every later call
     * returns that same instance.
     */
    fun getBitmapPool(): j8.e_2 {
        val config = primary as j8.t_2
        val poolParams = config.b
        val trimmableRegistry = config.d
        if (tertiary as j8.e_2? == null) {
            // The first matching string wins. Both "legacy" and any unrecognized value use
            // config.a with the configured params.
            tertiary = when (config.i) {
                "legacy_default_params" -> j8.h_2(trimmableRegistry, j8.j_2.a(), poolParams)
                "experimental" -> C2.e_2(config.j, j8.s_2.q())
                "dummy_with_tracking" -> fe.c_2(1)
                "dummy" -> j8.l_2()
                // "legacy" and unknown types use the configured pool params.
                else -> j8.h_2(trimmableRegistry, config.a, poolParams)
            }
        }
        return tertiary as j8.e_2
    }

    fun getChunkPool(chunkType: Int): ym.a_2 {
        // The whole factory is cached after the first build, so later calls return it regardless
        // of chunkType. If the first call passes 1, a buffer-backed factory is built, and a later
        // call with 0 still returns it.
        if (senary as ym.a_2? == null) {
            val config = primary as j8.t_2
            val statsTracker = config.f
            val poolParams = config.e
            val trimmableRegistry = config.d
            val pool: j8.p_2?
            if (chunkType != 0) {
                // Chunk type 0 uses the native pool in quinary, 1 the buffer pool in quaternary
                // and 2 the ashmem pool in secondary; any other value throws
                // IllegalArgumentException.
                if (chunkType != 1) {
                    if (chunkType != 2) {
                        throw IllegalArgumentException("Invalid MemoryChunkType")
                    }
                    if (secondary as j8.p_2? == null) {
                        // The constructor is looked up by its three parameter types. A missing
                        // constructor, or one that throws during newInstance (wrapped as
                        // InvocationTargetException), is caught as ReflectiveOperationException
                        // and leaves the pool null.
                        secondary = try {
                            AshmemMemoryChunkPool::class.java.getConstructor(
                                k7.b_2::class.java,
                                j8.u_2::class.java,
                                j8.v_2::class.java
                            ).newInstance(trimmableRegistry, poolParams, statsTracker) as j8.p_2
                        } catch (e: ReflectiveOperationException) {
                            null
                        }
                    }
                    pool = secondary as j8.p_2?
                } else {
                    if (quaternary as j8.p_2? == null) {
                        quaternary = try {
                            BufferMemoryChunkPool::class.java.getConstructor(
                                k7.b_2::class.java,
                                j8.u_2::class.java,
                                j8.v_2::class.java
                            ).newInstance(trimmableRegistry, poolParams, statsTracker) as j8.p_2
                        } catch (e: ReflectiveOperationException) {
                            null
                        }
                    }
                    pool = quaternary as j8.p_2?
                }
            } else {
                if (quinary as j8.p_2? == null) {
                    quinary = try {
                        NativeMemoryChunkPool::class.java.getConstructor(
                            k7.b_2::class.java,
                            j8.u_2::class.java,
                            j8.v_2::class.java
                        ).newInstance(trimmableRegistry, poolParams, statsTracker) as j8.p_2
                    } catch (e: ReflectiveOperationException) {
                        // Only the native pool path logs the caught exception; the ashmem and
                        // buffer paths fail silently with null.
                        i7.a_2.h("PoolFactory", "", e)
                        null
                    }
                }
                pool = quinary as j8.p_2?
            }
            // The pool, which may be null here, is passed together with its chunk type message to
            // h7.j_2.d before the factory is built.
            h7.j_2.d(pool, "failed to get pool for chunk type: $chunkType")
            val pooledByteStreams = getPooledByteStreams()
            val factory = ym.a_2()
            factory.a = pool
            factory.b = pooledByteStreams
            // The factory shares the same pooled byte streams that getPooledByteStreams caches in
            // septenary.
            senary = factory
        }
        return senary as ym.a_2
    }

    /**
     * Two lazy layers: the byte array pool in octonary is built from config.d, g and h, and the
     * streams wrapper in septenary is built from it. Each is created at most once per holder.
     */
    fun getPooledByteStreams(): Bt.u_2 {
        if (septenary as Bt.u_2? == null) {
            if (octonary as j8.n? == null) {
                val config = primary as j8.t_2
                octonary = j8.n(config.d, config.g, config.h)
            }
            val byteArrayPool = octonary as j8.n
            septenary = Bt.u_2(byteArrayPool)
        }
        return septenary as Bt.u_2
    }

    /**
     * Kind 3. Every detector receives the event even after one has handled it; the result is true
     * when at least one of them returned true. A null event changes no detector state and gives
     * false.
     */
    fun onTouchEvent(event: MotionEvent?): Boolean {
        var handled = false
        for (detector in secondary as ArrayList<Vt.a_2>) {
            val detectorHandled: Boolean
            if (event == null) {
                detectorHandled = false
            } else {
                // Rotates each detector's history. The older copy is recycled, the current one is
                // copied into `e` and then recycled, and a fresh copy of the new event becomes
                // `d`.
                val previousEvent = detector.e
                if (previousEvent != null) {
                    previousEvent.recycle()
                    detector.e = null
                }
                val currentEvent = detector.d
                if (currentEvent != null) {
                    detector.e = MotionEvent.obtain(currentEvent)
                    currentEvent.recycle()
                    detector.d = null
                }
                // obtain makes a copy, so the stored events belong to the detector and are
                // recycled here, while the caller's event is never recycled.
                val newEvent = MotionEvent.obtain(event)
                detector.d = newEvent
                // The gesture's elapsed time so far. For example, an eventTime of 1500 and a
                // downTime of 1200 store 300.
                detector.f = newEvent.eventTime - newEvent.downTime
                // The detector receives the caller's event, not the stored copy.
                detectorHandled = detector.a(event)
            }
            if (detectorHandled) {
                handled = true
            }
        }
        return handled
    }

    suspend fun resolveAsset(
        fileName: String,
        fileOfferIndex: Int,
        fileSize: Long,
        chunkIndex: s0_2,
        z: z_2
    ): Any? {
        // Kind 0. The metadata cache is locked only while reading. On a miss, w0_2 loads the
        // metadata on the provider's dispatcher outside that lock, so concurrent misses for one
        // name each run the loader.
        val metadataProvider = secondary as x0_2
        val metadataCache = metadataProvider.f
        // Cached metadata is used directly, otherwise it is loaded on the provider's dispatcher.
        val metadata = synchronized(metadataCache) {
            metadataProvider.f.get(fileName) as G.r_2?
        } ?: withContext(metadataProvider.b.d, w0_2(metadataProvider, fileName, null))
        // The cast to non-null G.u_2 requires settings to have been passed at construction, and
        // its `a` and `b` become the last two k_2 arguments.
        val cameraSettings = senary as G.u_2
        // A null result from the loader fails the cast to G.r_2 inside this call.
        val cameraState = k_2(
            fileName,
            metadata as G.r_2,
            fileOfferIndex,
            fileSize,
            quinary as J.s_2,
            tertiary as u0_2,
            chunkIndex,
            quaternary as z0,
            septenary as J.w_2,
            z,
            cameraSettings.a,
            cameraSettings.b
        )
        // The value of the U0_2 block run in a new coroutine scope is the function's result.
        return coroutineScope(U0_2(this, fileName, cameraState, null))
    }

    suspend fun updateRelativePath(newRelativePath: String): Any? {
        when (kind) {
            1 -> {
                // Kind 1 hands the whole update to Po.o_2 on the IO dispatcher and returns Unit.
                withContext(Dispatchers.IO, Po.o_2(this, newRelativePath, null))
                return Unit
            }
            else -> {
                // The permissions delegate is called with this one uri before any write.
                val uri = primary as Uri
                (senary as Yo.d_2).c(listOf(uri))
                try {
                    val resolver = getAltResolver()
                    val values = ContentValues()
                    values.put("relative_path", newRelativePath)
                    resolver.update(uri, values, null, null)
                    return Unit
                } catch (e: IllegalStateException) {
                    val message = e.message
                    // Only an IllegalStateException whose message contains "Failed to build unique
                    // file" (any case) falls through to the retry; a null or different message is
                    // rethrown.
                    if (message == null || !message.contains("Failed to build unique file", ignoreCase = true)) {
                        throw e
                    }
                }
                // The target folder already has a file with this name, so the current display name is set again.
                val displayName = n7_2.a(getUri())
                // The retry is not guarded, so a second failure propagates. The row count returned
                // by either update is ignored.
                val resolver = getAltResolver()
                val values = ContentValues()
                values.put("relative_path", newRelativePath)
                values.put("_display_name", displayName)
                resolver.update(uri, values, null, null)
                return Unit
            }
        }
    }

    suspend fun getAlbums(): List<Album> {
        when (kind) {
            1 -> {
                // A null album id yields an empty list. Otherwise the Int id becomes its decimal
                // string, so 42 becomes "42".
                val albumId = (y4_2.d(getResolver(), octonary as Uri) as Int?)?.toString()
                    ?: return emptyList()
                // The Lo.i_2.b result is only tested for null, and a null also yields an empty
                // list.
                Lo.i_2.b(getResolver(), albumId) ?: return emptyList()
                // The accessor slot is cast to non-null here although the constructor accepts
                // null, so an asset with an album needs an accessor.
                return listOf(
                    Album(
                        albumId,
                        primary as Qo.a_2,
                        quinary as So.b_2,
                        senary as To.e_2,
                        kb.i0_2.e(septenary as WeakReference<*>)
                    )
                )
            }
            else -> {
                // Same steps as the kind-1 branch, using the kind-2 slots and getAltResolver.
                val albumId = (y4_2.d(getAltResolver(), primary as Uri) as Int?)?.toString()
                    ?: return emptyList()
                Lo.i_2.b(getAltResolver(), albumId) ?: return emptyList()
                return listOf(
                    Album(
                        albumId,
                        secondary as Qo.a_2,
                        septenary as So.b_2,
                        tertiary as To.e_2,
                        kb.i0_2.e(octonary as WeakReference<*>)
                    )
                )
            }
        }
    }

    /**
     * Each call queries the resolver again. A missing row throws Do.c_2 with the uri; otherwise
     * the dimensions pass through the resolver slot's `a`, then the mapper's `f`, and a null shape
     * becomes Jo.a_2("Width", …).
     */
    suspend fun getWidth(): Int {
        val shape = when (kind) {
            1 -> {
                val uri = octonary as Uri
                val dimensions = y4_2.f(getResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (tertiary as Oo.g_2).a(dimensions) as Ro.d_2
                (secondary as Oo.h_2).f(resolved)
            }
            else -> {
                val uri = primary as Uri
                val dimensions = y4_2.f(getAltResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (quinary as Oo.g_2).a(dimensions) as Ro.d_2
                (quaternary as Oo.h_2).f(resolved)
            }
        } as Shape? ?: throw Jo.a_2("Width", 0, false)
        return shape.width
    }

    /**
     * Same pipeline as getWidth, returning the height; a null shape becomes Jo.a_2("Height", …).
     */
    suspend fun getHeight(): Int {
        val shape = when (kind) {
            1 -> {
                val uri = octonary as Uri
                val dimensions = y4_2.f(getResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (tertiary as Oo.g_2).a(dimensions) as Ro.d_2
                (secondary as Oo.h_2).f(resolved)
            }
            else -> {
                val uri = primary as Uri
                val dimensions = y4_2.f(getAltResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (quinary as Oo.g_2).a(dimensions) as Ro.d_2
                (quaternary as Oo.h_2).f(resolved)
            }
        } as Shape? ?: throw Jo.a_2("Height", 0, false)
        return shape.height
    }

    /**
     * Same pipeline as getWidth, except that a null shape is returned instead of thrown.
     */
    suspend fun getShape(): Shape? {
        return when (kind) {
            1 -> {
                val uri = octonary as Uri
                val dimensions = y4_2.f(getResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (tertiary as Oo.g_2).a(dimensions) as Ro.d_2
                (secondary as Oo.h_2).f(resolved)
            }
            else -> {
                val uri = primary as Uri
                val dimensions = y4_2.f(getAltResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (quinary as Oo.g_2).a(dimensions) as Ro.d_2
                (quaternary as Oo.h_2).f(resolved)
            }
        }
    }

    /**
     * Uses the mapper's `j` instead of `f` on the resolved dimensions, so the result type is the
     * mapper's.
     */
    suspend fun getDimensionsInfo(): Any? {
        return when (kind) {
            1 -> {
                val uri = octonary as Uri
                val dimensions = y4_2.f(getResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (tertiary as Oo.g_2).a(dimensions) as Ro.d_2
                (secondary as Oo.h_2).j(resolved)
            }
            else -> {
                val uri = primary as Uri
                val dimensions = y4_2.f(getAltResolver(), uri) as Ro.d_2? ?: throw Do.c_2(uri)
                val resolved = (quinary as Oo.g_2).a(dimensions) as Ro.d_2
                (quaternary as Oo.h_2).j(resolved)
            }
        }
    }

    /**
     * Non-video assets return null before any query. Otherwise the "duration" column, possibly
     * null, is handed to the mapper's `c`.
     */
    suspend fun getDuration(): Any? {
        return when (kind) {
            1 -> {
                if (getMediaType() != MediaType.VIDEO) {
                    return null
                }
                val duration = B4_2.b(getResolver(), octonary as Uri, "duration", Lo.q_2.c) as Long?
                (secondary as Oo.h_2).c(duration)
            }
            else -> {
                if (getMediaType() != MediaType.VIDEO) {
                    return null
                }
                val duration = B4_2.b(getAltResolver(), primary as Uri, "duration", Lo.q_2.c) as Long?
                (quaternary as Oo.h_2).c(duration)
            }
        }
    }

    /**
     * The "datetaken" column, possibly null, is handed to the mapper's `a`.
     */
    suspend fun getDateTaken(): Any? {
        return when (kind) {
            1 -> {
                val dateTaken = B4_2.b(getResolver(), octonary as Uri, "datetaken", Lo.o_2.c) as Long?
                (secondary as Oo.h_2).a(dateTaken)
            }
            else -> {
                val dateTaken = B4_2.b(getAltResolver(), primary as Uri, "datetaken", Lo.o_2.c) as Long?
                (quaternary as Oo.h_2).a(dateTaken)
            }
        }
    }

    suspend fun isFavorite(): Any? {
        return when (kind) {
            // Kind 1 always reports false without querying; only kind 2 reads "is_favorite".
            1 -> false
            else -> {
                val mapper = quaternary as Oo.h_2
                val favorite = B4_2.b(getAltResolver(), primary as Uri, "is_favorite", Lo.r_2.c) as Int?
                mapper.d(favorite)
            }
        }
    }

    /**
     * A missing display name throws Jo.a_2("Filename", …) for both kinds.
     */
    suspend fun getDisplayName(): String {
        return when (kind) {
            1 -> B4_2.b(getResolver(), octonary as Uri, "_display_name", Lo.p_2.c) as String?
                ?: throw Jo.a_2("Filename", 0, false)
            else -> B4_2.b(getAltResolver(), primary as Uri, "_display_name", Lo.p_2.c) as String?
                ?: throw Jo.a_2("Filename", 0, false)
        }
    }

    /**
     * The resolver's type is tried first, and only when it is null does the code fall back to the
     * uri's extension.
     */
    suspend fun getMimeType(): String? {
        val type = when (kind) {
            1 -> getResolver().getType(octonary as Uri)
            else -> getAltResolver().getType(primary as Uri)
        }
        if (type != null) {
            Wo.c_2.b(type)
            return type
        }
        // Fall back to the extension of the file's uri.
        val fileUri = getUri()
        // getUri runs a second query. For example, a path ending in ".jpg" gives the extension
        // "jpg", which MimeTypeMap maps to "image/jpeg".
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        if (fileExtension != null) {
            // An unknown extension gives null, so the method returns null rather than throwing.
            // Both paths pass the found type to Wo.c_2.b before returning it.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            if (mimeType != null) {
                Wo.c_2.b(mimeType)
                return mimeType
            }
        }
        return null
    }

    suspend fun getDateModified(): Any? {
        return when (kind) {
            1 -> {
                val dateModified = B4_2.b(getResolver(), octonary as Uri, "date_modified", Lo.n.c) as Long?
                (secondary as Oo.h_2).e(dateModified)
            }
            else -> {
                val dateModified = B4_2.b(getAltResolver(), primary as Uri, "date_modified", Lo.n.c) as Long?
                (quaternary as Oo.h_2).e(dateModified)
            }
        }
    }

    /**
     * The path from y4_2.e, possibly null, is turned into a Uri by the mapper's `h`; a null result
     * throws Jo.a_2("Uri", …).
     */
    suspend fun getUri(): Uri {
        return when (kind) {
            1 -> {
                val path = y4_2.e(getResolver(), octonary as Uri) as String?
                (secondary as Oo.h_2).h(path) as Uri? ?: throw Jo.a_2("Uri", 0, false)
            }
            else -> {
                val path = y4_2.e(getAltResolver(), primary as Uri) as String?
                (quaternary as Oo.h_2).h(path) as Uri? ?: throw Jo.a_2("Uri", 0, false)
            }
        }
    }

    /**
     * Kind 7. Under the same lock as getCameraInfo, this stores the CameraX instance and Context,
     * both of which may be null. A null CameraX makes setCameraState return early later.
     */
    fun attach(cameraX: N.z_2?, context: Context?) {
        synchronized(primary!!) {
            quaternary = cameraX
            senary = context
            if (cameraX != null) {
                val observers = cameraX.n
                if (observers != null) {
                    val executor = c3_2.d()
                    // Each attach with observers present adds a new T.M_2 registration to the list
                    // and then runs T.J_2 on the same executor.
                    observers.n.add(T.M_2(this, executor))
                    executor.execute(T.J_2(observers, this))
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun logVerbose(message: String) {
            // The tag "V0" is fixed for every message.
            Log.v("V0", message)
        }

        @JvmStatic
        fun collectCameraConfig(holder: CameraMediaHolder, config: N.t_2): T.B_2 {
            // Each element of config.a is cast to N.p_2, so any other element type throws
            // ClassCastException. The method returns T.C_2.a.
            for (element in config.a) {
                val cameraFilter = element as N.p_2
                val identifier = N.p_2.a
                if (identifier != identifier) {
                    synchronized(T.k0_2.a) {
                        T.k0_2.b.get(identifier) as T.A_2?
                    }
                    holder.senary as Context
                }
            }
            return T.C_2.a
        }

        @JvmStatic
        fun setCameraState(holder: CameraMediaHolder, cameraState: Int) {
            // A holder with no CameraX attached returns without effect; an attached but
            // uninitialized one throws.
            val cameraX = holder.quaternary as N.z_2? ?: return
            val cameraFactory = cameraX.g ?: throw IllegalStateException("CameraX not initialized yet.")
            val cameraStateRegistry = cameraFactory.f as y.d_2
            // The state is stored and the repository read under the registry's lock; the camera
            // updates below run after the lock is released.
            val cameraRepository = synchronized(cameraStateRegistry.b) {
                cameraStateRegistry.e = cameraState
                cameraStateRegistry.c
            }
            // With no repository, neither the flag `f` nor any camera changes.
            if (cameraRepository != null) {
                // The flag is true only for state 2. Cameras that are not y.j_2 are skipped.
                cameraStateRegistry.f = cameraState == 2
                for (camera in cameraRepository.c()) {
                    val cameraInternal = camera as? y.j_2 ?: continue
                    // State 1 sets each camera's `p` to true and state 2 sets it to false, each
                    // under that camera's own lock; any other state leaves `p` unchanged.
                    if (cameraState != 1) {
                        if (cameraState != 2) {
                            continue
                        }
                        val cameraImpl = cameraInternal.a
                        synchronized(cameraImpl.l) {
                            cameraImpl.p = false
                        }
                        continue
                    }
                    val cameraImpl = cameraInternal.a
                    synchronized(cameraImpl.l) {
                        cameraImpl.p = true
                    }
                }
            }
        }

        /**
         * Kind 7, after attach. The existing camera is reused unless it was removed, every use
         * case must not already belong to another owner, a new camera is created if needed, and
         * the group is attached only when it has use cases.
         */
        @JvmStatic
        fun bindToLifecycle(
            holder: CameraMediaHolder,
            lifecycleOwner: l.j_2,
            config: N.t_2,
            useCaseGroup: Kk.i0_2
        ): k0.b_2? {
            val layoutSettings = N.D_2.d
            Q4_2.b("CX:bindToLifecycle-internal")
            try {
                M2_2.a()
                val cameraX = holder.quaternary as N.z_2
                val camera = config.c(cameraX.a.c())
                // Called on the selected camera before getCameraInfo, whose cached result may come
                // from an earlier call.
                camera.t(true)
                val cameraInfo = holder.getCameraInfo(config)
                val cameraIdentifier = Y4_2.b(cameraInfo, null)
                val repository = holder.quinary as k0.f_2
                var lifecycleCamera: k0.b_2? = null
                synchronized(repository.a) {
                    // Owners are keyed by identity hash code, not equals, paired with the camera
                    // identifier; unbindAll later passes these same keys.
                    val key = k0.a_2(System.identityHashCode(lifecycleOwner), cameraIdentifier)
                    lifecycleCamera = repository.b.get(key) as k0.b_2?
                    val existing = lifecycleCamera
                    if (existing != null) {
                        val adapter = existing.c
                        val secondaryCamera = adapter.b
                        // A camera that was removed can't be reused.
                        val removed = adapter.a.a.p() || (secondaryCamera != null && secondaryCamera.a.p())
                        // A removed camera is dropped from the repository under the same lock, and
                        // a fresh one is built further down.
                        if (removed) {
                            repository.k(existing)
                            lifecycleCamera = null
                        }
                    }
                }
                val boundRepository = holder.quinary as k0.f_2
                val lifecycleCameras = synchronized(boundRepository.a) {
                    // The view is unmodifiable but not a copy, so the loop below sees any change
                    // made to the map after the lock is released.
                    Collections.unmodifiableCollection(boundRepository.b.values)
                }
                for (useCase in useCaseGroup.g as List<N.N0_2>) {
                    for (element in lifecycleCameras) {
                        val boundCamera = element as k0.b_2
                        val contains = synchronized(boundCamera.a) {
                            (boundCamera.c.A() as ArrayList<*>).contains(useCase)
                        }
                        // A use case already bound to a camera of this same owner passes. For
                        // example, use case U held by a camera of owner A makes binding U for
                        // owner B throw.
                        if (contains && boundCamera.o() != lifecycleOwner) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }
                if (lifecycleCamera == null) {
                    val cameraRepository = holder.quinary as k0.f_2
                    val cameraXInstance = holder.quaternary as N.z_2
                    val components = cameraXInstance.k
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    // The same layout settings value fills both of these positions, and components
                    // from an uninitialized CameraX throws first.
                    val adapter = Z.e_2(
                        camera,
                        null,
                        cameraInfo,
                        null,
                        layoutSettings,
                        layoutSettings,
                        components.b as y.d_2,
                        components.d as f6.c_2,
                        components.c as T.j1_2
                    )
                    val cameraXForConfig = holder.quaternary as N.z_2
                    lifecycleCamera = cameraRepository.b(
                        lifecycleOwner,
                        adapter,
                        cameraXForConfig.o.value as N.x0_2
                    )
                }
                // An empty group still returns the found or new camera but records no key, so
                // unbindAll will not pass it.
                if (!(useCaseGroup.g as List<*>).isEmpty()) {
                    val cameraRepository = holder.quinary as k0.f_2
                    val cameraXInstance = holder.quaternary as N.z_2
                    val cameraFactory = cameraXInstance.g
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    // After the group is attached, the owner and identifier key is added to the
                    // set in octonary; because it is a set, rebinding with the same key adds no
                    // duplicate.
                    cameraRepository.a(lifecycleCamera, useCaseGroup, cameraFactory.f as y.d_2)
                    (holder.octonary as HashSet<k0.a_2>).add(
                        k0.a_2(System.identityHashCode(lifecycleOwner), cameraIdentifier)
                    )
                }
                // The result may be the reused camera or the one created above.
                return lifecycleCamera
            } finally {
                Trace.endSection()
            }
        }
    }
}
