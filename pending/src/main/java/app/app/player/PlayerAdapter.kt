package app.player

import android.media.MediaCodecInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.fragment.app.s0_2
import androidx.fragment.app.u0_2
import androidx.fragment.app.w0_2
import annotations.Annotated
import annotations.Annotations
import callback.PlaybackCallback
import codec.EncoderException
import collection.IntKeyedMap
import colors.ColorFormatException
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.bridge.DynamicFromObject
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.d0_2
import com.github.penfeizhou.animation.io.b_2
import config.ParsedConfig
import conversion.ConversionException
import decoding.TypeContext
import descriptors.TypeDescriptor
import app.payment3.TaggedDispatcher
import documents.DocumentTreeSource
import errors.ErrorCodeException
import instantiation.ClassInstantiator
import instantiation.ConstructorInvoker
import instantiation.Instantiator
import invocation.MethodInvoker
import java.io.ObjectStreamClass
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
import layout.Measurable
import lists.CollectionUtil
import media.MediaItem
import media.PlaybackParameters
import media.Player
import media.Window2
import options.ParseOptions
import dispatch.ExoPlayerImpl
import pool.PooledItem
import receivers.ReceiverValue
import reflection.ReflectedClass
import reflectimpl.ReflectedParameterImpl
import serialization.StreamClassInstantiator
import state.StateFactory
import subscription.Subscriber
import support.ClassMapping
import support.IntConversions
import support.LongArithmetic
import text.StringHelper
import tracks.TrackInfo
import tracks.TrackSupplier
import types.TypeModel
import util.PlaybackUtil

/**
 * Every member works through the single `target` field, whose runtime type is set by the
 * constructor used. Each method casts `target` to the type it expects, so calling a method meant
 * for another kind of target throws ClassCastException. The playback methods also cast `this` to
 * ExoPlayerImpl and need a subclass of that type.
 */
abstract class PlayerAdapter : Annotated, Player, d0_2<View>, b_2, ReceiverValue {
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Each listed kind gets its own target type. Any other value, including 0, gets an empty
     * HashMap, which is what getOrCreate expects.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> target = StateFactory.create(false)
            8 -> target = IntKeyedMap<Any?>()
            9 -> target = Window2()
            // `target` is still null here, so reset always allocates a fresh 10240-byte
            // little-endian buffer.
            12 -> reset(10240)
            // The initial capacity of 20 matches the cap that recycle enforces.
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
     * A RuntimeException from the capabilities lookup is rethrown as EncoderException, with the
     * mime type in its message.
     */
    constructor(mediaCodecInfo: MediaCodecInfo, mime: String) {
        try {
            val capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mime)
            target = capabilitiesForType
        } catch (e: RuntimeException) {
            throw EncoderException("Unable to get CodecCapabilities for mime: " + mime, e)
        }
    }

    constructor(type: TypeModel) {
        target = type
    }

    constructor(context: TypeContext?, typeDescriptor: TypeDescriptor) {
        target = typeDescriptor
    }

    constructor(operation: s0_2) {
        target = operation
    }

    constructor()

    /**
     * Sets one view prop by name, and unknown names are ignored. Numeric props arrive as Double
     * and are narrowed to Float. A null value falls back to a default: 0 for translate, rotation,
     * elevation and zIndex, 1 for scale and opacity, NaN for border radii and outline width and
     * offset, false for booleans. Colors go through ColorPropConverter with 0 as the fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun O0(view: View, propName: String, value: Any?) {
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

    override fun l1(view: View, commandName: String, args: ReadableArray) {
    }

    abstract fun setCallback(callback: PlaybackCallback)

    /**
     * Passes Int.MAX_VALUE as the end index so the range covers the whole list. This relies on
     * removeMediaItems accepting an end past the last item.
     */
    override fun clearMediaItems() {
        val player = this as ExoPlayerImpl
        player.removeMediaItems(0, Int.MAX_VALUE)
    }

    /**
     * `target` is a scratch Window2 that getWindow fills on each call. Its fields reflect only the
     * most recent lookup.
     */
    override fun getCurrentMediaItem(): MediaItem? {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        if (timeline.isEmpty()) return null
        return timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).mediaItem
    }

    /**
     * Worked example: a buffered position of 5000 and a duration of 20000 give 5000*100/20000 =
     * 25. The result is clamped to 0..100. Returns 0 when the command is unavailable or either
     * time equals the sentinel -9223372036854775807.
     */
    override fun getBufferedPercentage(): Int {
        if (!isCommandAvailable(16)) {
            return 0
        }
        val player = this as ExoPlayerImpl
        val position = player.getBufferedPosition()
        val duration = player.getDuration()
        if (position != -9223372036854775807L && duration != -9223372036854775807L) {
            // A zero duration is reported as fully buffered and is never used as a divisor.
            if (duration == 0L) return 100
            val product = LongArithmetic.saturatedMultiply(position, 100L)
            // when the product saturates, divide the duration first instead
            return PlaybackUtil.constrainValue(
                IntConversions.saturatedCast(
                    if (product != Long.MAX_VALUE && product != Long.MIN_VALUE) product / duration
                    else position / (duration / 100L)
                ),
                0, 100
            )
        }
        return 0
    }

    override fun seekToPreviousMediaItem() {
        seekToPreviousMediaItemInternal(6)
    }

    override fun seekToDefaultPosition() {
        seekTo((this as ExoPlayerImpl).getCurrentMediaItemIndex(), -9223372036854775807L, false)
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).isSeekable
    }

    /**
     * All three conditions must hold: playback state 3, playWhenReady set, and suppression reason
     * 0.
     */
    override fun isPlaying(): Boolean {
        val player = this as ExoPlayerImpl
        return player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0
    }

    /**
     * Lookup and creation both run under the map's lock, so createValue runs at most once per key.
     * It runs while the lock is held. A null result is stored too and counts as present on later
     * calls.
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
     * Order of checks: an empty timeline or a playing ad ignores the seek. Otherwise it moves to
     * the next item if one exists. Failing that, a live dynamic item jumps to its default
     * position, and anything else is ignored.
     */
    override fun seekToNext() {
        val player = this as ExoPlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            if (hasNextMediaItem()) {
                val timeline = player.getCurrentTimeline()
                val index: Int
                if (timeline.isEmpty()) {
                    index = -1
                } else {
                    val currentIndex = player.getCurrentMediaItemIndex()
                    player.verifyApplicationThread()
                    val repeatMode = player.repeatMode
                    // repeat-one behaves like repeat-off when moving between items
                    val mode = if (repeatMode == 1) 0 else repeatMode
                    player.verifyApplicationThread()
                    index = timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
                }
                if (index == -1) {
                    ignoreSeek()
                    return
                }
                // When the next index is the current item, the seek is flagged as repeating the
                // current item.
                if (index == player.getCurrentMediaItemIndex()) {
                    seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true)
                    return
                }
                seekTo(index, -9223372036854775807L, false)
                return
            }
            if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, false)
                return
            }
            ignoreSeek()
            return
        }
        ignoreSeek()
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).replaceMediaItems(index, index + 1, items)
    }

    override fun play() {
        (this as ExoPlayerImpl).setPlayWhenReady(true)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).setMediaItems(items)
    }

    /**
     * Tries each strategy in turn: the no-arg constructor made accessible, then the single
     * constructor whose parameters are all optional, then the fallback chain below. The last two
     * results are wrapped in a TaggedDispatcher.
     */
    open fun createInstantiator(clazz: ReflectedClass): Instantiator? {
        val type = ClassMapping.javaClassOf(clazz)
        var instantiator: Instantiator? = null
        try {
            val declaredConstructor = type.getDeclaredConstructor()
            if (!declaredConstructor.isAccessible) {
                declaredConstructor.isAccessible = true
            }
            instantiator = ConstructorInvoker(declaredConstructor, 0)
        } catch (e: NoSuchMethodException) {
            // no no-arg constructor; the strategies below are tried instead
        }
        if (instantiator == null) {
            // the only constructor whose parameters are all optional, if exactly one exists
            val constructor = clazz.constructors.singleOrNull { ctor ->
                ctor.parameters.all { (it as ReflectedParameterImpl).isOptional }
            }
            instantiator = if (constructor == null) null else TaggedDispatcher(25, constructor)
            // Fallback chain: ObjectStreamClass's hidden methods first, then sun.misc.Unsafe, then
            // ClassInstantiator. Any Throwable moves on to the next step.
            if (instantiator == null) {
                val fallbackType = ClassMapping.javaClassOf(clazz)
                val fallback: Any = try {
                    val getConstructorId = ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                    getConstructorId.isAccessible = true
                    // The constructor id is looked up for Any::class.java, not for the target
                    // class.
                    val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                    val newInstance = ObjectStreamClass::class.java.getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                    newInstance.isAccessible = true
                    StreamClassInstantiator(newInstance, constructorId, fallbackType)
                } catch (e: Throwable) {
                    try {
                        // allocateInstance creates the object without running any of its
                        // constructors.
                        val unsafeClass = Class.forName("sun.misc.Unsafe")
                        val unsafeField = unsafeClass.getDeclaredField("theUnsafe")
                        unsafeField.isAccessible = true
                        val unsafe = unsafeField.get(null)
                        val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
                        MethodInvoker(allocateInstance, unsafe, fallbackType, 2)
                    } catch (e1: Throwable) {
                        ClassInstantiator(0, fallbackType)
                    }
                }
                instantiator = TaggedDispatcher(24, fallback)
            }
            return instantiator
        }
        return instantiator
    }

    /**
     * Results are cached per index and built once. A cached list is returned whatever constraints
     * are passed on later calls.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getMeasuredItems(supplier: TrackSupplier, index: Int, constraints: Long): List<*> {
        val cache = target as IntKeyedMap<Any?>
        val list = cache.get(index) as List<*>?
        if (list != null) return list
        val measurables = supplier.itemsAt(index)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        for (i in 0 until size) {
            measured.add((measurables[i] as Measurable).measure(constraints))
        }
        cache.set(index, measured)
        return measured
    }

    override fun removeMediaItem(index: Int) {
        (this as ExoPlayerImpl).removeMediaItems(index, index + 1)
    }

    /**
     * Worked example: now 1000000, window start 990000, content position 4000 gives a live offset
     * of 6000 ms.
     */
    override fun getCurrentLiveOffset(): Long {
        val window = target as Window2
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        // getWindow has just refilled `window`, so the fields read below belong to the current
        // item.
        if (timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).windowStartTimeMs == -9223372036854775807L) {
            return -9223372036854775807L
        }
        return PlaybackUtil.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - window.windowStartTimeMs - player.getContentPosition()
    }

    /**
     * Moving an item onto its own index is a no-op.
     */
    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        if (currentIndex != newIndex) {
            (this as ExoPlayerImpl).moveMediaItems(currentIndex, currentIndex + 1, newIndex)
        }
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        seekTo(mediaItemIndex, positionMs, false)
    }

    /**
     * Uses the same next-index rule as seekToNextMediaItem, so the two always agree.
     */
    open fun hasNextMediaItem(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            // The repeat mode and shuffle flag are read on the application thread, which is
            // checked before each read.
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        return index != -1
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).setMediaItems(items, 0, startPositionMs)
    }

    /**
     * Int.MAX_VALUE as the insertion index appends after the last item.
     */
    override fun addMediaItems(mediaItems: List<MediaItem>) {
        (this as ExoPlayerImpl).addMediaItems(Int.MAX_VALUE, mediaItems)
    }

    open fun hasPreviousMediaItem(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        return index != -1
    }

    open fun ignoreSeek() {
        (this as ExoPlayerImpl).verifyApplicationThread()
    }

    /**
     * Returns false only when the two states differ and one of them is w0_2.VISIBLE. A null view
     * compares as a null current state.
     */
    open fun isVisibilityUnchanged(): Boolean {
        val operation = target as s0_2
        val view: View? = operation.c.Z
        val currentState = if (view != null) u0_2.a(view) else null
        val finalState = operation.a
        if (currentState != finalState) {
            val visible = w0_2.VISIBLE
            if (currentState == visible || finalState == visible) {
                return false
            }
        }
        return true
    }

    /**
     * An empty timeline or a playing ad ignores the seek. A live item that cannot be seeked can
     * only move to the previous item.
     */
    override fun seekToPrevious() {
        val player = this as ExoPlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val hasPrevious = hasPreviousMediaItem()
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPrevious) {
                    seekToPreviousMediaItemInternal(7)
                    return
                }
                ignoreSeek()
                return
            }
            if (hasPrevious) {
                val position = player.getCurrentPosition()
                player.verifyApplicationThread()
                // Jumps to the previous item only near the start of the current one. Past
                // maxSeekToPreviousPositionMs, the current item restarts instead.
                if (position <= player.maxSeekToPreviousPositionMs) {
                    seekToPreviousMediaItemInternal(7)
                    return
                }
            }
            // Also reached when there is no previous item: the current item restarts from 0.
            seekTo(player.getCurrentMediaItemIndex(), 0L, false)
            return
        }
        ignoreSeek()
    }

    override fun loadMediaItem(mediaItem: MediaItem) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).setMediaItems(items)
    }

    /**
     * The pool holds at most 20 items. Items offered beyond that are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    open fun recycle(item: PooledItem) {
        val pool = target as ArrayDeque<PooledItem>
        if (pool.size < 20) {
            pool.offer(item)
        }
    }

    override fun getContentDuration(): Long {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        return PlaybackUtil.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).durationUs)
    }

    open fun putByte(value: Byte) {
        (target as ByteBuffer).put(value)
    }

    override fun getAnnotations(): Annotations {
        return target as Annotations
    }

    override fun getType(): TypeModel {
        return target as TypeModel
    }

    /**
     * The buffer is reused when it is large enough and replaced only when `capacity` exceeds it.
     * clear resets position and limit but leaves the contents in place.
     */
    open fun reset(capacity: Int) {
        val buffer = target as ByteBuffer?
        if (buffer == null || capacity > buffer.capacity()) {
            val allocated = ByteBuffer.allocate(capacity)
            target = allocated
            // Only a newly allocated buffer is set to little-endian. A reused buffer keeps its
            // current byte order.
            allocated.order(ByteOrder.LITTLE_ENDIAN)
        }
        // called through Buffer so the call resolves on older runtimes too
        ((target as ByteBuffer) as Buffer).clear()
    }

    override fun seekToNextMediaItem() {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        if (index == -1) {
            ignoreSeek()
            return
        }
        if (index == player.getCurrentMediaItemIndex()) {
            seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true)
            return
        }
        seekTo(index, -9223372036854775807L, false)
    }

    override fun seekForward() {
        val player = this as ExoPlayerImpl
        player.verifyApplicationThread()
        seekToOffset(12, player.seekForwardIncrementMs)
    }

    /**
     * Worked example: position 3000 with offset -5000 gives -2000, clamped to 0. Position 58000
     * with offset 15000 and duration 60000 clamps to 60000. When the duration is the sentinel,
     * only the lower bound of 0 applies.
     */
    open fun seekToOffset(command: Int, offsetMs: Long) {
        val player = this as ExoPlayerImpl
        val positionMs = player.getCurrentPosition() + offsetMs
        val duration = player.getDuration()
        val clamped = Math.max(if (duration != -9223372036854775807L) Math.min(positionMs, duration) else positionMs, 0L)
        seekTo(player.getCurrentMediaItemIndex(), clamped, false)
    }

    override fun seekBack() {
        val player = this as ExoPlayerImpl
        player.verifyApplicationThread()
        // The back increment is negated so seekToOffset can always add.
        seekToOffset(11, -player.seekBackIncrementMs)
    }

    open fun seekToPreviousMediaItemInternal(command: Int) {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        if (index == -1) {
            ignoreSeek()
            return
        }
        if (index == player.getCurrentMediaItemIndex()) {
            seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true)
            return
        }
        seekTo(index, -9223372036854775807L, false)
    }

    override fun pause() {
        (this as ExoPlayerImpl).setPlayWhenReady(false)
    }

    override fun isCurrentMediaItemLive(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).isLive()
    }

    /**
     * Only the speed changes; the current pitch is carried over.
     */
    override fun setPlaybackSpeed(speed: Float) {
        val player = this as ExoPlayerImpl
        val parameters = player.getPlaybackParameters()
        player.setPlaybackParameters(PlaybackParameters(speed, parameters.pitch))
    }

    override fun isCommandAvailable(command: Int): Boolean {
        val player = this as ExoPlayerImpl
        player.verifyApplicationThread()
        return player.availableCommands.contains(command)
    }

    override fun seekTo(positionMs: Long) {
        seekTo((this as ExoPlayerImpl).getCurrentMediaItemIndex(), positionMs, false)
    }

    /**
     * Decryption is layered: the wrapped adapter in `target` runs first, then this one. With a
     * null `target`, only this layer runs.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    open fun decrypt(value: ByteArray): ByteArray {
        val inner = target as PlayerAdapter?
        return decryptInternal(if (inner != null) inner.decrypt(value) else value)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).isDynamic
    }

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

    abstract fun seekTo(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    abstract fun setValue(value: Any?)

    abstract fun restart()

    abstract fun setItems(items: ArrayList<Any?>)

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    abstract fun decryptInternal(value: ByteArray): ByteArray

    abstract fun canRead(): Boolean

    abstract fun canWrite(): Boolean

    abstract fun register(subscriber: Subscriber)

    companion object {
        // Uses the document ID when the Uri is itself a document Uri, and the tree's root document
        // ID otherwise.
        @JvmStatic
        fun fromTreeUri(uri: Uri, context: ReactApplicationContext): DocumentTreeSource {
            var documentId: String? = DocumentsContract.getTreeDocumentId(uri)
            if (DocumentsContract.isDocumentUri(context, uri)) {
                documentId = DocumentsContract.getDocumentId(uri)
            }
            // A null ID throws IllegalArgumentException, with the Uri included in the message.
            if (documentId == null) {
                throw IllegalArgumentException(StringHelper.withPrefix(uri, "Could not get document ID from Uri: "))
            }
            // Failure to build the document Uri throws NullPointerException rather than returning
            // null.
            val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
                ?: throw NullPointerException(StringHelper.withPrefix(uri, "Failed to build documentUri from a tree: "))
            return DocumentTreeSource(null, context, documentUri)
        }
    }
}
