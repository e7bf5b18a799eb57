/*
 * Gathers static helpers that keep no state, each callable from Java through @JvmStatic. They
 * cover string building with StringBuilder and Android logging, small arithmetic and hash mixes,
 * Compose group and color helpers, CameraX surface-combination builders, map and pair
 * construction, and a few throwing or completing helpers. Helpers that take a builder, list, map
 * or combination change the argument the caller passes in. Several return a fresh object that the
 * caller must keep using.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui4

import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import java.util.Collections

/**
 * Small shared helpers for logging, string building and collection updates.
 */
object ValueHelpers {
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String?) {
        // A null message is appended as the text "null", and the tag is passed to Log.e as given.
        Log.e(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun appendIntPair(builder: StringBuilder, first: Int, separator: String?, second: Int, suffix: String?) {
        // Null separator or suffix strings are appended as "null", not skipped.
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    @JvmStatic
    fun appendColorPair(builder: StringBuilder, a: Color?, separator: String?, b: Color?, suffix: String?) {
        // The Color objects are appended through their toString, and null becomes "null".
        builder.append(a)
        builder.append(separator)
        builder.append(b)
        builder.append(suffix)
    }

    @JvmStatic
    fun multiplyAdd(pivot: Double, scale: Double, factor: Double, offset: Double): Double {
        // Example: pivot 2, scale 3, factor 4 and offset 1 give 2*3*4+1 = 25.
        return pivot * scale * factor + offset
    }

    @JvmStatic
    fun divideResidual(dividend: Float, divisor: Float, base: Float, scale: Float): Float {
        // Example: (10 - 2*3) / 2 = 2; a zero scale gives Infinity or NaN rather than an
        // exception.
        return (base - dividend * divisor) / scale
    }

    @JvmStatic
    fun combineHash(first: Int, seed: Int, multiplier: Int): Int {
        // Int.hashCode() is the value itself, so this is (first + seed) * multiplier, which wraps
        // on overflow; for example (3 + 4) * 31 = 217.
        return (first.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun combineHashObject(obj: androidx.compose.runtime.MutableState<*>, seed: Int, multiplier: Int): Int {
        return (obj.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun prepareNode(manager: androidx.compose.runtime.Composer, key: Int, flag: Boolean): NoWhenBranchMatchedException {
        // The flag picks endNode or endReplaceGroup after the group starts. The exception is
        // returned, not thrown, so the caller decides whether to throw it.
        manager.startReplaceGroup(key)
        if (flag) manager.endNode() else manager.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun invokeWithLong(value: Long, block: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color>): androidx.compose.runtime.ProvidedValue<androidx.compose.ui.graphics.Color> {
        // toULong keeps all 64 bits, so a Long with the sign bit set stays the same packed color
        // value.
        return block provides androidx.compose.ui.graphics.Color(value.toULong())
    }

    @JvmStatic
    fun appendAndCreate(
        sb: SurfaceConfig.ConfigType,
        zValue: SurfaceConfig.ConfigSize,
        builder: SurfaceCombination,
        list: ArrayList<Any?>,
        zSlot: SurfaceCombination
    ): SurfaceCombination {
        // The new config uses the default stream use case. zSlot, not builder, goes into the list,
        // and the caller gets a fresh empty combination to fill next.
        builder.addSurfaceConfig(SurfaceConfig.create(sb, zValue, SurfaceConfig.DEFAULT_STREAM_USE_CASE))
        list.add(zSlot)
        return SurfaceCombination()
    }

    @JvmStatic
    fun addAndCreate(list: ArrayList<Any?>, zSlot: SurfaceCombination): SurfaceCombination {
        list.add(zSlot)
        return SurfaceCombination()
    }

    @JvmStatic
    fun putBoth(first: Int, second: Int?, a: String?, b: String?, map: HashMap<Any?, Any?>): Int? {
        // second is written before first, so when both are equal, b overwrites a; first = second =
        // 1 leaves {1=b}.
        map[second] = a
        val boxed: Int? = first
        map[boxed] = b
        return boxed
    }

    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
        // An offset of 1 gives the last element, while 0 or anything above size gives an
        // out-of-range index that throws.
        return list[list.size - offset]
    }

    @JvmStatic
    fun appendAndToString(value: Int, label: String?, builder: StringBuilder): String {
        builder.append(value)
        builder.append(label)
        // Returns a snapshot; builder keeps the appended text for later calls.
        return builder.toString()
    }

    @JvmStatic
    fun concatUri(uri: Uri?, prefix: String): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    @JvmStatic
    fun concatClass(c: Class<*>?, suffix: String?): String {
        // A Class prints as "class X" or "interface X", and null prints as "null".
        return "$c$suffix"
    }

    @JvmStatic
    fun concatWithObject(prefix: String, suffix: String?, obj: Any?): String {
        return StringBuilder(prefix).append(obj).append(suffix).toString()
    }

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, ch: Char): String {
        builder.append(value)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderInt(value: Int, prefix: String, suffix: String?): StringBuilder {
        // The returned builder stays open for further appends.
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun newBuilderFloats(prefix: String, first: Float, separator: String?, second: Float, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
    }

    @JvmStatic
    fun newBuilderBooleans(
        prefix: String,
        first: Boolean,
        separator: String?,
        second: Boolean,
        suffix: String?
    ): StringBuilder {
        return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
    }

    @JvmStatic
    fun singletonMap(key: Class<*>?, value: app.account.ui.ProtobufTag?): HashMap<Any?, Any?> {
        // Returns a mutable HashMap with one entry, unlike Collections.singletonMap.
        val map = HashMap<Any?, Any?>()
        map[key] = value
        return map
    }

    @JvmStatic
    fun unmodifiableCopy(src: HashMap<*, *>): Map<*, *> {
        // Copying first means later changes to src do not show through. The view rejects writes
        // with UnsupportedOperationException, but keys and values are shared with src, not copied.
        return Collections.unmodifiableMap(HashMap<Any?, Any?>(src))
    }

    @JvmStatic
    fun newPair(first: String?, a1: String?, a2: String?, next: String?): Pair<String?, PhoneNumberFormatter.Metadata> {
        val metadata = PhoneNumberFormatter.Metadata(first, a1, a2)
        // next becomes the pair's first element, and the other three strings build the metadata.
        return Pair(next, metadata)
    }

    @JvmStatic
    fun invokeFactory(
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        factory: kotlin.jvm.internal.ReflectionFactory
    ): kotlin.reflect.KProperty1<*, *> {
        return factory.property1(kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags))
    }

    @JvmStatic
    fun logDebug(value: Int, prefix: String, tag: String?) {
        Log.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun addTwo(target: SurfaceCombination, element: SurfaceConfig, first: SurfaceConfig.ConfigType, second: SurfaceConfig.ConfigSize, third: StreamUseCase) {
        // element is added before the newly created config.
        target.addSurfaceConfig(element)
        target.addSurfaceConfig(SurfaceConfig.create(first, second, third))
    }

    @JvmStatic
    fun requireNull(value: Any?) {
        // Returns only for null; any non-null value throws ClassCastException.
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun postString(message: String?, target: kotlinx.coroutines.CompletableDeferred<*>) {
        // If target is already completed, completeExceptionally returns false and that result is
        // ignored.
        target.completeExceptionally(Ar.a_2(message, 6))
    }
}
