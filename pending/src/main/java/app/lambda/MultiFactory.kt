/*
 * Packs many unrelated single-method behaviours into one class, with the integer keys picking
 * which branch each interface method takes. Every override switches on keys and sends any unlisted
 * value to its default branch, so one instance answers all the interfaces but only the branch its
 * keys selects is meaningful. Keys is the only state and is fixed at construction, so no call
 * order is needed.
 */
package app.lambda

import android.content.ContentUris
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.media.library.MediaLibraryConstants
import app.media.library.TaggedFile
import base.Transform
import checks.Assertions
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager
import components.ComponentLookup
import containers.ContainerExtractor
import easing.EasingCurve
import extractor.Extractor
import extractor.ExtractorFactory
import formats.FormatExtractor
import hashing.FileCopier
import instances.InstanceFactory
import logging.Logging
import mime.ContentType
import multiset.Bag
import multiset.BagBuilder
import multiset.BagEntry
import multiset.ElementSet
import multiset.ImmutableBag
import multiset.RegularImmutableBag
import multiset.ScopeUpdateScope
import options.Options
import owner.Owner
import providers.DefaultValue
import registrars.RegistrarProcessor
import resolvers.ResolverUtils
import streams.StreamExtractor
import tasks.FailureCallback
import tasks.ResultCallback
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import javax.inject.Provider

// The value of keys selects which of the behaviours below this instance provides.
class MultiFactory(val keys: Int) : InstanceFactory, RegistrarProcessor, ExtractorFactory, Transform, EasingCurve,
    Provider<Any?>, FailureCallback, ResultCallback {

    /**
     * Ignores both arguments and fixes keys at 24. No method lists 24, so such an instance always
     * takes each method's default branch.
     */
    constructor(owner: Owner, options: Options) : this(24)

    /**
     * Ignores the container and returns the same object for every keys value.
     */
    override fun create(container: ComponentLookup): Any? {
        return ExecutorsRegistrar.a.get()
    }

    /**
     * Only e.message is logged, so the stack trace is dropped; key 3 goes through Logging.warn
     * instead of Log.w.
     */
    override fun onFailure(e: Exception) {
        when (keys) {
            2 -> Log.w("u0", "Failed to pause activity updates: " + e.message)
            3 -> Logging.warn("Failed to remove activity updates: ", e.message, "u0")
            else -> Log.w("u0", "Failed to resume activity updates: " + e.message)
        }
    }

    /**
     * Key 9 takes a String and returns a token or a quoted string; every other key turns any
     * Collection into an ImmutableBag.
     */
    override fun apply(input: Any?): Any? {
        return when (keys) {
            9 -> {
                // Quotes the value unless it is a non-empty token.
                val value = input as String
                val matcher = ContentType.tokenMatcher
                val size: Int = value.length
                var allMatch = true
                // Scans from the last character backwards and stops at the first one the matcher
                // rejects.
                var index = size - 1
                while (true) {
                    if (index < 0) {
                        break
                    }
                    if (!matcher.matches(
                            value[index]
                        )
                    ) {
                        allMatch = false
                        break
                    }
                    index += -1
                }
                // An empty string passes the loop with allMatch still true, so this isEmpty check
                // is what makes "" come back as a pair of quotes.
                if (allMatch && !value.isEmpty()) {
                    value
                } else {
                    val length = value.length
                    val sb = java.lang.StringBuilder(length + 16)
                    sb.append('\"')
                    for (ch in value) {
                        // For example, a value a"b that fails the matcher becomes "a\"b", wrapped
                        // in quotes with the inner quote escaped.
                        if (ch == '\"' || ch == '\r' || ch == '\\') {
                            sb.append('\\')
                        }
                        sb.append(ch)
                    }
                    sb.append('\"')
                    sb.toString()
                }
            }
            else -> {
                val iterable = input as Collection<*>
                val characteristics = ImmutableBag.characteristics
                // An input that is already an ImmutableBag is returned itself, with no copy.
                if (iterable is ImmutableBag) {
                    iterable
                } else {
                    val isBag = iterable is Bag
                    val expectedSize: Int =
                        if (isBag) ((iterable as Bag).elementSet() as ElementSet).size else 11
                    val builder = BagBuilder()
                    builder.buildInvoked = false

                    val contents = ScopeUpdateScope()
                    contents.initialize(expectedSize)
                    builder.contents = contents

                    if (isBag) {
                        // A RegularImmutableBag exposes parallel keys and counts arrays, so each
                        // element is added with its full count in one addCopies call instead of
                        // through entry objects.
                        val source = if (iterable is RegularImmutableBag) iterable.contents else null
                        if (source != null) {
                            contents.ensureCapacity(Math.max(contents.size, source.size))
                            var position = 0
                            while (position < source.size) {
                                Assertions.checkElementIndex(position, source.size)
                                val element = source.keys[position]
                                Assertions.checkElementIndex(position, source.size)
                                builder.addCopies(source.counts[position], element)
                                position++
                            }
                        } else {
                            val bag = iterable as Bag
                            val entries = bag.entrySet()
                            val builderContents = builder.contents
                            builderContents.ensureCapacity(Math.max(builderContents.size, entries.size))
                            for (entry in bag.entrySet() as Iterable<BagEntry>) {
                                val element = entry.element
                                builder.addCopies(entry.count, element)
                            }
                        }
                    } else {
                        // A plain collection is fed one element at a time, so repeated elements
                        // reach the builder as separate add calls.
                        for (element in iterable) {
                            builder.add(element)
                        }
                    }
                    Objects.requireNonNull(builder.contents)
                    when {
                        // An empty result maps to the shared EMPTY bag; otherwise the builder is
                        // marked as built and its contents are wrapped in a new
                        // RegularImmutableBag.
                        builder.contents.size == 0 -> RegularImmutableBag.EMPTY
                        else -> {
                            builder.buildInvoked = true
                            RegularImmutableBag(builder.contents)
                        }
                    }
                }
            }
        }
    }

    override fun createExtractors(): Array<Extractor> {
        return when (keys) {
            8 -> arrayOf(ContainerExtractor())
            15 -> arrayOf(StreamExtractor())
            else -> arrayOf(FormatExtractor())
        }
    }

    /**
     * Key 13 maps 0 to 1 through four parabolic arcs; every other key returns f unchanged.
     */
    override fun interpolate(f: Float): Float {
        return when (keys) {
            13 -> {
                // Bounce curve.
                if (f < 0.36363637f) {
                    // Worked values: f = 0 gives 0, f = 0.5 falls in the second arc and gives
                    // 7.5625 * 0.0020661 + 0.75 = 0.765625, and f = 1 gives 0.015625 + 0.984375 =
                    // 1.
                    7.5625f * f * f
                } else if (f < 0.72727275f) {
                    7.5625f * (f - 0.54545456f) * (f - 0.54545456f) + 0.75f
                } else if (f < 0.90909094f) {
                    7.5625f * (f - 0.8181818f) * (f - 0.8181818f) + 0.9375f
                } else {
                    7.5625f * (f - 0.95454544f) * (f - 0.95454544f) + 0.984375f
                }
            }
            else -> f
        }
    }

    @Throws(FileNotFoundException::class)
    fun copyToMediaStore(src: TaggedFile, dir: File, context: ReactApplicationContext?): File {
        // Key 11 only copies src into dir; the other branch also removes the source, and there
        // context must be non-null or the !! throws.
        return when (keys) {
            11 -> FileCopier.copyToDirectory(src, dir)
            else -> {
                val moved: File
                // On API 30 and later the source is removed through its MediaStore content URI,
                // built from assetId under the video collection when mimeType starts with "video"
                // (case-sensitive) and under images otherwise.
                if (Build.VERSION.SDK_INT >= 30) {
                    val assetId = src.assetId
                    val contentUri: Uri = ContentUris.withAppendedId(
                        if (src.mimeType.startsWith(
                                "video",
                                false
                            )
                        ) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, assetId.toLong()
                    )
                    // The copy runs before any delete, so if it throws, the source file and its
                    // MediaStore row are left in place.
                    moved = FileCopier.copyToDirectory(src, dir)
                    ResolverUtils.delete(context!!.contentResolver, contentUri)
                } else {
                    moved = FileCopier.copyToDirectory(src, dir)
                    // Below API 30 the file itself is deleted, then the MediaStore row whose _data
                    // column equals the source path.
                    src.delete()
                    context!!.contentResolver.delete(
                        MediaLibraryConstants.EXTERNAL_CONTENT_URI,
                        "_data=?",
                        arrayOf(src.path)
                    )
                }
                moved
            }
        }
    }

    /**
     * Returns the registrar's own component list unchanged.
     */
    override fun getComponents(componentRegistrar: ComponentRegistrar): MutableList<com.google.firebase.components.Component<*>> {
        return componentRegistrar.components
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getExtractorConstructor(): Constructor<out Extractor?>? {
        // Key 5 returns the FlacExtractor constructor taking an int only when
        // FlacLibrary.isAvailable() returns Boolean true, and null otherwise; every other key
        // returns MidiExtractor's no-argument constructor.
        return when (keys) {
            5 -> if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null)
            ) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(
                    Extractor::class.java
                ).getConstructor(
                    Int::class.javaPrimitiveType
                )
            } else null
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(
                Extractor::class.java
            ).getConstructor()
        }
    }

    /**
     * Key 21 returns DefaultValue.INSTANCE; keys 22 and the default build a new view manager on
     * every call.
     */
    override fun get(): Any? {
        return when (keys) {
            7 -> {
                var needsWorkaround = false
                // The check runs only on API 34 and returns false on any other version; there a
                // failed HARDWARE copy of a 1×1 ALPHA_8 bitmap, signalled by a null copy, sets the
                // result to true.
                if (Build.VERSION.SDK_INT == 34) {
                    val createBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                    val copy: Bitmap? = createBitmap.copy(Bitmap.Config.HARDWARE, false)
                    createBitmap.recycle()
                    if (copy == null) {
                        needsWorkaround = true
                    }
                    // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is
                    // enabled for this tag.
                    if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                        Log.v(
                            "GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround
                        )
                    }
                    // Both the source bitmap and any successful copy are recycled, so nothing from
                    // the probe stays alive.
                    copy?.recycle()
                }
                needsWorkaround
            }
            21 -> DefaultValue.INSTANCE
            22 -> RNGestureHandlerRootViewManager()
            else -> RNGestureHandlerButtonViewManager()
        }
    }
}
