/*
 * Bundles many unrelated callback roles into one class: the constructor fixes a kind code and a
 * single target object, and most methods cast target to the type their role needs, so calling a
 * method whose role does not match the stored target throws ClassCastException. The secondary
 * constructors pair a kind with a matching target, such as Resources for track naming, a
 * Disposable for the replace/current slot, or a thread pool. Track naming flows from
 * buildLanguageOrLabel through buildRoleString into joinWithSeparator, all reading strings from
 * the Resources target. The kind code is read only by get(). deriveKey and encodeWithLength are
 * standalone byte helpers for hash-based key derivation.
 */
package app.bridge5

import android.content.res.Resources
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.media3.common.Format
import appcontext.AppContextModule
import chains.ChainLink
import chains.ChainNode
import com.facebook.react.runtime.ReactInstance
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.jca.JCAContext
import com.nimbusds.jose.util.ByteUtils
import com.nimbusds.jose.util.IntegerOverflowException
import com.nimbusds.jose.util.IntegerUtils
import com.facebook.react.uimanager.ComponentNameResolver
import com.ralviria.mobile.MainActivity
import compose.ComposeFunctionProps
import definitions.EventRecordBuilder
import descriptors.NamedProperty
import disposables.Disposable
import disposables.DisposableSlot
import androidx.lifecycle.Observer as EventObserver
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SnackbarShowOptions
import handles.ContextHandle
import hosts.ListenerHost
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf
import app.reflect.types.LazyKType
import com.facebook.common.logging.FLog as ReactLog
import components.EventDispatcher
import components.InstanceCreator
import components.InstanceHolder
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import com.facebook.imagepipeline.memory.BitmapCounter
import com.facebook.common.references.ResourceReleaser
import scopes.ChainScope
import storage.ContextStore
import storage.StorageContextModule
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import java.util.concurrent.ThreadFactory
import transform.NodeTransformer
import typecache.AnyType
import typecache.TypeCache
import typeproviders.ComposeHolderTypeProvider
import app.ui.bridge.SnackbarShowOptionsClassProvider
import app.ui.bridge.SnackbarShowOptionsDescriptor
import widget.PopupCallback
import dagger.internal.Factory as ComponentProvider
import dagger.internal.Provider as ComponentSource
import kotlin.reflect.KType
import wrappers.Component
import wrappers.ComponentWrapper

/**
 * target is mutable because replace swaps it while holding this object's lock, and current reads
 * it under the same lock.
 */
class MultiplexHandler(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : InstanceCreator,
    DisposableSlot,
    ResourceReleaser<Any?>,
    PopupCallback,
    ComponentNameResolver,
    EventObserver<Any?>,
    NodeTransformer,
    SnapLayoutInfoProvider,
    ComponentProvider<Any> {

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(resources: Resources) : this(19, resources)

    /**
     * The splash screen is installed while this object is being built (its installer chosen by SDK
     * level, 31 and up).
     */
    constructor(activity: MainActivity) : this(17, activity.installSplashScreen())

    /**
     * The owner is held only weakly, so this object does not keep it reachable.
     */
    constructor(owner: ListenerHost) : this(25, WeakReference(owner))

    /**
     * Zero core threads, an unbounded maximum and a SynchronousQueue mean each task is handed
     * straight to an idle thread or a new one is started, and idle threads exit after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) : this(
        18,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    /**
     * Builds a display name from the language and role strings and falls back to the format's
     * label only when both are empty.
     */
    fun buildLanguageOrLabel(format: Format): String {
        val language = format.language
        val label = format.label
        var displayName: String
        // A null or empty language, or the undetermined tag "und", yields no language name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Working by code point rather than by char keeps a surrogate pair whole, so
                    // only the first whole character is upper-cased, as in "español" becoming
                    // "Español".
                    val firstCodePointEnd = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, firstCodePointEnd).uppercase(displayLocale) +
                        displayName.substring(firstCodePointEnd)
                } catch (e: IndexOutOfBoundsException) {
                    // The name is kept as it is when its first code point cannot be isolated.
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val combined = joinWithSeparator(displayName, buildRoleString(format))
        // For example, with no language, no role bits and label "Track 1", the result is "Track
        // 1", and with no label it is "".
        return if (TextUtils.isEmpty(combined)) (if (TextUtils.isEmpty(label)) "" else label!!) else combined
    }

    /**
     * Tests four bit masks in a fixed order and appends one resource string per match, so
     * roleFlags 10 (bits 2 and 8) produces two strings joined. The last mask, 0x440, matches when
     * either of its two bits is set.
     */
    fun buildRoleString(format: Format): String {
        val resources = target as Resources
        val roleFlags = format.roleFlags
        var roles = if ((roleFlags and 2) != 0) {
            resources.getString(2131951792)
        } else {
            ""
        }
        if ((roleFlags and 4) != 0) {
            roles = joinWithSeparator(roles, resources.getString(2131951795))
        }
        if ((roleFlags and 8) != 0) {
            roles = joinWithSeparator(roles, resources.getString(2131951794))
        }
        if ((roleFlags and 0x440) != 0) {
            return joinWithSeparator(roles, resources.getString(2131951793))
        }
        return roles
    }

    @Throws(JOSEException::class)
    fun deriveKey(
        sharedSecret: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        publicInfo: ByteArray?,
        privateInfo: ByteArray?
    ): SecretKeySpec {
        val otherInfo = ByteUtils.concat(algorithmId, partyUInfo, partyVInfo, publicInfo, privateInfo)
        val stream = ByteArrayOutputStream()
        val provider = (target as JCAContext).provider
        val digest: MessageDigest
        try {
            // With no provider configured, the default JCA provider lookup is used.
            digest = if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw JOSEException("Couldn't get message digest for KDF: " + e.message, e)
        }
        // Each round hashes a four-byte counter, then the secret's encoded bytes, then otherInfo,
        // and appends the digest to the output stream.
        var round = 1
        while (true) {
            val digestBitsLong = digest.digestLength * 8L
            val digestBits = digestBitsLong.toInt()
            if (digestBits.toLong() != digestBitsLong) {
                throw IntegerOverflowException()
            }
            // The round count is the ceiling of 256 bits over the digest size; for SHA-256 that is
            // (256 + 255) / 256 = 1, so one round produces exactly 32 bytes.
            if (round > (digestBits + 255) / digestBits) {
                break
            }
            digest.update(IntegerUtils.toBytes(round))
            digest.update(sharedSecret.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                stream.write(digest.digest())
                round++
            } catch (e: IOException) {
                throw JOSEException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = stream.toByteArray()
        // Output longer than 32 bytes is cut to its first 32, so the AES key is always 256 bits.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(ByteUtils.subArray(derived, 0, 32), "AES")
    }

    /**
     * Passing the disposable already held does nothing; a different one disposes the current
     * holder first, then takes its place.
     */
    @Synchronized
    override fun replace(disposable: Disposable) {
        val current = target as Disposable
        if (current !== disposable) {
            current.dispose()
            target = disposable
            return
        }
    }

    /**
     * Empty parts are skipped; the first non-empty part is taken as is, and each later one is
     * merged with the running result through a two-argument resource format string, so ("", "a",
     * "b") formats "a" with "b" once.
     */
    fun joinWithSeparator(vararg parts: String): String {
        var joined = ""
        for (part in parts) {
            if (!part.isEmpty()) {
                joined = if (TextUtils.isEmpty(joined)) {
                    part
                } else {
                    (target as Resources).getString(2131951788, joined, part)
                }
            }
        }
        return joined
    }

    /**
     * Registers the property's name as a function taking two parameters, a compose function holder
     * and snackbar options, whose types come from the shared type cache when present. The cache
     * map is only read here.
     */
    fun provideFunction(property: KProperty<*>): NamedProperty {
        val builder = target as EventRecordBuilder
        val name = property.name
        val holderKey = Pair(ComposeFunctionHolder::class, false)
        @Suppress("UNCHECKED_CAST")
        var holderType = (TypeCache.types as Map<Any?, Any?>)[holderKey] as AnyType?
        if (holderType == null) {
            // Building the lazy type is wrapped so that any failure yields null instead of
            // throwing.
            var lazyType: KType? = runCatching {
                LazyKType(
                    classifierOf(
                        TypeDescriptors.generic(
                            ComposeFunctionHolder::class.java,
                            false,
                            Arrays.asList(TypeDescriptors.of(ComposeFunctionProps::class.java, false, null))
                        )
                    ),
                    ComposeHolderTypeProvider
                )
            }.getOrNull()
            // Falls back to a reflected type built by typeOf when the lazy type could not be
            // built.
            if (lazyType == null) {
                lazyType = typeOf<ComposeFunctionHolder<ComposeFunctionProps>>()
            }
            holderType = AnyType(lazyType, null)
        }
        val optionsKey = Pair(SnackbarShowOptions::class, false)
        @Suppress("UNCHECKED_CAST")
        var optionsType = (TypeCache.types as Map<Any?, Any?>)[optionsKey] as AnyType?
        if (optionsType == null) {
            val lazyType = runCatching {
                LazyKType(
                    classifierOf(TypeDescriptors.of(SnackbarShowOptions::class.java, false, SnackbarShowOptionsDescriptor.descriptor)),
                    SnackbarShowOptionsClassProvider
                )
            }.getOrNull()
            val resolvedType = lazyType ?: typeOf<SnackbarShowOptions>()
            optionsType = AnyType(resolvedType, null)
        }
        // The array order fixes the parameter order: holder type first, options type second.
        builder.registerFunction(name, arrayOf(holderType, optionsType))
        return NamedProperty(property.name, 1)
    }

    @Synchronized
    override fun current(): Disposable {
        return target as Disposable
    }

    /**
     * The bitmap is recycled in the finally block, so it is freed even when decreasing the counter
     * throws.
     */
    override fun release(value: Any?) {
        val bitmap = value as Bitmap
        try {
            (target as BitmapCounter).decrease(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * Kind 20 wraps the context of the held module in a ContextHandle; every other kind treats
     * target as a source and wraps the component it yields.
     */
    override fun get(): Any {
        return when (kind) {
            20 -> {
                val context = ((target as InstanceHolder).instance as AppContextModule).context
                ContextHandle(context)
            }
            else -> {
                val component = (target as ComponentSource<*>).get()
                ComponentWrapper(component as Component)
            }
        }
    }

    /**
     * An empty name list logs a warning and returns an empty array instead of converting the list.
     */
    override fun getComponentNames(): Array<String> {
        val names = (target as ReactInstance).d.y()
        if (names.isEmpty()) {
            ReactLog.w("ReactInstance", "No ViewManager names found")
            return arrayOf()
        }
        return names.toTypedArray()
    }

    override fun onDismissed() {
    }

    /**
     * The observed value is ignored; each change just fires the dispatcher's trigger.
     */
    override fun onChanged(value: Any?) {
        (target as EventDispatcher).trigger.fire()
    }

    override fun wrap(node: ChainNode): ChainLink {
        return ChainNode(node, 2, target as ChainScope)
    }

    /**
     * Delegates to the wrapped provider, while calculateApproachOffset below always returns 0
     * whatever the range.
     */
    override fun calculateSnapOffset(value: Float): Float {
        return (target as SnapLayoutInfoProvider).calculateSnapOffset(value)
    }

    override fun calculateApproachOffset(start: Float, end: Float): Float {
        return 0.0f
    }

    /**
     * Each call creates a new ContextStore from the held module's context.
     */
    override fun newInstance(): Any {
        val context = ((target as InstanceHolder).instance as StorageContextModule).context
        return ContextStore(context)
    }

    companion object {
        /** Prefixes the data with its length as four bytes; null counts as empty. */
        @JvmStatic
        fun encodeWithLength(data: ByteArray?): ByteArray? {
            var bytes = data
            if (bytes == null) {
                bytes = ByteArray(0)
            }
            // For 3 bytes of data the result is the 4-byte length from IntegerUtils (value 3)
            // followed by the data, 7 bytes in all.
            return ByteUtils.concat(IntegerUtils.toBytes(bytes.size), bytes)
        }
    }
}
