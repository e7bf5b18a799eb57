/*
 * Groups several unrelated jobs behind one class whose five Any? slots are cast back to whatever
 * the chosen constructor put there. The no-argument constructor sets up a lock object, a packed
 * counter and two buffers, which register adds callbacks to and drainPending swaps and empties.
 * The five-argument constructor can hold a Layout in owner, sorted paragraph end offsets in values
 * and per-paragraph caches in the other slots; getRunIndex, getRunStart and getBidiRun feed
 * getCursorX. The ReadableArray constructor gathers URIs and folds their MIME types into delegate,
 * and the TypeToken constructor backs the lazy value. A method whose casts do not match the slots
 * of the constructor used fails with a ClassCastException.
 */
package app.core3

import android.content.Context
import android.net.Uri
import android.text.Layout
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import appcontext.ContextHolder
import audio.AudioFormatSettings
import buffer.ObjectBuffer
import camera.CameraHandle
import camera.CameraSurface
import camera.SurfaceOutputConfig
import checks.StateChecks
import chooser.SelectionJob
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import di.AppModule
import dual.DualOutConfig
import edgecallbacks.EdgeCallback
import extras.ViewModelExtras
import form.FormCallback
import formconfig.FormConfiguration
import formfactory.FormHelperFactory
import forms.FormKind
import forms.FormStates
import futures.FutureChains
import handles.EmptyHandle
import handles.Handle
import inject.ComponentProvider
import inject.InstanceProvider
import java.text.Bidi
import kotlin.jvm.internal.Ref
import launching.Launcher
import launching.TaskScope
import metadata.PaymentMetadata
import paths.PathResolver
import paymentinput.PaymentInput
import processing.LinkSurfaceFunction
import processing.ProcessingEdge
import release.AwaiterRelease
import selections.CustomSelection
import selections.ExternalSelection
import selections.LinkSelection
import selections.NewMethodSelection
import selections.SavedMethodSelection
import selections.SelectionState
import selections.UnsupportedSelection
import selections.WalletSelection
import selectionstate.SelectionSource
import services.HandleAdapter
import services.ServiceConfig
import services.ServiceLogger
import services.ServiceManager
import services.ServiceRepository
import services.ServiceStore
import support.ClassNames
import support.MainExecutors
import support.Threads
import sync.AtomicCounter
import sync.PendingCallback
import textlayout.BidiRun
import textlayout.LayoutLines
import transforms.SelectionTransform
import types.TypeToken
import util.FlowUtils
import util.Logger
import util.SelectionUtils
import video.DynamicRangeSpec
import video.OutputSpec

/**
 * Holds five untyped slots whose meaning depends on the constructor that filled them.
 */
class ComposeHelper : Lazy<Any?>, ComponentProvider {

    /**
     * Lock object in the callback-queue setup; a Layout, camera surface, AppModule, TypeToken,
     * selection or React context in the other setups.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Packed AtomicCounter in the callback queue: the low 27 bits count waiting callbacks, and
     * bits 27 to 30 hold a generation.
     */
    @JvmField
    var counter: Any? = null

    /**
     * Buffer of waiting callbacks in the queue setup; in the URI setup it holds the merged MIME
     * type, which starts as null until the first update.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Spare buffer that drainPending swaps with delegate; elsewhere it caches the created
     * ViewModel, a reusable char array or the path option.
     */
    @JvmField
    var cached: Any? = null

    /**
     * Stores the failure that stopped the callback queue, where null means no failure; other
     * setups keep URIs, paragraph ends or producers here.
     */
    @JvmField
    var values: Any? = null

    /**
     * Stores each argument in the slot of the same name, so any method can use this constructor if
     * the caller passes values of the types that method casts to.
     */
    constructor(owner: Any?, values: Any?, counter: Any?, delegate: Any?, cached: Any?) {
        this.owner = owner
        this.values = values
        this.counter = counter
        this.delegate = delegate
        this.cached = cached
    }

    /**
     * Prepares the callback queue: count and generation both start at zero, and values stays null
     * so no failure is recorded yet.
     */
    constructor() {
        owner = Any()
        counter = AtomicCounter(0)
        delegate = ObjectBuffer()
        cached = ObjectBuffer()
    }

    /**
     * Parses each non-null string in the array into a Uri and skips null entries, so values can
     * hold fewer items than array.size().
     */
    constructor(array: ReadableArray, actions: ArrayList<*>?, pathOption: Boolean?, context: ReactApplicationContext?) {
        values = ArrayList<Uri>()
        for (i in 0 until array.size()) {
            val string = array.getString(i)
            if (string != null) {
                val uri = Uri.parse(string)
                (values as ArrayList<Uri>).add(uri)
            }
        }
        // delegate is left null so the first updateMimeType call takes the type of its URI as it
        // is.
        counter = actions
        cached = pathOption
        owner = context
    }

    /**
     * Keeps only the producers, so the store, factory and extras are not created until value is
     * first read.
     */
    constructor(viewModelClass: TypeToken, storeProducer: () -> Any?, factoryProducer: () -> Any?, extrasProducer: () -> Any?) {
        owner = viewModelClass
        values = storeProducer
        counter = factoryProducer
        delegate = extrasProducer
    }

    constructor(
        initialSelection: SavedMethodSelection,
        input: PaymentInput,
        source: SelectionSource,
        updateSelection: Function1<*, *>,
        scope: TaskScope
    ) {
        // Every slot is filled before the job is launched, because the job and the mapped state
        // both receive this.
        owner = initialSelection
        values = updateSelection
        counter = source.events
        delegate = FormStates.create(input, initialSelection.paymentMethod)
        cached = FlowUtils.mapState(source.states, SelectionTransform(26, this))
        Launcher.launch(scope, block = SelectionJob(this, null))
    }

    /**
     * Leaves every slot null.
     */
    constructor(marker: Int)

    /**
     * Adds callback to the waiting buffer under the owner lock, unless an earlier failure is
     * stored; then it fails the callback at once and returns EmptyHandle.INSTANCE. Only the
     * registration that raises the count from 0 to 1 runs onFirstAwaiter, outside the lock.
     */
    fun register(callback: PendingCallback, onFirstAwaiter: (() -> Any?)?): Handle {
        val generation = Ref.IntRef()
        // -1 stays in the Ref only when registration ends early because a failure is stored.
        generation.element = -1
        var isFirst = false
        synchronized(owner!!) {
            val failure = values as Throwable?
            if (failure != null) {
                callback.fail(failure)
                return EmptyHandle.INSTANCE
            }
            // Adds 1 to the waiting count with a compare-and-set loop. Counter 0x08000000
            // (generation 1, none waiting) becomes 0x08000001, so isFirst is true and the
            // generation is 1.
            val pending = counter as AtomicCounter
            var current: Int
            var next: Int
            do {
                current = pending.get()
                next = current + 1
            } while (!pending.compareAndSet(current, next))
            // The low 27 bits count waiting callbacks, the next 4 bits hold a generation.
            isFirst = (0x7ffffff and next) == 1
            generation.element = next ushr 27 and 0xf
            (delegate as ObjectBuffer).add(callback)
        }
        // onFirstAwaiter runs after the lock is released, so it does not hold the lock while it
        // works.
        if (isFirst && onFirstAwaiter != null) {
            try {
                onFirstAwaiter.invoke()
            } catch (e: Throwable) {
                // When onFirstAwaiter throws, the exception is stored in values and every callback
                // waiting at that time fails with it. After that, each later register fails at
                // once.
                synchronized(owner!!) {
                    // Only the first failure is stored and sent; if another thread has already
                    // stored one, this exception is dropped.
                    if ((values as Throwable?) == null) {
                        values = e
                        val awaiters = delegate as ObjectBuffer
                        val content = awaiters.content
                        val size = awaiters.size
                        for (i in 0 until size) {
                            (content[i] as PendingCallback).fail(e)
                        }
                        (delegate as ObjectBuffer).clear()
                        // Clears the waiting count and raises the generation by one, wrapping from
                        // 15 to 0, the same way drainPending does.
                        val pending = counter as AtomicCounter
                        var current: Int
                        do {
                            current = pending.get()
                        } while (!pending.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        // The returned handle carries the callback, this instance and the generation it joined.
        return HandleAdapter(AwaiterRelease(callback, this, generation, 2))
    }

    /**
     * Returns the Bidi for paragraph index and fills it in on first use. It reads the paragraph's
     * characters from layout.text and keeps null when the text needs no reordering or forms a
     * single run. The computed flags cache null results too, so each paragraph is analysed only
     * once.
     */
    fun getBidiRun(index: Int): Bidi? {
        val layout = owner as Layout
        val paragraphEnds = values as ArrayList<*>
        val bidis = counter as ArrayList<Any?>
        val computed = delegate as BooleanArray
        if (computed[index]) {
            return bidis[index] as Bidi?
        }
        // Paragraph index starts where the previous one ends: with ends [5, 12], index 1 covers
        // offsets 5 to 12, so length is 7.
        val start = if (index == 0) 0 else (paragraphEnds[index - 1] as Number).toInt()
        val end = (paragraphEnds[index] as Number).toInt()
        val length = end - start
        // The spare char array is reused only when it is at least length long; otherwise a new
        // array is allocated.
        val spare = cached as CharArray?
        var chars: CharArray? = if (spare == null || spare.size < length) CharArray(length) else spare
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Base direction flag 1 (right-to-left) when the layout reports paragraph direction -1
            // at the paragraph's first line; otherwise 0, left-to-right.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getRunStart(index))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run needs no reordering, so it is stored as null, the same as text that
            // never required bidi.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[index] = bidi
        computed[index] = true
        if (bidi != null) {
            // The buffer is kept by the cache only while no Bidi refers to it
            val current = cached as CharArray?
            chars = if (chars === current) null else current
        }
        // When a Bidi was created, the cache drops the array it used: the spare becomes null if it
        // was reused, or the earlier spare is kept if a new array was allocated. When no Bidi was
        // created, the array just filled becomes the new spare.
        cached = chars
        return bidi
    }

    /**
     * Checks every slot first and names all missing properties together in one message, for
     * example "Missing required properties: surface mirrorMode", before building the config.
     */
    fun createSurfaceRequest(): SurfaceOutputConfig {
        var missing = if ((owner as CameraSurface?) == null) " surface" else ""
        if ((values as List<*>?) == null) {
            missing += " sharedSurfaces"
        }
        if ((counter as Int?) == null) {
            missing += " mirrorMode"
        }
        if ((delegate as Int?) == null) {
            missing += " surfaceGroupId"
        }
        if ((cached as DynamicRangeSpec?) == null) {
            missing += " dynamicRange"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return SurfaceOutputConfig(
            owner as CameraSurface,
            values as List<*>,
            counter as Int,
            delegate as Int,
            cached as DynamicRangeSpec
        )
    }

    /**
     * Reads the five slots as Ints. Because the settings object is built before validation, a bad
     * value is reported only after it has been built.
     */
    fun createSession(): AudioFormatSettings {
        var missing = ""
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        val audioSource = owner as Int
        val captureSampleRate = values as Int
        val encodeSampleRate = counter as Int
        val channelCount = delegate as Int
        val audioFormat = cached as Int
        val settings = AudioFormatSettings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
        // -1 marks an unset audio source or format; the sample rates and the channel count must be
        // greater than zero. Every failing name is listed, for example " captureSampleRate
        // channelCount".
        if (audioSource == -1) {
            missing = " audioSource"
        }
        if (captureSampleRate <= 0) {
            missing += " captureSampleRate"
        }
        if (encodeSampleRate <= 0) {
            missing += " encodeSampleRate"
        }
        if (channelCount <= 0) {
            missing += " channelCount"
        }
        if (audioFormat == -1) {
            missing += " audioFormat"
        }
        if (missing.isNotEmpty()) {
            throw IllegalArgumentException("Required settings missing or non-positive:$missing")
        }
        return settings
    }

    /**
     * Each call asks all four providers again and builds a new ServiceManager from them, with the
     * context taken from the AppModule's ContextHolder.
     */
    override fun get(): Any {
        val context: Context = ((owner as AppModule).contextHolder as ContextHolder).context
        val store = (values as InstanceProvider).get()
        val repository = (counter as InstanceProvider).get()
        val config = (delegate as InstanceProvider).get()
        val logger = (cached as InstanceProvider).get()
        return ServiceManager(
            context,
            store as ServiceStore,
            repository as ServiceRepository,
            config as ServiceConfig,
            logger as ServiceLogger
        )
    }

    /**
     * Decides whether a stored selection can still be used with the current metadata. Wallet,
     * external and custom selections defer to the metadata, Link needs a non-null linkState,
     * unsupported is always rejected, and new and saved methods get the extra checks below.
     */
    fun isSelectionValid(metadata: PaymentMetadata, savedMethods: List<Any?>?, selection: SelectionState): Boolean {
        val supportedTypes = metadata.supportedTypes()
        when (selection) {
            is NewMethodSelection -> {
                // A new method must have its type code among the supported types before any form
                // is built.
                if (!supportedTypes.contains(selection.params().typeCode)) {
                    return false
                }
                // Builds a form helper for the current metadata from the factory, scope and form
                // configuration held in the slots.
                val formHelper = (values as FormHelperFactory).create(
                    delegate as TaskScope,
                    false,
                    metadata,
                    counter as FormConfiguration,
                    null,
                    FormCallback(0)
                )
                // For an EMPTY form kind, the selection is kept only when the previous metadata
                // stored in the SavedStateHandle exists and its form for the same method code had
                // at least as many elements as the current form.
                if (formHelper.formTypeFor(SelectionUtils.paymentMethodCode(selection)) == FormKind.EMPTY) {
                    val previous = (owner as SavedStateHandle)
                        .get<PaymentMetadata>("DefaultEmbeddedSelectionChooser_PREVIOUS_PAYMENT_METHOD_METADATA_KEY")
                        ?: return false
                    val previousElements = (values as FormHelperFactory).create(
                        delegate as TaskScope,
                        false,
                        previous,
                        counter as FormConfiguration,
                        null,
                        FormCallback(0)
                    ).formElementsFor(SelectionUtils.paymentMethodCode(selection))
                    val currentElements = formHelper.formElementsFor(SelectionUtils.paymentMethodCode(selection))
                    if (previousElements.size < currentElements.size) {
                        return false
                    }
                }
            }
            is SavedMethodSelection -> {
                val paymentMethod = selection.paymentMethod
                val type = paymentMethod.type
                // A saved method must have a supported type and still appear in savedMethods; a
                // null list is treated as empty, so such a selection is rejected.
                if (!supportedTypes.contains(type?.code) || !(savedMethods ?: emptyList()).contains(paymentMethod)) {
                    return false
                }
            }
            is WalletSelection -> return metadata.walletAvailable
            is LinkSelection -> if (metadata.linkState == null) {
                return false
            }
            is ExternalSelection -> return metadata.supportsExternal(selection.externalType)
            is CustomSelection -> return metadata.supportsCustom(selection.customId)
            is UnsupportedSelection -> return false
            else -> throw NoWhenBranchMatchedException()
        }
        return true
    }

    /**
     * Links the output edge of one map entry to both camera inputs. It builds a primary and a
     * secondary OutputSpec from the entry's DualOutConfig, and when the surface future completes,
     * the link work runs on the main thread.
     */
    fun connectOutputEdges(
        primaryCamera: CameraHandle?,
        secondaryCamera: CameraHandle?,
        primaryEdge: ProcessingEdge,
        secondaryEdge: ProcessingEdge,
        entry: Map.Entry<*, *>
    ) {
        val outputEdge = entry.value as ProcessingEdge
        Logger.debug("DualSurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val primarySize = primaryEdge.spec.size
        val primaryCrop = (entry.key as DualOutConfig).primary.cropRect
        // A camera is passed only when its input edge reports useCamera; otherwise that spec gets
        // null.
        val primaryCameraOrNull = if (primaryEdge.useCamera) primaryCamera else null
        val primaryRotation = (entry.key as DualOutConfig).primary.rotation
        val primaryMirrored = (entry.key as DualOutConfig).primary.mirrored
        val primaryOut = OutputSpec(primarySize, primaryCrop, primaryCameraOrNull, primaryRotation, primaryMirrored)
        val secondarySize = secondaryEdge.spec.size
        val secondaryCrop = (entry.key as DualOutConfig).secondary.cropRect
        val secondaryCameraOrNull = if (secondaryEdge.useCamera) secondaryCamera else null
        val secondaryRotation = (entry.key as DualOutConfig).secondary.rotation
        val secondaryMirrored = (entry.key as DualOutConfig).secondary.mirrored
        val secondaryOut = OutputSpec(secondarySize, secondaryCrop, secondaryCameraOrNull, secondaryRotation, secondaryMirrored)
        val format = (entry.key as DualOutConfig).primary.format
        // The main-thread check, the not-closed check and the single-link check all run before
        // consumerLinked is set, so a second call for the same edge fails with the message
        // "Consumer can only be linked once.".
        Threads.checkMainThread()
        outputEdge.checkNotClosed()
        StateChecks.checkState("Consumer can only be linked once.", !outputEdge.consumerLinked)
        outputEdge.consumerLinked = true
        val surface = outputEdge.surface
        // LinkSurfaceFunction runs once the edge surface's future completes, and EdgeCallback
        // receives the result. Both stages use the main-thread executor.
        FutureChains.addCallback(
            FutureChains.transformAsync(
                surface.getSurfaceFuture(),
                LinkSurfaceFunction(outputEdge, surface, format, primaryOut, secondaryOut),
                MainExecutors.mainThreadExecutor()
            ),
            EdgeCallback(this, outputEdge, 21),
            MainExecutors.mainThreadExecutor()
        )
    }

    /**
     * Creates the ViewModel on the first read, using the store, factory and extras producers, and
     * caches it in cached. Later reads return the cached model without calling the producers
     * again.
     */
    override val value: Any?
        get() {
            val current = cached as ViewModel?
            if (current == null) {
                val store = (values as () -> Any?).invoke() as ViewModelStore
                val factory = (counter as () -> Any?).invoke() as ViewModelProvider.Factory
                val extras = (delegate as () -> Any?).invoke() as ViewModelExtras
                val provider = com.google.firebase.messaging.u_2(store, factory, extras)
                val modelClass = owner as TypeToken
                // A class without a canonical name cannot form the key, so local and anonymous
                // classes are rejected.
                val canonicalName = ClassNames.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
                // canonical class name.
                val model = provider.z("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
                cached = model
                return model
            }
            return current
        }

    /**
     * True only after value has stored a model in cached.
     */
    override fun isInitialized(): Boolean = cached != null

    /**
     * Under the owner lock, it hands every waiting callback to function and leaves the queue empty
     * for the next generation. Because the two buffers are swapped, register adds to a fresh
     * buffer while the old one is drained.
     */
    fun drainPending(function: Function1<Any?, Unit>) {
        synchronized(owner!!) {
            val pending = delegate as ObjectBuffer
            // After the swap, delegate holds the emptied spare buffer and cached holds the batch
            // being drained. That batch is cleared at the end and becomes the spare next time.
            delegate = cached as ObjectBuffer
            cached = pending
            // Sets the count to zero and moves the generation on: 0x08000003 (generation 1, three
            // waiting) becomes 0x10000000.
            val pendingCount = counter as AtomicCounter
            var current: Int
            do {
                current = pendingCount.get()
            } while (!pendingCount.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = pending.size
            for (i in 0 until size) {
                function.invoke(pending.get(i))
            }
            pending.clear()
        }
    }

    /**
     * Clamps offset to the end of its line before asking the layout for the primary or secondary x
     * position.
     */
    fun getHorizontalPosition(offset: Int, primary: Boolean): Float {
        val layout = owner as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        var position = offset
        if (offset > lineEnd) {
            position = lineEnd
        }
        return if (primary) {
            layout.getPrimaryHorizontal(position)
        } else {
            layout.getSecondaryHorizontal(position)
        }
    }

    /**
     * Finds the cursor x position for an offset. The bidi handling is needed only for an upstream
     * offset that falls on a line start or end inside the text. Any other case uses the layout's
     * horizontal position directly.
     */
    fun getCursorX(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = owner as Layout
        if (!upstream) {
            return getHorizontalPosition(offset, primary)
        }
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // An offset strictly inside the line has one clear position, so no bidi work is needed.
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalPosition(offset, primary)
        }
        // At offset 0 or at the end of the text there is no neighbouring line to choose from, so
        // the plain position is used.
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = getRunIndex(offset, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(paragraph))) == -1
            // Trailing whitespace is left out, so the line bidi covers only the visible characters
            // of the line.
            val visibleEnd = findLineEndWithoutSpaces(lineEnd, lineStart)
            val paragraphStart = getRunStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val bidi = getBidiRun(paragraph)
            val lineBidi = bidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            // With two or more runs, the runs are placed in visual order and the edge of the run
            // next to the offset gives the x. A null Bidi or a single run falls through to the
            // simple left or right choice.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = Array(runCount) { index ->
                    BidiRun(
                        lineBidi.getRunStart(index) + lineStart,
                        lineBidi.getRunLimit(index) + lineStart,
                        lineBidi.getRunLevel(index) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount) { index -> lineBidi.getRunLevel(index).toByte() }
                // Sorts runs into visual order by their levels; each run keeps its absolute start
                // and end because lineStart was added back.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    var runIndex = -1
                    for (index in 0 until runCount) {
                        if (runs[index].start == offset) {
                            runIndex = index
                            break
                        }
                    }
                    val run = runs[runIndex]
                    // At the line start, the direction used is flipped for the primary cursor, or
                    // when the run's direction matches the paragraph's. The x then comes from the
                    // line's left or right edge, or from the start of the next run in visual
                    // order.
                    if (primary || isRtl == run.isRtl) {
                        isRtl = !isRtl
                    }
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    return if (isRtl) {
                        layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    } else {
                        layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                    }
                }
                // At the line end, an offset past the visible end is moved back over trailing
                // spaces, so it matches the end of a run.
                var position = offset
                if (position > visibleEnd) {
                    position = findLineEndWithoutSpaces(position, lineStart)
                }
                var runIndex = -1
                for (index in 0 until runCount) {
                    if (runs[index].end == position) {
                        runIndex = index
                        break
                    }
                }
                val run = runs[runIndex]
                // At the line end, the direction is flipped only for the secondary cursor when the
                // run's direction differs from the paragraph's.
                if (!primary && isRtl != run.isRtl) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                return if (isRtl) {
                    layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                } else {
                    layout.getPrimaryHorizontal(runs[runIndex + 1].end)
                }
            }
            // Without a multi-run Bidi, the paragraph direction and the direction of the line's
            // first character choose between the line's left and right edges.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return getHorizontalPosition(offset, primary)
    }

    /**
     * Maps an offset to a paragraph index with a binary search over the sorted paragraph ends in
     * values.
     */
    fun getRunIndex(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = values as ArrayList<Int>
        var index = paragraphEnds.binarySearch(offset)
        // For ends [5, 12], offset 3 gives 0 and offset 7 gives 1. Offset 5 is an exact match and
        // gives 1, the paragraph that starts there.
        index = if (index < 0) -(index + 1) else index + 1
        // Upstream, an offset equal to a paragraph end belongs to the paragraph before it, so
        // offset 5 returns 0.
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return index
    }

    /**
     * Paragraph 0 starts at 0; each later paragraph starts at the previous paragraph's end offset.
     */
    fun getRunStart(index: Int): Int {
        if (index == 0) {
            return 0
        }
        return ((values as ArrayList<*>)[index - 1] as Number).toInt()
    }

    /**
     * Handles only URIs whose scheme is data. It takes the MIME type from the text before the
     * first ';' or ',' and merges it into delegate.
     */
    fun updateMimeTypeFromData(uri: Uri): Boolean {
        if (uri.scheme == null || uri.scheme != "data") {
            return false
        }

        // A data URI reads data:[mime type][;parameters],[data]
        val mimeType = uri.schemeSpecificPart.split(';', ',', limit = 2)[0]

        val current = delegate as String?
        if (current == null) {
            // Default to the mime type of the data
            delegate = mimeType
        } else if (!current.equals(mimeType, ignoreCase = true) &&
            current.split("/")[0].equals(mimeType.split("/")[0], ignoreCase = true)
        ) {
            // Broaden to the general type (ex: image/*) to cover both
            delegate = current.split("/")[0] + "/*"
        } else if (!current.equals(mimeType, ignoreCase = true)) {
            // Broaden to anything because the main types didn't match
            delegate = "*/*"
        }
        // true means the URI was handled; other schemes return false so the content or file path
        // can be tried.
        return true
    }

    /**
     * Accepts content and file URIs and finds the MIME type from the URI's extension. It then
     * merges that type into delegate with the same rules as for data URIs.
     */
    fun updateMimeTypeFromContent(uri: Uri): Boolean {
        // The file check has no null guard, because comparing "file" with a null scheme is simply
        // false.
        if (!(uri.scheme != null && uri.scheme == "content" || "file" == uri.scheme)) {
            return false
        }

        // Try the extension in the uri itself first
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        var mimeType: String? = if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            null
        }
        if (mimeType == null) {
            // Fall back to the extension of the resolved file path
            val pathExtension = MimeTypeMap.getFileExtensionFromUrl(
                PathResolver.resolvePath(owner as ReactApplicationContext?, uri, cached as Boolean?)
            )
            mimeType = if (pathExtension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(pathExtension)
            } else {
                null
            }
        }
        if (mimeType == null) {
            mimeType = "*/*"
        }

        val current = delegate as String?
        if (current == null) {
            // Default to the mime type of the data
            delegate = mimeType
        } else if (!current.equals(mimeType, ignoreCase = true) &&
            current.split("/")[0].equals(mimeType.split("/")[0], ignoreCase = true)
        ) {
            // Broaden to the general type (ex: image/*) to cover both
            delegate = current.split("/")[0] + "/*"
        } else if (!current.equals(mimeType, ignoreCase = true)) {
            // Broaden to anything because the main types didn't match
            delegate = "*/*"
        }
        return true
    }

    /**
     * Walks back from end while the previous character is whitespace, stopping at start. The
     * returned offset follows the last visible character, or is start when the span is all
     * whitespace.
     */
    fun findLineEndWithoutSpaces(end: Int, start: Int): Int {
        var position = end
        while (position > start) {
            val charAt = (owner as Layout).text[position - 1]
            // Counts as whitespace: space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F
            // and U+3000. U+2007 counts as visible.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680' &&
                (charAt < '\u2000' || charAt > '\u200a' || charAt == '\u2007') &&
                charAt != '\u205f' && charAt != '\u3000'
            ) {
                return position
            }
            position--
        }
        return position
    }

    /**
     * Replaces the time model in owner with one built from format. It carries over the earlier
     * hour and minute values, and the half-of-day field is set to 1 when the hour is 12 or more.
     */
    fun setHourValue(format: Int) {
        val current = owner as com.google.android.material.timepicker.l_2
        val hour = current.d
        val minute = current.e
        val model = com.google.android.material.timepicker.l_2(format)
        // owner is replaced before the fields are set, so the later writes go to the new model.
        owner = model
        model.f(minute)
        val updated = owner as com.google.android.material.timepicker.l_2
        updated.g = if (hour >= 12) 1 else 0
        updated.d = hour
    }
}
