/*
 * Serves as one adapter behind many callback interfaces, each instance holding an Int tag and an
 * untyped target. Every override casts target to the type that callback needs, and several switch
 * on tag to choose between two target types. A tag, callback and target that do not match fail
 * with ClassCastException only when the callback fires. Some branches create new instances of this
 * class themselves, with tag 27 for camera repository deinit and tag 11 for a follow-up permission
 * request, so one callback can register the next.
 */
package app.payment3

import Os.u_2

import actions.DeferredAction

import analysis.FrameAnalyzer

import animated.AnimatedImageFactory

import apistatus.ResolvableStatusException
import apistatus.StatusException

import audio.AudioFormatInfo
import audio.FrameIndexMapper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View

import bridge.ActivityResultForwarder
import bridge.ZenvoLio

import buffers.PooledBuffer

import callbacks.ResultHandler

import camera.AnalysisImage
import camera.CameraRuntime
import camera.CaptureException
import camera.CompletionSignal
import camera.ImageConsumer
import camera.ImageDispatcher
import camera.RotationMonitor

import camerainternal.CameraRepository
import camerainternal.ImageAvailableListener
import camerainternal.ImageQueueReader

import capture.CaptureNode

import capturerequest.CaptureError
import capturerequest.CaptureRequest

import cardfield.CardFieldView

import cardinput.CardField
import cardinput.CardValidListener
import cardinput.TextSource

import com.facebook.animated.gif.GifImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.bridge.ActivityEventListener
import com.google.android.gms.tasks.Task
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.stripe.android.view.CardNumberEditText

import common.CardBrandMapper
import common.ExecutorProvider

import decodeoptions.DecodeOptions

import decoding.ImageDecoder

import downloads.ProgressSource

import expomodules.ResolutionModule
import expomodules.ValueCallback

import extensions.Bundles

import fetching.FetchProducer

import functions.Action

import futures.FutureCompleter
import futures.FutureResolver

import gestures.GestureHandler

import holders.ContextHolder

import images.DecodedImage
import images.EncodedImage
import images.QualityInfo

import immediate.ImmediateResults

import instances.ConstructorCall
import instances.InstanceFactory

import java.lang.ref.WeakReference
import java.util.LinkedList

import javax.inject.Provider

import listenable.ListenableResult

import listeners.CompleteListener
import listeners.FailureListener
import listeners.SuccessListener

import mappers.TaggedMapper

import mathutils.Numbers

import medialibrary.MediaLibraryModule

import model.Address

import panels.PanelController
import panels.PanelView

import paymentconfig.PaymentConfiguration
import paymentconfig.PaymentConfigurationStore

import permissionrequests.PermissionRequester

import permissionresults.PermissionsResultCallback

import permissions.PermissionAwareActivity
import permissions.PermissionListener

import progress.ProgressCallback

import reactactivity.PermissionActivity

import references.SharedReference

import reflection.ReflectedCallable

import registry.ListenerRegistry

import runnables.TaggedRunnable

import suppliers.TaggedSupplier

import support.FutureAdapter
import support.Logger

import tasks.TaggedTask

import transform.ListSource
import transform.PairFunction
import transform.Transforms

import ui.CloseHandler

import viewcallbacks.ViewCallback

// The tag selects which behaviour of the wrapped target each callback runs.
class TaggedDispatcher(val tag: Int, val target: Any?) : ViewCallback, SuccessListener, FailureListener, PairFunction,
        Provider<Any?>, ImageConsumer, CompleteListener, FrameIndexMapper, PermissionListener, Action, FutureResolver,
        CompletionSignal, ImageAvailableListener, ImageDecoder, ProgressCallback, CloseHandler, InstanceFactory,
        CardValidListener {
    /**
     * Converts microseconds to a frame index and clamps it to the last frame; for example 500000
     * µs at 44100 Hz gives 22050, which becomes 999 when frameCount is 1000.
     */
    override fun frameIndexAt(timeUs: Long): Long {
        val vp = target as AudioFormatInfo
        return Numbers.constrain(timeUs * vp.sampleRate / 1000000L, 0L, vp.frameCount - 1L)
    }

    /**
     * Tags 2 and 3 route the value to a ValueCallback; every other tag routes it to a
     * ResultHandler.
     */
    override fun onSuccess(np: Any?) {
        when (tag) {
            2,3 -> (target as ValueCallback).invoke(np)
            else -> (target as ResultHandler).invoke(np)
        }
    }

    /**
     * Tag 24 builds through the constructor call; every other tag calls the reflected callable
     * with an empty argument map.
     */
    override fun create(): Any? {
        when (tag) {
            24 ->
                return (target as ConstructorCall).newInstance()
            else -> return (target as ReflectedCallable).callBy(emptyMap())
        }
    }

    /**
     * The exception is cast to StatusException unconditionally, and only status code 6 tries a
     * resolution; every other outcome ends in finishWithStatus(0).
     */
    override fun onFailure(exception: Exception) {
        val tp = target as ResolutionModule
        if ((exception as StatusException).status.statusCode == 6) {
            try {
                val m = exception as ResolvableStatusException
                val uimanager = tp.mUIManager as ZenvoLio
                // The forwarder holds the module only weakly and is registered in the listener map
                // before resolution starts, so the activity result has a listener to reach.
                val listener = WeakReference(tp)
                val listeners = uimanager.activityListeners
                listeners.put(tp, ActivityResultForwarder(listener))
                uimanager.reactContext.addActivityEventListener(listeners.get(tp) as ActivityEventListener)
                try {
                    // If startResolution throws, the listener is unregistered and removed, and the
                    // rethrown error is caught by the outer catch, so this path ends the same way
                    // as an unresolvable status.
                    m.startResolution(tp.appContext.activity(), 42)
                } catch (e: Throwable) {
                    uimanager.reactContext.removeActivityEventListener(listeners.get(tp) as ActivityEventListener)
                    listeners.remove(tp)
                    throw e
                }
                return
            } catch (ignored: Throwable) {
                tp.finishWithStatus(0)
                return
            }
        }
        tp.finishWithStatus(0)
    }

    override fun handleClose(): Boolean {
        when (tag) {
            // The view's own close handler decides the return value, which is false when there is
            // none; a pending deferred action runs once after it, and its flag is cleared.
            20 -> {
                val rp = target as PanelView
                val bp = rp.closeHandler?.handleClose() ?: false
                val pp = rp.pendingAction
                if (pp.pending) {
                    (pp.action as DeferredAction).run()
                    pp.pending = false
                }
                return bp
            } else -> {
                // Every tag other than 20 dismisses the controller and never reports the close as
                // handled.
                PanelController.dismiss(target as PanelController)
                return false
            }
        }
    }

    /**
     * When the source has no listener, the progress update is dropped.
     */
    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        (target as ProgressSource).listener?.onProgress(bytesRead, contentLength, done)
    }

    /**
     * Each branch returns a label string naming the operation; the completer is finished later or
     * stored, not completed here.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (tag) {
            // The shutdown order is tracker, then rotation monitor, then cameras, and the
            // completer is attached only after the cameras' deinit future.
            14 -> {
                val scanner = target as CameraRuntime
                scanner.cameraTracker.shutdown()
                if (scanner.rotationMonitor.isInitialized()) {
                    val config = scanner.rotationMonitor.value as RotationMonitor
                    // The orientation listener is disabled and cleared under the monitor's lock,
                    // and rotation is reset to -1.
                    synchronized(config.lock) {
                        config.orientationListener.disable()
                        config.listeners.clear()
                        config.rotation = -1
                    }
                }
                val raw = scanner.cameraRepository
                val future: ListenableResult
                synchronized(raw.lock) {
                    // With no cameras, an earlier deinit future is reused if present; otherwise an
                    // already-completed null result is used.
                    if (raw.cameras.isEmpty()) {
                        future = raw.deinitFuture ?: ImmediateResults.NULL_RESULT
                    } else {
                        var completerFuture = raw.deinitFuture
                        if (completerFuture == null) {
                            // The deinit future is created at most once, and repeated shutdowns
                            // while cameras exist share it.
                            completerFuture = FutureAdapter.getFuture(TaggedDispatcher(27, raw))
                            raw.deinitFuture = completerFuture
                        }
                        future = completerFuture
                        // Cameras move to releasingCameras before the map is cleared, so each one
                        // stays tracked until its release listener, tag 13 on the direct executor,
                        // fires.
                        raw.releasingCameras.addAll(raw.cameras.values)
                        for (camera in raw.cameras.values) {
                            camera.release().addListener(TaggedRunnable(raw, 13, camera), ExecutorProvider.direct())
                        }
                        raw.cameras.clear()
                    }
                }
                // The completer is finished through a tag-24 task on the scanner's executor once
                // the deinit future completes.
                future.addListener(TaggedTask(scanner, 24, completer), scanner.executor)
                return "CameraX shutdownInternal"
            }
            27 -> {
                val reciprocalCounter = target as CameraRepository
                synchronized(reciprocalCounter.lock) {
                    // Stored under the repository lock that also guards camera removal; this
                    // branch only keeps the completer and does not complete it.
                    reciprocalCounter.deinitCompleter = completer
                }
                return "CameraRepository-deinit"
            }
            else -> {
                val producer = target as FetchProducer
                // The fetch runs on the IO executor, and the label includes the uptime in
                // milliseconds so separate fetches can be told apart.
                ExecutorProvider.io().execute(TaggedRunnable(producer, 17, completer))
                return "$producer [fetch@${SystemClock.uptimeMillis()}]"
            }
        }
    }

    override fun get(): Any? {
        when (tag) {
            6 -> {
                val functionFromCardEdit = target as TextSource
                val holaStripe = CardNumberEditText.b1
                // The cast fails when the source returns null or a non-String value.
                return functionFromCardEdit.invoke() as String
            }
            else -> {
                val holaGoogle = (target as ContextHolder).context as Context
                // A cached configuration is returned as is; otherwise it is loaded from
                // preferences and cached for later calls.
                var instance = PaymentConfiguration.instance
                if (instance == null) {
                    val prefs: SharedPreferences = PaymentConfigurationStore(holaGoogle).prefs
                    val key = prefs.getString("key_publishable_key", null)
                    instance =
                            if (key != null) PaymentConfiguration(key, prefs.getString("key_account_id", null)) else null
                    // A missing publishable key throws, and nothing is cached; the account id may
                    // be null.
                    instance ?: throw IllegalStateException(
                            "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                    )
                    PaymentConfiguration.instance = instance
                }
                return instance
            }
        }
    }

    override fun onValidChanged(invalidFields: Set<*>, isValid: Boolean) {
        val fp = target as CardFieldView
        // complete and the three validity entries are refreshed on every call, whether or not the
        // card is valid.
        fp.complete = isValid
        val map = fp.cardDetails
        val argon = CardField.Number
        val binding = fp.binding
        val neo = CardFieldView.fieldState(invalidFields, argon, binding.cardNumberField)

        map.put("validNumber", neo)
        map.put("validCVC", CardFieldView.fieldState(invalidFields, CardField.Cvc, binding.cvcField))
        map.put("validExpiryDate", CardFieldView.fieldState(invalidFields, CardField.Expiry, binding.expiryField))
        // The brand comes from the number field here; on a valid card it is overwritten below from
        // cardInput, and it becomes null when no create params exist.
        map.put("brand", CardBrandMapper.toName(binding.cardNumberField.cardBrand))

        if (isValid) {
            val neon = fp.cardInput
            val klazz = neon.paymentMethodCard
            if (klazz != null) {
                fp.paymentMethodCard = klazz
                // The address carries only the postal code, read from this same map, and it is
                // null when that entry is absent.
                val postalCode = map.get("postalCode") as String?
                fp.address = Address(null, null, null, null, postalCode, null)
            } else {
                fp.paymentMethodCard = null
                fp.address = null
            }

            val netherLand = neon.paymentMethodCreateParams
            if (netherLand != null) {
                map.put("brand", CardBrandMapper.toName(neon.brand))
                map.put("last4", netherLand.last4())
            } else {
                map.put("brand", null)
                map.put("last4", null)
            }
            // sendChange is called on both branches, always after the map and fields are updated.
            fp.sendChange()
        }
        else {
            fp.paymentMethodCard = null
            fp.address = null
            fp.sendChange()
        }
    }

    override fun apply(first: Any?, second: Any?): Any? {
        val source = target as ListSource
        val list = second as List<*>
        // Each element of the second argument is mapped by a tag-2 mapper that carries the first
        // argument along with the source's mapper.
        return Transforms.map(list, TaggedMapper(source.mapper, 2, first))
    }

    override fun invoke()
    {
        val module = target as MediaLibraryModule
        // hasIncrementalChanges is always false, so listeners get no detail of what changed.
        module.sendEvent("mediaLibraryDidChange", Bundles.of(Pair("hasIncrementalChanges", false)))
    }

    override fun onImageAvailable(reader: ImageQueueReader) {
        when (tag) {
            16 -> {
                val dispatcher = target as ImageDispatcher
                // The pending count is raised under the lock before processing begins, so it
                // counts the image while it is in flight.
                synchronized(dispatcher.lock) { dispatcher.pendingCount++ }
                dispatcher.process(reader)
            }
            else ->  {
                val node = target as CaptureNode
                try {
                    val image = reader.acquireLatestImage()
                    val requestId =
                            ((node.currentRequest as CaptureRequest?)?.requestId)
                    val imageNotNull = image != null
                    // The request id is logged as null when there is no current request.
                    Logger.debug("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = " + requestId + ", image.isNull = " + (!imageNotNull))
                    if (image != null) {
                        node.onImageAcquired(image)
                    } else {
                        // Without an image the current request, if any, is failed.
                        val callBa = node.currentRequest as CaptureRequest?
                        if (callBa != null) {
                            val id2 = callBa.requestId
                            val error = CaptureException(2, "Failed to acquire latest image", null)
                            node.onCaptureFailed(CaptureError(id2, error))
                        }
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException from acquiring is handled like a null image, with
                    // the cause attached; with no current request the failure is dropped.
                    val request = node.currentRequest as CaptureRequest?
                    if (request != null) {
                        val id = request.requestId
                        val error = CaptureException(2, "Failed to acquire latest image", e)
                        node.onCaptureFailed(CaptureError(id, error))
                    }
                }
            }
        }
    }

    override fun onView(p4: View): Boolean {
        val vp = target as GestureHandler
        return vp.handle()
    }

    override fun accept(image: AnalysisImage) {
        (target as FrameAnalyzer).analyze(image)
    }

    override fun signal() {
        (target as u_2).S(Unit)
    }

    fun registerListener() {
        val config = target as Function2<*, *, *>
        synchronized(ListenerRegistry.lock) {
            // A new list with the listener appended replaces the old one under the lock, so anyone
            // still holding the old list never sees it change.
            ListenerRegistry.listeners = (ListenerRegistry.listeners as List<Any?>) + config
        }
    }

    override fun onComplete(task: Task<*>) {
        when (tag) {
            9 -> {
                // Tag 9 passes the task to the sign-in module; every other tag closes the analysis
                // image, whatever the task's outcome.
                RNGoogleSigninModule.c(target as RNGoogleSigninModule, task)
            } else -> {
                val src = target as AnalysisImage
                src.close()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, receivePermissions: Array<String>, grantResults: IntArray): Boolean {
        val rp = target as PermissionRequester
        // Only request code 13 is handled; any other code returns false.
        if (requestCode == 13) {
            synchronized(rp) {
                // requireNotNull throws IllegalArgumentException when no request is pending; the
                // callback is cleared only after it has received its result.
                val callback = requireNotNull(rp.pendingCallback)
                callback.onResult(rp.buildResult(receivePermissions, grantResults))
                rp.pendingCallback = null
                // Requests queued while one was in flight are served one at a time, taken from the
                // head of the queue.
                val pair = rp.pendingRequests.poll() as Pair<*, *>?
                if (pair != null) {
                    val bridge = rp.bridge
                    val maybeActivity: Activity? =
                            if (bridge != null) bridge.reactContext.currentActivity else null
                    val activity = if (maybeActivity is PermissionAwareActivity) maybeActivity else null
                    if (activity != null) {
                        // The next request gets a fresh tag-11 dispatcher on the same code 13, so
                        // its result comes back through this method; false is returned while it is
                        // outstanding.
                        rp.pendingCallback = pair.second as PermissionsResultCallback
                        val items = pair.first as Array<String>
                        val delegateListener = TaggedDispatcher(11, rp)
                        (activity as PermissionActivity).requestPermissions(items, 13, delegateListener)
                        return false
                    }
                    // Without a permission-aware activity, every queued request is answered as denied.
                    val failedCallback = pair.second as PermissionsResultCallback
                    val coutumeRp = pair.first as Array<String>
                    // Every entry is -1, one for each permission asked.
                    val grantedResult = IntArray(coutumeRp.size) { -1 }
                    failedCallback.onResult(rp.buildResult(coutumeRp, grantedResult))
                    for (permissionRequest in rp.pendingRequests as LinkedList<Pair<*, *>>) {
                        val queuedCallback = permissionRequest.second as PermissionsResultCallback
                        val queuedPermissions = permissionRequest.first as Array<String>
                        val deniedResults = IntArray(queuedPermissions.size) { -1 }
                        queuedCallback.onResult(rp.buildResult(queuedPermissions, deniedResults))
                    }
                    rp.pendingRequests.clear()
                }
                // true is returned after a result is delivered with no follow-up request started.
                return true
            }
        }
        return false
    }

    override fun decode(ppp: EncodedImage, j: Int, kkkk: QualityInfo, config: DecodeOptions): DecodedImage {
        val rp = target as AnimatedFactoryV2Impl
        val allocator = ppp
        val c2 = config
        // The animated image factory is built on first use and kept on the target for later
        // decodes.
        if (rp.e == null) {
            val supplier = TaggedSupplier(16, rp)
            rp.e = AnimatedImageFactory(supplier, rp.a, rp.k)
        }
        val koP = rp.e!!
        val bitmapConfig: Bitmap.Config = c2.bitmapConfig
        // This throws before any bytes are touched when decoder support is absent.
        if (AnimatedImageFactory.decoderSupport == null) {
            throw UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module")
        } else {
            // The cloned reference is closed in the finally block whether decoding succeeds or
            // throws.
            val closeableRef = SharedReference.cloneOf(allocator.bytesRef)!!
            try {
                val hpp = closeableRef.get() as PooledBuffer
                val byteBuffer = hpp.getByteBuffer()
                // The pooled buffer is read through its ByteBuffer when it has one, otherwise
                // through its native pointer and size.
                val mommieImg = if (byteBuffer != null) {
                    val imp = GifImage.a(byteBuffer, c2)
                    imp
                } else {
                    GifImage.b(hpp.nativePtr(), hpp.size(), c2)
                }
                return AnimatedImageFactory.buildImage(allocator.metadata, c2, mommieImg)
            } finally {
                closeableRef.close()
            }
        }
    }
}
