/*
 * Defines the abstract PlayerAdapter base, whose single mutable target field holds the object an
 * instance works on, chosen by the constructor that created it. Each concrete method casts target
 * to the type it expects: a BaseViewManager for setProperty, a HashMap for getOrCreate, a
 * MutableIntObjectMap for getMeasuredItems, an ArrayDeque for recycle, a ByteBuffer for putByte
 * and reset, and another PlayerAdapter or null for decrypt. Calling a method on an instance built
 * around a different target therefore throws ClassCastException. The remaining behaviour is left
 * abstract, including value creation for the map cache, decryption steps, file operations, config
 * parsing and the three-argument seekTo that the player methods call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.player

import android.media.MediaCodecInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.camera.video.internal.encoder.InvalidConfigException as EncoderException
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.errors.ErrorCodeException
import app.model2.Typed
import callback.PlaybackCallback
import colors.ColorFormatException
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.bridge.DynamicFromObject
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManagerDelegate
import com.github.penfeizhou.animation.io.b_2
import config.ParsedConfig
import conversion.ConversionException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlinx.coroutines.flow.MutableStateFlow
import options.ParseOptions
import pool.PooledItem
import subscription.Subscriber
import tracks.TrackInfo
import tracks.TrackSupplier
import ys.TypeDescriptor

abstract class PlayerAdapter : Annotated, Player, ViewManagerDelegate<View>, b_2, Typed {
    /**
     * Shared state for every method in the class. Its type depends on the constructor used, and
     * reset replaces it with a new buffer when more capacity is needed.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(operation: SpecialEffectsController.Operation) {
        target = operation
    }

    /**
     * Picks the initial target by kind. Kind 2 gives a false MutableStateFlow, 8 the index map
     * used by getMeasuredItems, 9 a Timeline.Window, 12 a buffer via reset, 18 a 20-slot deque
     * used by recycle, and 19 a plain Object. Any other kind gives the HashMap used by
     * getOrCreate.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> target = MutableStateFlow(false)
            8 -> target = MutableIntObjectMap<Any?>()
            9 -> target = Timeline.Window()
            // target is still null here, so reset allocates a new little-endian buffer of 10240
            // bytes.
            12 -> reset(10240)
            18 -> target = ArrayDeque<PooledItem>(20)
            19 -> target = Any()
            else -> target = HashMap<Any?, Any?>()
        }
    }

    constructor(annotations: Annotations) {
        target = annotations
    }

    constructor(mViewManager: BaseViewManager<*, *>) {
        target = mViewManager
    }

    /**
     * Stores the codec capabilities for mime. A RuntimeException from the lookup is rethrown as
     * EncoderException, with the mime in its message and the original exception as cause.
     */
    constructor(mediaCodecInfo: MediaCodecInfo, mime: String) {
        try {
            val capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mime)
            target = capabilitiesForType
        } catch (e: RuntimeException) {
            throw EncoderException("Unable to get CodecCapabilities for mime: " + mime, e)
        }
    }

    constructor(type: TypeDescriptor) {
        target = type
    }

    constructor(context: CallableDescriptor?, typeDescriptor: TypeDescriptor) {
        target = typeDescriptor
    }

    constructor()

    /**
     * Dispatches a prop name to the matching setter on the BaseViewManager in target; unknown
     * names are ignored. Numbers must arrive as Double and are narrowed to Float. A null number
     * falls back to 0 for translations, rotation, elevation and zIndex, to 1 for scales and
     * opacity, and to NaN for border radii and outline width and offset. Null booleans become
     * false, and colors are resolved with the view's context, defaulting to 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setProperty(view: View, propName: String, value: Any?) {
        val d = target as BaseViewManager<View, *>
        when (propName) {
            "mixBlendMode" -> d.setMixBlendMode(view, value as String?)
            "elevation" -> d.setElevation(view, (value as Double?)?.toFloat() ?: 0f)
            "accessibilityState" -> d.setViewState(view, value as ReadableMap?)
            "accessibilityLabelledBy" -> d.setAccessibilityLabelledBy(view, DynamicFromObject(value))
            "backgroundColor" -> d.setBackgroundColor(view, ColorPropConverter.getColor(value, view.context, 0))
            "rotation" -> d.setRotation(view, (value as Double?)?.toFloat() ?: 0f)
            "accessibilityValue" -> d.setAccessibilityValue(view, value as ReadableMap?)
            "zIndex" -> d.setZIndex(view, (value as Double?)?.toFloat() ?: 0f)
            "onClickCapture" -> d.setClickCapture(view, value as Boolean? ?: false)
            "translateY" -> d.setTranslateY(view, (value as Double?)?.toFloat() ?: 0f)
            "transformOrigin" -> d.setTransformOrigin(view, value as ReadableArray?)
            "scaleY" -> d.setScaleY(view, (value as Double?)?.toFloat() ?: 1f)
            "transform" -> d.setTransform(view, value as ReadableArray?)
            "onPointerMoveCapture" -> d.setPointerMoveCapture(view, value as Boolean? ?: false)
            "onPointerLeave" -> d.setPointerLeave(view, value as Boolean? ?: false)
            "opacity" -> d.setOpacity(view, (value as Double?)?.toFloat() ?: 1f)
            "accessibilityLabel" -> d.setAccessibilityLabel(view, value as String?)
            "scaleX" -> d.setScaleX(view, (value as Double?)?.toFloat() ?: 1f)
            "accessibilityCollectionItem" -> d.setAccessibilityCollectionItem(view, value as ReadableMap?)
            "onPointerOverCapture" -> d.setPointerOverCapture(view, value as Boolean? ?: false)
            "shadowColor" -> d.setShadowColor(view, ColorPropConverter.getColor(value, view.context, 0))
            "onPointerEnter" -> d.setPointerEnter(view, value as Boolean? ?: false)
            "renderToHardwareTextureAndroid" -> d.setRenderToHardwareTexture(view, value as Boolean? ?: false)
            "borderBottomRightRadius" -> d.setBorderBottomRightRadius(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "outlineStyle" -> d.setOutlineStyle(view, value as String?)
            "outlineColor" -> d.setOutlineColor(view, value as Int?)
            "borderTopLeftRadius" -> d.setBorderTopLeftRadius(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "onPointerLeaveCapture" -> d.setPointerLeaveCapture(view, value as Boolean? ?: false)
            "nativeID" -> d.setNativeId(view, value as String?)
            "accessibilityRole" -> d.setAccessibilityRole(view, value as String?)
            "translateX" -> d.setTranslateX(view, (value as Double?)?.toFloat() ?: 0f)
            "outlineWidth" -> d.setOutlineWidth(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "importantForAccessibility" -> d.setImportantForAccessibility(view, value as String?)
            "onPointerMove" -> d.setPointerMove(view, value as Boolean? ?: false)
            "borderBottomLeftRadius" -> d.setBorderBottomLeftRadius(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "filter" -> d.setFilter(view, value as ReadableArray?)
            "testID" -> d.setTestId(view, value as String?)
            "screenReaderFocusable" -> d.setScreenReaderFocusable(view, value as Boolean? ?: false)
            "onPointerOut" -> d.setPointerOut(view, value as Boolean? ?: false)
            "borderTopRightRadius" -> d.setBorderTopRightRadius(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "accessibilityCollection" -> d.setAccessibilityCollection(view, value as ReadableMap?)
            "boxShadow" -> d.setBoxShadow(view, value as ReadableArray?)
            "onClick" -> d.setClick(view, value as Boolean? ?: false)
            "onPointerOver" -> d.setPointerOver(view, value as Boolean? ?: false)
            "accessibilityActions" -> d.setAccessibilityActions(view, value as ReadableArray?)
            "borderRadius" -> d.setBorderRadius(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "accessibilityLiveRegion" -> d.setAccessibilityLiveRegion(view, value as String?)
            "outlineOffset" -> d.setOutlineOffset(view, (value as Double?)?.toFloat() ?: Float.NaN)
            "role" -> d.setRole(view, value as String?)
            "onPointerEnterCapture" -> d.setPointerEnterCapture(view, value as Boolean? ?: false)
            "onPointerOutCapture" -> d.setPointerOutCapture(view, value as Boolean? ?: false)
            "accessibilityHint" -> d.setAccessibilityHint(view, value as String?)
        }
    }

    /**
     * Commands are accepted and ignored.
     */
    override fun receiveCommand(view: View, commandName: String, args: ReadableArray) {
    }

    abstract fun setCallback(callback: PlaybackCallback)

    /**
     * Returns the cached value for key, creating it once with createValue while holding the map's
     * lock, so concurrent callers for the same key share one instance. While createValue runs,
     * callers for every other key wait too. A key stored with a null value counts as present and
     * returns null without calling createValue again.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getOrCreate(key: Any?): Any? {
        val map = target as HashMap<Any?, Any?>
        synchronized(map) {
            if (!map.containsKey(key)) {
                val element = createValue(key)
                map[key] = element
                return element
            }
            return map[key]
        }
    }

    /**
     * Caches measured results in the map in target, keyed only by index, so a later call for the
     * same index returns the stored list whatever constraints it passes. On a miss, each item from
     * supplier.itemsAt is measured with the packed constraints, and the list is stored before it
     * is returned.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getMeasuredItems(supplier: TrackSupplier, index: Int, constraints: Long): List<*> {
        val cache = target as MutableIntObjectMap<Any?>
        val list = cache.get(index) as List<*>?
        if (list != null) return list
        val measurables = supplier.itemsAt(index)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        for (i in 0 until size) {
            measured.add((measurables[i] as Measurable).measure(Constraints(constraints)))
        }
        cache.set(index, measured)
        return measured
    }

    /**
     * The two-argument seek defaults to not repeating the current item.
     */
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        seekTo(mediaItemIndex, positionMs, false)
    }

    /**
     * Returns an item to the pool, which keeps at most 20; once the pool is full, further items
     * are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    open fun recycle(item: PooledItem) {
        val pool = target as ArrayDeque<PooledItem>
        if (pool.size < 20) {
            pool.offer(item)
        }
    }

    open fun putByte(value: Byte) {
        (target as ByteBuffer).put(value)
    }

    override fun getAnnotations(): Annotations {
        return target as Annotations
    }

    override fun getType(): TypeDescriptor {
        return target as TypeDescriptor
    }

    /**
     * Reallocates only when there is no buffer yet or capacity exceeds the current one; a new
     * buffer is little-endian, while a reused one keeps its size and order. For example,
     * reset(100) on a 10240-byte buffer keeps it, and reset(20000) replaces it. clear then sets
     * position to 0 and limit to capacity without erasing bytes.
     */
    override fun reset(capacity: Int) {
        val buffer = target as ByteBuffer?
        if (buffer == null || capacity > buffer.capacity()) {
            val allocated = ByteBuffer.allocate(capacity)
            target = allocated
            allocated.order(ByteOrder.LITTLE_ENDIAN)
        }
        // called through Buffer so the call resolves on older runtimes too
        ((target as ByteBuffer) as Buffer).clear()
    }

    /**
     * Removes layers from the inside out. A PlayerAdapter held in target decrypts first, and this
     * instance's decryptInternal then runs on its output. With a null target the input goes
     * straight to decryptInternal.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    open fun decrypt(value: ByteArray): ByteArray {
        val inner = target as PlayerAdapter?
        return decryptInternal(if (inner != null) inner.decrypt(value) else value)
    }

    /**
     * Seeks to the unset position in the given item, not as a repeat of the current item.
     */
    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        seekTo(mediaItemIndex, -9223372036854775807L, false)
    }

    abstract fun dispose()

    abstract fun fromMap(values: Map<*, *>, options: ParseOptions, strict: Boolean): ParsedConfig

    @Throws(
        ConversionException::class, ErrorCodeException::class, ColorFormatException::class,
        CloneNotSupportedException::class, IllegalAccessException::class, InstantiationException::class,
        InvocationTargetException::class
    )
    abstract fun fromReadableMap(values: ReadableMap, options: ParseOptions, strict: Boolean): ParsedConfig

    /**
     * Called by getOrCreate under the map's lock for each missing key; its result, including null,
     * is cached.
     */
    abstract fun createValue(key: Any?): Any?

    abstract fun createDirectory(displayName: String): PlayerAdapter?

    abstract fun createFile(mimeType: String, displayName: String): PlayerAdapter?

    abstract fun delete(): Boolean

    abstract fun flush()

    abstract fun exists(): Boolean

    abstract fun getItems(): List<*>

    abstract fun createItem(index: Int, offset: Int, span: Int, constraints: Long): TrackInfo

    abstract fun getValue(): Any?

    abstract fun getCount(): Int

    abstract fun getName(): String?

    abstract fun getContent(): Any?

    abstract fun getMimeType(): String?

    abstract fun getUri(): Uri?

    abstract fun isDirectory(): Boolean

    abstract fun isFile(): Boolean

    abstract fun lastModified(): Long

    abstract fun length(): Long

    abstract fun listFiles(): Array<PlayerAdapter>

    abstract fun createHandler(subscriber: Subscriber): Function1<*, *>

    /**
     * Every seek method of the class ends here; the flag is true only when the neighbouring index
     * found equals the current one.
     */
    abstract fun seekTo(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    abstract fun setValue(value: Any?)

    abstract fun restart()

    abstract fun setItems(items: ArrayList<Any?>)

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    abstract fun decryptInternal(value: ByteArray): ByteArray

    abstract fun canRead(): Boolean

    abstract fun canWrite(): Boolean

    abstract fun register(subscriber: Subscriber)
}
