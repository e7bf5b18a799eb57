/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance stores a receiver, an
 * argument and a case index, and invoke casts the two objects to the types that case expects and
 * runs that case's body. The cases cover listener removal, event forwarding, text rewriting, codec
 * capability matching, back-stack trimming, caret positioning, encoder queueing and camera stream
 * checks. The cases share nothing beyond what their receiver and argument carry. Each instance
 * must therefore be built with objects of exactly the types its index casts to, or invoke fails
 * with ClassCastException.
 */
package app.dispatch7

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.media.MediaFormat
import android.os.Build
import android.util.Size
import android.view.accessibility.AccessibilityManager
import androidx.core.view.B_2
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.actions.ActionState
import app.session.SessionCloser
import app.session.connect.SessionConnector
import app.session.connect.CompletionHolder
import app.session.state.Holder
import app.session.state.Success
import app.lambda.TextRange
import app.text.AnnotatedText
import app.media.DynamicRangeKey
import app.codec.CodecRegistry
import app.codec.capabilities.CodecRequest
import app.codec.capabilities.CodecCapabilities
import app.codec.capabilities.ResolutionProfile
import app.codec.capabilities.ResolutionTable
import app.codec.dynamic.DynamicRangeRegistry
import app.codec.dynamic.DynamicRangeEntry
import app.util.CollectionUtils
import app.util.ArrayHelper
import app.util.MapCapacity
import app.util.EventMapBuilder
import app.util.CollectionAdder
import app.ui.support.MathUtils
import app.sheet.SheetEvent
import app.checkout.SheetViewModel
import app.checkout.CheckoutViewModel
import app.checkout.SheetAction
import app.checkout.SheetButtonAction
import app.checkout.SheetOrientation
import app.events.EventDispatcher2
import app.validation.ValidationEvent
import app.functions.LazyValue
import payment.processing.ParcelableState
import payment.processing.PaymentSelection
import payment.sheet.Event
import app.compose.ui.TextFieldController
import app.compose.MutableStateBox
import app.compose.MeasureScope
import app.compose.LayoutScope
import app.layout.Measurement
import app.layout.DensityScope
import app.placement.Anchor
import app.geometry.Offset
import app.text.layout.SheetPosition
import app.units.Dimens
import app.generated.PickerSpacing
import app.generated.FlowSource
import app.generated.SheetValue
import app.generated.PickerCollector
import app.generated.PickerHolder
import app.generated.PickerValue
import app.generated.LambdaDispatcher
import app.generated.PickerEvent
import app.generated.DatePickerState
import app.generated.DateRangeState
import app.coroutines.CoroutineScope
import app.coroutines.CoroutineLauncher
import app.screen.ComposableLambda
import app.pane.ui.SheetContentLambda
import app.nav.NavBackStack
import app.nav.BackStackEntry
import app.ui.animation.NavController
import app.encoder.control.EncoderState
import app.encoder.EncoderBuffer
import app.encoder.EncoderException
import app.encoder.EncoderItem
import screens.animation.CodecSession
import app.dispatch5.MediaFormatUtils
import app.data.MediaDataSource
import app.check.Assertions
import app.sort.Comparator2
import app.callback.FlowHandle
import app.ui.bridge.PropertyKeys
import app.access.AccessibilityBridge
import app.access.AccessibilityHandler
import app.access.DispatcherWaitJob
import app.listeners.ListenerMapper
import app.colors.events.ColorChangeListener
import app.colors.ColorRes
import app.colors.ColorSpec
import app.view.ViewFactory
import app.view.holder.ViewHolderFactory
import app.camera.bridge.CameraMetadataImpl
import app.effects.SideEffectHolder
import app.effects.SideEffectHandle
import camerax.request.CameraRequest
import camerax.capabilities.CameraStream

/** Packed offset whose two coordinates are both unspecified (NaN). */
private const val UNSPECIFIED_OFFSET = 9205357640488583168L

/**
 * The meaning of receiver and argument depends entirely on caseIndex. Any index that no branch
 * names falls through to the camera use-case check, so an unknown index is read as a CameraRequest
 * plus a list.
 */
class SwitchingFunction0(
    val receiver: Any?,
    val caseIndex: Int,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Fixes the case index at 12, so invoking the result trims backStack down to the entries that
     * come before entry.
     */
    constructor(backStack: NavBackStack, entry: BackStackEntry, ignored: Boolean) : this(backStack, 12, entry)

    /**
     * Returns Unit for the pure side-effect cases. Other cases return a value: a built object, a
     * Boolean, an Int code, an Offset or null. Callers must know which case they hold to interpret
     * the result.
     */
    override operator fun invoke(): Any? {
        // Branches run independently, and each one returns from inside its own block.
        when (caseIndex) {
            // Detaches every listener the handler may have registered on the accessibility
            // manager.
            23 -> {
                val handler = receiver as AccessibilityHandler
                val accessibilityManager = argument as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(handler)
                // The touch-exploration listener is removed only if the handler holds one.
                handler.stateListener?.let { stupid ->
                    accessibilityManager.removeTouchExplorationStateChangeListener(stupid)
                }
                // The third listener kind is removed only on API 33 and above, so older devices
                // stop after the first two removals.
                if (Build.VERSION.SDK_INT < 33) return Unit
                handler.touchListener?.let { currentForUi ->
                    AccessibilityBridge.remove(accessibilityManager, ListenerMapper.wrap(currentForUi))
                }
                return Unit
            }
            // Hands the receiver a composable wrapping ok, so the receiver decides where that
            // content is shown.
            13 -> {
                val invoke = receiver as Function1<Any?, Any?>
                val ok = argument as Function0<Unit>
                invoke.invoke(ComposableLambda(SheetContentLambda(ok, 0), true, -1604931859))
                return Unit
            }
            // Cases 25 and 24 both forward to onColor and differ only in the argument's static
            // type, which selects the overload.
            25 -> {
                val set = receiver as ColorChangeListener
                val c = argument as ColorSpec
                set.onColor(c)
                return Unit
            }
            24 -> {
                val set = receiver as ColorChangeListener
                val c = argument as ColorRes
                set.onColor(c)
                return Unit
            }
            9 -> {
                (receiver as Function1<String?, Unit>).invoke(argument as String?)
                return Unit
            }
            // Passes the argument to connect as is, without any cast.
            28 -> {
                val connect = receiver as SessionConnector
                connect.connect(argument)
                return Unit
            }
            // Only builds a holder factory from the view factory and context; nothing is created
            // until that factory is used.
            27 -> {
                val create = receiver as ViewFactory
                val context = argument as Context
                return ViewHolderFactory(create, context)
            }
            // Rewrites the text so it holds no line breaks. It records each replaced span and
            // returns null when nothing had to change.
            1 -> {
                val onTrigger = receiver as TextEditState
                val builder = argument as TextMeasurer
                // Set as soon as any code point is replaced; it decides whether the rewritten text
                // or the original buffer is used.
                var z = false
                val buffer = onTrigger.state.buffer()
                val style = onTrigger.style.value as TextStyleState
                val styleRanges = SpanCollector(0, false)
                val output = StringBuilder()
                var index = 0
                // Walks by code point, not by char, so a surrogate pair is read and copied as one
                // unit.
                while (index < buffer.text.length) {
                    val ch = Character.codePointAt(buffer, index)
                    // line feeds become spaces, carriage returns become zero-width no-break spaces
                    val mappedCodePoint = if (ch == 10) 32 else if (ch == 13) 65279 else ch
                    val count = Character.charCount(ch)
                    // Each replacement records its output start, the end computed from the
                    // original code point's char count, and the replacement's char count. For
                    // "a\nb" this stores (1, 2, 1) and yields "a b".
                    if (mappedCodePoint != ch) {
                        styleRanges.add(output.length, output.length + count, Character.charCount(mappedCodePoint))
                        z = true
                    }
                    output.appendCodePoint(mappedCodePoint)
                    index += count
                }
                val text = output.toString()
                // Without replacements, string is the very same buffer object, so the identity
                // check below returns null and no new text is built.
                val string: CharSequence = if (z) text else buffer
                if (string === buffer) return null
                // The cursor and the optional selection are translated through the recorded spans
                // so they point into the rewritten text.
                val anchor = TextMeasurer.mapRange(buffer.cursor, styleRanges, style)
                var anchor2: TextRange? = null
                val range = buffer.range
                if (range != null) {
                    anchor2 = TextRange(TextMeasurer.mapRange(range.packed, styleRanges, style))
                }
                val currentForUi = AnnotatedText(string, anchor, anchor2)
                return Base64Codec(currentForUi, styleRanges)
            }
            10 -> {
                (receiver as Function1<ValidationEvent, Unit>).invoke(argument as ValidationEvent)
                return Unit
            }
            // Starts a wait job for the picker event on the given scope and reports at once that
            // the event was handled, without waiting for the job.
            26 -> {
                val coroutineScope = receiver as CoroutineScope
                val pickerEvent = argument as PickerEvent
                CoroutineLauncher.launch(coroutineScope, null, null, DispatcherWaitJob(pickerEvent, null), 3)
                return true
            }
            15 -> {
                // Launches collection only if the picker's predicate accepts the partially
                // expanded value; it returns true in either case.
                val picker = receiver as FlowSource
                val coroutineScope = argument as CoroutineScope
                if ((picker.predicate as Function1<SheetValue, Any?>).invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    CoroutineLauncher.launch(coroutineScope, null, null, PickerCollector(picker, null), 3)
                }
                return true
            }
            // Forwards the current status, if there is one, before the reset so the dispatched
            // event is the state as it was before resetting.
            5 -> {
                val sheetViewModel = receiver as SheetViewModel
                val dispatcher = argument as EventDispatcher2
                val paymentEvent = sheetViewModel.status.value as ParcelableState?
                if (paymentEvent != null) {
                    dispatcher.dispatch(paymentEvent)
                }
                sheetViewModel.reset()
                return Unit
            }
            // Dispatches the current state, then decides whether the selected item can go straight
            // to the buy action.
            6 -> {
                val checkoutViewModel = receiver as CheckoutViewModel
                val billingRules = checkoutViewModel.rules
                val dispatcher = argument as EventDispatcher2
                val stateSource = checkoutViewModel.state.source as LazyValue<*>
                val single = stateSource.value as ParcelableState?
                if (single != null) {
                    dispatcher.dispatch(single)
                }
                val lastY = checkoutViewModel.state.source as LazyValue<*>
                val item = lastY.value as ParcelableState?
                if (item is PaymentSelection) {
                    val prefs = item.billingDetails
                    val event = checkoutViewModel.event.value as Event?
                    if (event == null || !billingRules.isAllowed(event.kind, prefs) ||
                        (checkoutViewModel.orientation() == SheetOrientation.Horizontal ||
                            checkoutViewModel.sheet.host.blocker.invoke() is CompletionHolder)
                    ) {
                        checkoutViewModel.proceed(item, SheetButtonAction.SheetBottomBuy)
                        return Unit
                    }
                    // Otherwise the rules launch a flow for the billing details with a sheet
                    // action on this view model.
                    val sheetAction = SheetAction(checkoutViewModel, 2)
                    billingRules.launch(prefs, sheetAction)
                } else {
                    checkoutViewModel.proceed(item, SheetButtonAction.SheetBottomBuy)
                    return Unit
                }
                return Unit
            }
            // Reports the picked range as the state's start and end at the moment of invocation.
            21 -> {
                val result = receiver as Function1<DateRangePickerResult, Unit>
                val state = argument as DateRangeState
                result.invoke(DateRangePickerResult(state.start(), state.end()))
                return Unit
            }
            // Removes the mapping for one class key from the receiver's linked map; a key that is
            // absent leaves the map unchanged.
            2 -> {
                val listenerMappers = (receiver as B_2).b as LinkedHashMap<Any?, Any?>
                listenerMappers.remove(argument as Class<*>)
                return Unit
            }
            // Runs the content callback for any holder state except Success.
            8 -> {
                val flowEvent = receiver as Holder
                val sheetContent = argument as Function0<Unit>
                if (flowEvent !is Success) {
                    sheetContent.invoke()
                    return Unit
                }
                return Unit
            }
            // Clears the boolean state first, then fires the callback stored under the second
            // property key.
            22 -> {
                val flowHandle = receiver as MutableStateBox
                val callback2 = argument as FlowHandle
                flowHandle.value = false
                callback2.callbackFor(PropertyKeys.keys[1]).invoke(Unit)
                return Unit
            }
            // Pairs the holder with the function; nothing runs until the returned handle is used.
            11 -> {
                return SideEffectHandle(receiver as SideEffectHolder, argument as Function1<*, *>)
            }
            20 -> {
                val result2 = receiver as Function1<DatePickerResult, Unit>
                result2.invoke(DatePickerResult(((argument as DatePickerState).selectedDate())))
                return Unit
            }
            // Closes the session token only while the action state is still open and the entry's
            // flags are active.
            0 -> {
                val actionState = receiver as ActionState
                val popupEventListenerList = argument as CacheEntryState
                if (actionState.closed || !popupEventListenerList.flags.active) return Unit
                SessionCloser.close(popupEventListenerList.flags.token)
                return Unit
            }
            18 -> {
                val nav = receiver as NavController
                nav.pop(argument as BackStackEntry, false)
                return Unit
            }
            // Builds the capabilities the codec for the requested mime can offer. It returns an
            // empty CodecCapabilities as soon as any step finds nothing: no codec, no requested
            // ranges, no shared range or no usable size.
            3 -> {
                val state = receiver as CodecRegistry
                val encodeRequest = argument as CodecRequest
                val mime = encodeRequest.mime
                val capabilities = encodeRequest.capabilities
                val byMime = CodecRegistry.find(mime) ?: return CodecCapabilities()
                val requested = capabilities.supportedDynamicRanges()
                if (requested.isEmpty()) {
                    return CodecCapabilities()
                }
                // Gathers every dynamic range key whose registry entry lists at least one profile
                // for this mime under any of its groups.
                val dynamicRangeKeys = LinkedHashSet<DynamicRangeKey>()
                val rangeProfiles = DynamicRangeRegistry.profiles.value as Map<DynamicRangeKey, DynamicRangeEntry>
                for (value in rangeProfiles.entries) {
                    val dynamicRangeEntry = value.key
                    val entry = value.value
                    val firstList = ArrayList<Any?>()
                    for (entry2 in entry.byMime.values) {
                        val profiles = (entry2 as Map<*, *>)[mime] as Set<*>?
                        if (profiles != null) {
                            firstList.addAll(profiles)
                        }
                    }
                    if (!firstList.isEmpty()) {
                        dynamicRangeKeys.add(dynamicRangeEntry)
                    }
                }
                // Keeps only the requested ranges that also appear among the keys gathered above.
                val supportedRanges = CollectionUtils.intersect(requested, dynamicRangeKeys)
                if (supportedRanges.isEmpty()) {
                    return CodecCapabilities()
                }
                // Copies the reported resolutions into a set sized for its expected count, so the
                // lookups below are hash lookups.
                val resolutions = capabilities.resolutionsFor(34)
                val sizes = HashSet<Size>(MapCapacity.capacityFor(ArrayHelper.collectionSizeOrDefault(resolutions, 12)))
                CollectionUtils.copyInto(resolutions, sizes)
                // Keeps only the ResolutionProfile elements of the shared table and drops any
                // other element type.
                val profileList = ArrayList<Any?>(ResolutionTable.profiles)
                val profile = ArrayList<ResolutionProfile>()
                for (e in profileList) {
                    if (e is ResolutionProfile) {
                        profile.add(e)
                    }
                }
                val resolutionEntries = ArrayList<Pair<ResolutionProfile, Size>>()
                // For each profile, picks the first typical size that is both reported and
                // accepted by the codec, so the order of typicalSizes sets the preference. A
                // profile with no such size is skipped.
                for (profile2 in profile) {
                    val typicalSizes = profile2.typicalSizes
                    val underline = typicalSizes.firstOrNull {
                        sizes.contains(it) && byMime.supportsSize(it.width, it.height)
                    }
                    val chosenDefault = if (underline != null) Pair(profile2, underline) else null
                    if (chosenDefault != null) {
                        resolutionEntries.add(chosenDefault)
                    }
                }
                val resolutionProfiles: Map<ResolutionProfile, Size> = EventMapBuilder.build(resolutionEntries)
                if (resolutionProfiles.isEmpty()) {
                    return CodecCapabilities()
                }
                return CodecCapabilities(resolutionProfiles, supportedRanges)
            }
            // Keeps the entries that come before entry and drops entry and everything after it.
            // For [A, B, C] with B this leaves [A]. If entry is missing, every entry is kept.
            12 -> {
                val backStack = receiver as NavBackStack
                val entry = argument as BackStackEntry
                val prompterOverlayState = backStack.lock
                // The read, filter and update run under the stack's lock, so a concurrent change
                // cannot land between reading the list and writing the trimmed one.
                synchronized(prompterOverlayState) {
                    val highlightAtCursor = backStack.entries
                    // keep every entry above the one being popped
                    val mapped = ArrayList<BackStackEntry>()
                    for (item in highlightAtCursor.value as Iterable<BackStackEntry>) {
                        if (item == entry) {
                            break
                        }
                        mapped.add(item)
                    }
                    highlightAtCursor.update(null, mapped)
                }
                return Unit
            }
            // Works out where a caret handle should sit. It falls back to the unspecified offset
            // if any required piece is null or the text is empty.
            7 -> {
                val rect2 = receiver as TextFieldController
                val anchor3 = ((argument as MutableStateBox).value as Measurement).packed
                var by = UNSPECIFIED_OFFSET
                val q = rect2.cursorOffset
                if (q != null) {
                    val currentForUi3 = q.packed
                    val annotated = rect2.annotatedText
                    if (annotated != null && annotated.text.length != 0) {
                        val screen = rect2.position.value as SheetPosition?
                        if (screen != null) {
                            // The packed selection stores its start in the high 32 bits and its
                            // end in the low 32 bits. Cursor and Start take the start; End takes
                            // the end.
                            val offset = when (screen) {
                                SheetPosition.Cursor, SheetPosition.Start -> rect2.value().selection shr 32
                                SheetPosition.End -> rect2.value().selection and 4294967295L
                            }
                            val offset2 = offset.toInt()
                            val layoutResult = rect2.layoutResult
                            if (layoutResult != null) {
                                val layout = layoutResult.layout
                                if (layout != null) {
                                    val text2 = rect2.layoutResult
                                    if (text2 != null) {
                                        val inputText = text2.textDelegate.text
                                        if (inputText != null) {
                                            // The mapped offset is clamped to the text length, so
                                            // an out-of-range mapping still resolves to a real
                                            // line.
                                            val coercedCaret = MathUtils.clamp(
                                                rect2.offsetMapper.transform(offset2), 0, inputText.text.length
                                            )
                                            // The horizontal coordinate comes from the high 32
                                            // bits of the converted position, read back as float
                                            // bits.
                                            val coercedX = java.lang.Float.intBitsToFloat((layout.toInner(currentForUi3) shr 32).toInt())
                                            val layoutResult3 = layout.value
                                            val layout2 = layoutResult3.paragraphs
                                            val lineAtLowerIndex = layout2.lineAt(coercedCaret)
                                            val matchMin = layoutResult3.lineStart(lineAtLowerIndex)
                                            val matchMax = layoutResult3.lineEnd(lineAtLowerIndex)
                                            // Keeps x inside the caret line's horizontal extent;
                                            // the min and max guard against a start that exceeds
                                            // the end.
                                            val constrainedX = MathUtils.clamp(
                                                coercedX, Math.min(matchMin, matchMax), Math.max(matchMin, matchMax)
                                            )
                                            // A zero-size measurement always passes. Otherwise the
                                            // handle is placed only if clamping moved x by no more
                                            // than half the measured width, which is held in the
                                            // high 32 bits. With width 40, a shift of 25 exceeds
                                            // 20 and leaves the offset unspecified.
                                            if (Measurement.isEqual(anchor3, 0L) ||
                                                !(Math.abs(coercedX - constrainedX) > (anchor3 shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = layout2.top(lineAtLowerIndex)
                                                // Vertically the handle sits at the line's midpoint;
                                                // a line from 10 to 30 gives 20. Both floats are
                                                // then packed back into one Long.
                                                val mid = (layout2.bottom(lineAtLowerIndex) - lineTop) / 2 + lineTop
                                                by = (java.lang.Float.floatToRawIntBits(constrainedX).toLong() shl 32) or
                                                    (java.lang.Float.floatToRawIntBits(mid).toLong() and 4294967295L)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset(by)
            }
            4 -> {
                val num = receiver as Function1<SheetEvent, Unit>
                val sheetEvent = argument as SheetEvent
                num.invoke(sheetEvent)
                return Unit
            }
            // Returns 0 when either state is empty. Otherwise it returns a quadrant code: 1 means
            // left of or level with the anchor's x and above it, 3 left and not above, 2 right and
            // above, 4 right and not above.
            17 -> {
                val offsetHolder = receiver as MutableStateBox
                val anchor2 = argument as MutableStateBox
                if (offsetHolder.value == null || anchor2.value == null) return 0
                // The anchor's position for the zero offset is the reference point. High bits hold
                // x and low bits hold y, both as float bits.
                val j = (offsetHolder.value as Anchor).positionOf(0L)
                val lastX = (anchor2.value as Offset).packed
                val onLeft = java.lang.Float.intBitsToFloat((lastX shr 32).toInt()) <=
                    java.lang.Float.intBitsToFloat((j shr 32).toInt())
                val above = java.lang.Float.intBitsToFloat(lastX.toInt()) < java.lang.Float.intBitsToFloat(j.toInt())
                return if (onLeft) {
                    if (above) 1 else 3
                } else {
                    if (above) 2 else 4
                }
            }
            // Queues one encoder item for the format and returns its sequence number. The session
            // must exist and must not be closed.
            19 -> {
                val encoderState = receiver as EncoderState
                val mediaFormat = argument as MediaFormat
                val codecSession = (encoderState.session as CodecSession?)!!
                val deviceSession = codecSession.buffer as EncoderBuffer
                Assertions.check(!codecSession.closed)
                try {
                    // The default passed to getFloat acts as an absent marker, so metadata is
                    // added only when the format actually carries a capture rate.
                    val fps = MediaFormatUtils.getFloat(mediaFormat, "capture-rate", -3.4028235E38f)
                    if (fps != -3.4028235E38f) {
                        // Splits the float's raw bits into four bytes, most significant first
                        // (big-endian).
                        val shift6 = (fps.toBits() shr 24).toByte()
                        val shift5 = (fps.toBits() shr 16).toByte()
                        val shift4 = (fps.toBits() shr 8).toByte()
                        val shift7 = fps.toBits().toByte()
                        val fpsBytes = byteArrayOf(shift6, shift5, shift4, shift7)
                        deviceSession.add(MediaDataSource("com.android.capture.fps", fpsBytes, 0, 23))
                    }
                    val frameInfo = MediaFormatUtils.frameInfo(mediaFormat)
                    val nextFrame = deviceSession.queue
                    // Takes the current counter and advances it, so each queued item gets a
                    // distinct, increasing number.
                    val sequenceNumber = deviceSession.nextIndex
                    deviceSession.nextIndex = sequenceNumber + 1
                    val queueEntry = EncoderItem(sequenceNumber, frameInfo)
                    val items = nextFrame.items
                    items.add(queueEntry)
                    // Sorting after every insert keeps the queue ordered by the comparator at all
                    // times.
                    Collections.sort(items, Comparator2(11))
                    deviceSession.pending.add(queueEntry)
                    return sequenceNumber
                } catch (nativeMethod: EncoderException) {
                    // The checked encoder failure is rethrown unchecked, so callers of invoke need
                    // no special handling.
                    throw RuntimeException(nativeMethod)
                }
            }
            // When the value differs from the holder's current one, it queues a dispatcher for the
            // new value and invalidates the scope if there is one. An equal value does nothing.
            16 -> {
                val edge = receiver as PickerValue
                val keeper = argument as PickerHolder
                if (edge != keeper.current) {
                    CollectionAdder.add(keeper.listeners, LambdaDispatcher(1, edge))
                    val scrollState = keeper.scope
                    if (scrollState != null) {
                        scrollState.invalidate()
                    }
                    return Unit
                }
                return Unit
            }
            // Computes an offset horizontally centred in the width left after the gap and set at
            // the default spacing vertically. With maxWidth 400 and a 32px gap, x is 184.
            14 -> {
                val inputCtx = receiver as DensityScope
                val layoutResult4 = argument as MeasureScope
                val left = inputCtx.roundToPx(Dimens.Gap)
                val width = (layoutResult4 as LayoutScope).maxWidth() - left
                val x2 = width.toFloat() / 2
                val y2 = inputCtx.toPx(PickerSpacing.Default)
                val packed2 = ((java.lang.Float.floatToRawIntBits(x2).toLong()) shl 32) or
                    (java.lang.Float.floatToRawIntBits(y2).toLong() and 4294967295L)
                return Offset(packed2)
            }
            else -> {
                // Returns true only on API 33 and above, when the camera reports a non-empty
                // use-case array and every requested stream's use case is in it. An empty request
                // list then passes; every other path returns false.
                val cameraRequest = receiver as CameraRequest
                val list = argument as List<*>
                val metadata = cameraRequest.metadata
                if (Build.VERSION.SDK_INT >= 33) {
                    val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                    val update = (metadata as CameraMetadataImpl).get(key) as LongArray?
                    if (update != null && update.size != 0) {
                        val mi = HashSet<Long>()
                        for (byteValue in update) {
                            mi.add(byteValue)
                        }
                        // every requested stream use case must be supported by the camera
                        val iterator2 = list.iterator()
                        while (iterator2.hasNext()) {
                            val useCase = iterator2.next() as CameraStream
                            if (!mi.contains(useCase.streamUseCase.value())) {
                                return false
                            }
                        }
                        return true
                    }
                }
                return false
            }
        }
    }
}
