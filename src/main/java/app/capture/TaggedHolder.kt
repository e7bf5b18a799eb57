/*
 * Packs many small callbacks and helpers into one open class whose behavior rests on two fields:
 * kind, fixed by a constructor, and target, the object each method casts and works on. Depending
 * on target, methods copy a stream into a file through a pooled buffer, keep a lock-guarded map of
 * encoded images, return GIF header parsers to a deque, resume a coroutine from an HTTP call,
 * answer a payment or setup promise, write to a Parcel, or transform a drawing canvas. A method
 * called on a holder whose target has another type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import android.graphics.Typeface
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.throwIllegalArgumentException
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.resources.CancelableFontCallback
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConfigProvider
import androidx.camera.core.impl.utils.futures.FutureCallback
import app.core4.k3_2
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.util.Util
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.logging.FLog
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.react.bridge.Promise
import com.stripe.android.ApiResultCallback
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import errortypes.PaymentErrorType
import errortypes.SetupErrorType
import helpers.Errors
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayDeque
import kotlinx.coroutines.CancellableContinuation
import launcher.LaunchArgs
import launcher.LaunchResult
import launchcallback.LaunchResultCallback
import launcherhost.LauncherHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import paymentbridge.NextActionWhenMappings
import paymentbridge.PaymentHandler
import paymentbridge.StatusWhenMappings
import viewregistry.RegistrableView
import viewregistry.ViewRegistry

open class TaggedHolder : Encoder<Any>, ConfigProvider<Config>, LaunchResultCallback, FutureCallback<Any?>, Callback,
    ApiResultCallback<StripeModel>, CancelableFontCallback.ApplyFont {
    /**
     * Set once by a constructor; onSuccess and onError choose their path from it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped and mutable: each method casts it to the type it expects, and attachToRegistry
     * replaces it. Every method that uses it as a HashMap locks this holder first.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(config: Config) {
        kind = 7
        target = config
    }

    companion object {
        @JvmField
        var sInstance: TaggedHolder? = null
    }

    /**
     * Kind 23 answers the PaymentHandler's promise from a PaymentIntent; any other kind resolves
     * the Promise in target with the SetupIntent mapped by k3_2.k. A null status maps to -1, falls
     * to the last branch and yields the message "unhandled error: null".
     */
    override fun onSuccess(result: StripeModel) {
        when (kind) {
            23 -> {
                val paymentIntent = result as PaymentIntent
                val handler = target as PaymentHandler
                val lastError = paymentIntent.lastPaymentError
                val status = paymentIntent.status
                // Branch numbers come from the enum mapping tables.
                when (if (status == null) -1
                else StatusWhenMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]) {
                    1, 2, 3, 4 -> {
                        handler.promise?.resolve(
                            k3_2.b("paymentIntent", k3_2.i(paymentIntent))
                        )
                    }
                    // Here the next action type decides: null (-1) and the listed values end as a
                    // cancellation, values 1 to 7 resolve with the intent's map as branches 1 to 4
                    // do, and any other value throws NoWhenBranchMatchedException.
                    5 -> {
                        val nextActionType = paymentIntent.nextActionType
                        when (if (nextActionType != null)
                            NextActionWhenMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[nextActionType.ordinal]
                        else -1) {
                            -1, 8, 9, 10, 11, 12, 13, 14, 15 -> {
                                // resolve through ?. yields null only when there is no promise, so
                                // with a promise and a last error the method returns here; the
                                // generic cancel message is sent only without a last error.
                                if (lastError != null) {
                                    val resolved = handler.promise?.resolve(
                                        Errors.errorForStripeError(PaymentErrorType.Canceled.toString(), lastError)
                                    )
                                    if (resolved != null) {
                                        return
                                    }
                                }
                                handler.promise?.resolve(
                                    Errors.errorForMessage(PaymentErrorType.Canceled.toString(), "The payment has been canceled")
                                )
                                return
                            }
                            1, 2, 3, 4, 5, 6, 7 -> {
                                handler.promise?.resolve(
                                    k3_2.b("paymentIntent", k3_2.i(paymentIntent))
                                )
                                return
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    6 -> {
                        handler.promise?.resolve(Errors.errorForStripeError(PaymentErrorType.Failed.toString(), lastError))
                    }
                    7 -> {
                        handler.promise?.resolve(Errors.errorForStripeError(PaymentErrorType.Canceled.toString(), lastError))
                    }
                    else -> {
                        handler.promise?.resolve(
                            Errors.errorForMessage(PaymentErrorType.Unknown.toString(), "unhandled error: $status")
                        )
                    }
                }
                return
            }
            else -> {
                val setupIntent = result as SetupIntent
                (target as Promise).resolve(k3_2.b("setupIntent", k3_2.k(setupIntent)))
                return
            }
        }
    }

    override fun onSuccess(result: Any?) {
    }

    /**
     * Finds the nearest ancestor that is a ViewRegistry, registers the layout with it and keeps
     * that registry in target; with no such ancestor target becomes null. The layout must also be
     * a RegistrableView or the cast throws.
     */
    fun attachToRegistry(layout: FrameLayout) {
        val view = layout as RegistrableView
        var parent: ViewParent? = layout.parent
        var registry: ViewRegistry? = null
        while (parent != null) {
            if (parent is ViewRegistry) {
                registry = parent
                break
            }
            parent = parent.parent
        }
        var attached: ViewRegistry? = null
        if (registry != null) {
            registry.register(view)
            attached = registry
        }
        target = attached
    }

    fun clearAll() {
        // The map is copied and cleared under the lock, but the images are closed after it is
        // released, so no close() runs while this holder is locked; null values are skipped.
        val images = synchronized(this) {
            val map = target as HashMap<Any?, Any?>
            val copy = ArrayList(map.values)
            map.clear()
            copy
        }
        for (i in 0 until images.size) {
            val image = images[i] as EncodedImage?
            image?.close()
        }
    }

    /**
     * Writes to the Parcel in target; encodeTextUnit writes through this and encodeFloat.
     */
    fun encodeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    override fun onFailure(call: Call, e: IOException) {
        // Resumes the awaiting coroutine with the IOException unless it is already cancelled, in
        // which case the failure is dropped.
        val continuation = target as CancellableContinuation<Response>
        if (continuation.isCancelled) {
            return
        }
        continuation.resumeWith(Result.failure(e))
    }

    fun encodeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    @Synchronized
    fun get(key: SimpleCacheKey): EncodedImage? {
        val image = (target as HashMap<Any?, Any?>).get(key) as EncodedImage?
        if (image != null) {
            synchronized(image) {
                if (EncodedImage.isValid(image)) {
                    return EncodedImage.cloneOrNull(image)
                }
                (target as HashMap<Any?, Any?>).remove(key)
                val args = arrayOf<Any?>(System.identityHashCode(image), key.uriString, System.identityHashCode(key))
                FLog.w(TaggedHolder::class.java, "Found closed reference %d for key %s (%d)", *args)
            }
            return null
        }
        return image
    }

    /**
     * Closes the ImageProxy in target when the future fails; onSuccess leaves it open.
     */
    override fun onFailure(t: Throwable) {
        (target as ImageProxy).close()
    }

    override fun getConfig(): Config {
        return target as Config
    }

    @Synchronized
    fun logStats() {
        FLog.v(TaggedHolder::class.java, "Count = %d", (target as HashMap<Any?, Any?>).size)
    }

    @Synchronized
    fun release(parser: GifHeaderParser) {
        // Clears the parser, then offers it to the tail of the ArrayDeque in target, all under
        // this holder's lock.
        parser.clear()
        (target as ArrayDeque<GifHeaderParser>).offer(parser)
    }

    /**
     * Takes the entry out under the lock and closes it outside; a missing key does nothing. close
     * sits in finally so it runs even if reading isValid throws.
     */
    fun remove(key: CacheKey) {
        val image = synchronized(this) {
            (target as HashMap<Any?, Any?>).remove(key) as EncodedImage?
        }
        if (image == null) {
            return
        }
        try {
            image.isValid
        } finally {
            image.close()
        }
    }

    override fun onLaunchResult(args: Serializable, result: Any?) {
        val launchArgs = args as LaunchArgs
        val launchResult = result as LaunchResult
        LauncherHost.deliverResult(target as LauncherHost, launchResult, launchArgs.configuration)
    }

    @Synchronized
    fun removeIfSame(key: CacheKey, image: EncodedImage) {
        if (!EncodedImage.isValid(image)) {
            throw IllegalArgumentException()
        }
        val map = target as HashMap<Any?, Any?>
        val current = map.get(key) as EncodedImage? ?: return
        val currentRef = CloseableReference.cloneOrNull(current.byteBufferRef)
        val newRef = CloseableReference.cloneOrNull(image.byteBufferRef)
        if (currentRef != null && newRef != null) {
            val removed = try {
                if (currentRef.get() !== newRef.get()) {
                    false
                } else {
                    map.remove(key)
                    true
                }
            } catch (e: Throwable) {
                newRef.close()
                currentRef.close()
                current.close()
                throw e
            }
            if (removed) {
                newRef.close()
                currentRef.close()
                current.close()
                // logStats locks this holder again, which works because JVM monitors are
                // reentrant.
                logStats()
                return
            }
        }
        CloseableReference.closeSafely(newRef)
        CloseableReference.closeSafely(currentRef)
        current.close()
    }

    override fun onResponse(call: Call, response: Response) {
        (target as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    /**
     * Copies the stream into file through a buffer requested as 65,536 bytes from the ArrayPool in
     * target and returned to it in finally on every path. Returns true only when every chunk read
     * was written and the file closed; an IOException is logged through Log.d when the
     * StreamEncoder tag allows it and gives false. Example: a 150,000-byte stream needs at least
     * three reads, such as 65,536, 65,536 and 18,928 bytes.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                // After a successful run this is a second close, which has no effect on a closed
                // FileOutputStream; errors here are ignored.
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    /**
     * Kind 23 sends a Failed payment error to the PaymentHandler's promise when it has one; any
     * other kind resolves the Promise in target with a Failed setup error.
     */
    override fun onError(e: Exception) {
        when (kind) {
            23 -> {
                val promise = (target as PaymentHandler).promise
                promise?.resolve(Errors.errorForException(PaymentErrorType.Failed.toString(), e))
                return
            }
            else -> {
                (target as Promise).resolve(Errors.errorForException(SetupErrorType.Failed.toString(), e))
                return
            }
        }
    }

    override fun apply(typeface: Typeface) {
        val drawable = target as CollapsingTextHelper
        // The text is recalculated only when the collapsed typeface changed.
        drawable.setCollapsedTypeface(typeface)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawContext).canvas.clipRect(left, top, right, bottom, ClipOp(clipOp))
    }

    // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is unspecified.
    fun encodeTextUnit(value: Long) {
        val type = TextUnit(value).type
        var typeCode = 0
        if (type != TextUnitType(0L)) {
            if (type == TextUnitType(4294967296L)) {
                typeCode = 1
            } else if (type == TextUnitType(8589934592L)) {
                typeCode = 2
            }
        }
        encodeByte(typeCode.toByte())
        if (TextUnit(value).type != TextUnitType(0L)) {
            encodeFloat(TextUnit(value).value)
        }
    }

    /**
     * Shrinks the DrawContext size by the insets and moves the canvas origin to (left, top). Size
     * keeps width's float bits in the high 32 bits and height's in the low 32. Example: 100x80
     * with left 10, right 20, top 5 and bottom 5 becomes 70x70 with the origin moved by (10, 5). A
     * negative width or height throws before size or canvas change.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContext
        val canvas = drawContext.canvas
        val width = Float.fromBits((drawContext.size.packedValue shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.size.packedValue and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.size = Size(size)
        canvas.translate(left, top)
    }

    /**
     * The pivot packs x as float bits in its high 32 bits and y in the low 32; moving to the
     * pivot, rotating and moving back keeps the pivot fixed, so rotating 90 degrees about (50, 50)
     * leaves (50, 50) in place.
     */
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (target as DrawContext).canvas
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(x, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Scales about the pivot the same way, so the pivot stays fixed: scale 2 about (10, 10) sends
     * (20, 10) to (30, 10).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawContext).canvas
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(x, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(left: Float, top: Float) {
        (target as DrawContext).canvas.translate(left, top)
    }
}
