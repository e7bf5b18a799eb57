/*
 * Packs many unrelated two-argument callbacks into one class: the integer kind picks a branch in
 * invoke, and target supplies the object that branch works on. Each branch casts target and both
 * arguments to the types it expects, so a mismatched kind, target or argument fails with a
 * ClassCastException. Branches cover geometry checks, card-widget view model setup, composable
 * content forwarding, string search and collation, packed offset alignment, a lock-free change
 * queue, coroutine context checks and a three-column grid layout. Composable branches either
 * forward to a content function with new changed flags, or run only when the composer agrees and
 * skip to the group end otherwise.
 */
package app.lambda

import alignment.ContentAlignmentSpec
import alignment.HorizontalAlignmentSpec
import alignment.IntrinsicSizeProvider
import alignment.ModifierCompanion
import alignment.VerticalBias
import android.graphics.RectF
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.layout.DefaultsHelper
import app.layout.HorizontalArrangementSpec
import app.bacs.BacsMandateViewModel
import app.checkout.util.ChipStyle
import app.text.styles.LambdaInvoker
import cardbrand.CardBrand
import cardwidget.CardFormWidget
import cardwidget.CardNumberFlow
import app.ui.CardNumberFlowCollector
import cardwidget.CardWidgetState
import cardwidget.CardWidgetViewModel
import cardwidget.DoWithCardWidget
import checkout.CheckoutViewModel
import checkout.FormViewState
import checkout.SheetViewModel
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import composables.ElementContent
import content.ContentScreen
import content.ContentState
import coroutines.CoroutineJob
import coroutines.CoroutineLauncher
import coroutines.JobBase
import coroutines.JobHandle
import coroutines.JobKeys
import elements.BusRouteSearcher
import elements.ComposeHelper2
import elements.ComposeHelper3
import financial.NativeSheetViewModel
import financialui.DordeVikContent
import financialui.DordeVikScreen
import flows.MediaControllerInterface
import formevents.FormEvent
import app.payment.sheet.FormLayout
import graphics.BoundsConverter
import grid.ColumnSpec
import app.core3.ComposeHelper
import images.BorderFactory
import app.screen.ComposeUtils
import layouts.LayoutContent
import logging.Logger2
import mandate.BacsMandateScreen
import app.modalsheet.ModalBottomSheetKt
import app.ui2.PaymentSheetTopBarState
import paymentsheet.TestModeBadge
import app.ui2.ThemeTokens
import results.ScreenHolder
import app.compose.ChangedFlagsUtils
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerImpl
import runtime.RuntimeErrors
import screens.ScreenRoute
import scopes.ScopedCoroutine
import scroll.ExtrasHolder
import scroll.ScrollSpring
import sheet.ModalSheetValue
import snapshots.CancellableJob2
import snapshots.StateSnapshot
import sorting.LocalizedEntry
import app.ui.support.ComposeStates
import states.SheetStateProviderKt
import units.DensityScope
import app.functions.LazyValue
import units.PackedOffset
import units.PackedSize
import units.Rect2

import java.text.Collator

import kotlin.coroutines.CoroutineContext

/**
 * Kind is read on every call and never changes, so one instance always takes the same branch;
 * target is cast anew on each call to that branch's type.
 */
class SwitchingLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Puts target first and kind last; arity is accepted and then dropped.
     */
    constructor(target: Any?, @Suppress("UNUSED_PARAMETER") arity: Int, kind: Int) : this(kind, target)

    /**
     * Always builds the grid-layout branch (kind 26); the column spec is ignored and only the
     * arrangement is kept as target.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") columns: ColumnSpec,
        arrangement: HorizontalArrangementSpec,
    ) : this(26, arrangement)

    /**
     * Kinds 0 through 28 each have their own branch, and any other value, including negative ones,
     * falls to the final branch.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (kind) {
            0 -> {
                // The nested MultiFactory's own kind chooses the test: 0 checks whether the two
                // converted rectangles overlap, and any other value checks whether the second
                // contains the center of the first.
                val outer = target as MultiFactory
                val first = BoundsConverter.fromRectF(param1 as RectF)
                val second = BoundsConverter.fromRectF(param2 as RectF)
                return when (outer.kind) {
                    0 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            1 -> {
                val vm = target as BacsMandateViewModel
                val composer = param1 as Composer
                // The incoming changed flags are only cast and then dropped; the content call gets
                // a fresh value from updateChangedFlags instead, and the same is done in the other
                // forwarding branches.
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                BacsMandateScreen.content(vm, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val widget = target as CardFormWidget
                // Only the label is synced here and nothing is collected, so the lifecycle owner
                // is not used.
                @Suppress("UNUSED_VARIABLE") val lifecycleOwner = param1 as LifecycleOwner
                val viewModel = param2 as CardWidgetViewModel
                // The label is pushed only when the widget has one and it differs from the view
                // model's, so a null widget label never clears the view model's label.
                if (widget.label != null && viewModel.label != widget.label) {
                    viewModel.updateLabel(widget.label)
                }
                return Unit
            }
            3 -> {
                val widget = target as CardWidgetState
                val owner = param1 as LifecycleOwner
                val viewModel = param2 as CardWidgetViewModel
                if (widget.label != null && viewModel.label != widget.label) {
                    viewModel.updateLabel(widget.label)
                }
                // Collection is tied to the owner's lifecycle scope at the STARTED state, so it
                // lasts as long as that scope and not as long as this call.
                CoroutineLauncher.launch(
                    owner.lifecycleScope, null, null,
                    DoWithCardWidget(
                        owner,
                        Lifecycle.State.STARTED,
                        viewModel.stateFlow,
                        null,
                        widget,
                    ),
                    3,
                )
                return Unit
            }
            4 -> {
                val holder = target as CardMultilineWidget
                val owner = param1 as LifecycleOwner
                val viewModel = param2 as CardWidgetViewModel
                // Same sync rule as the previous branch, using the holder's w value as the label.
                if (holder.w != null && viewModel.label != holder.w) {
                    viewModel.updateLabel(holder.w)
                }
                CoroutineLauncher.launch(
                    owner.lifecycleScope, null, null,
                    CardNumberFlowCollector(
                        owner,
                        Lifecycle.State.STARTED,
                        viewModel.stateFlow,
                        null,
                        holder,
                    ),
                    3,
                )
                return Unit
            }
            5 -> {
                val holder = target as CardNumberEditText
                val owner = param1 as LifecycleOwner
                val viewModel = param2 as CardWidgetViewModel
                // Unlike the two branches above, no label is synced; only the state flow
                // collection is started.
                CoroutineLauncher.launch(
                    owner.lifecycleScope, null, null,
                    CardNumberFlow(
                        owner,
                        Lifecycle.State.STARTED,
                        viewModel.stateFlow,
                        null,
                        holder,
                    ),
                    3,
                )
                return Unit
            }
            6 -> {
                val state = target as ContentState
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                ContentScreen.render(state, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val lambda = target as ElementContent
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                lambda.content(composer, ChangedFlagsUtils.updateChangedFlags(9))
                return Unit
            }
            8 -> {
                val lambda = target as LayoutContent
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                lambda.content(composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                // Orders entries by label using the collator's locale rules and returns the usual
                // negative, zero or positive Int.
                val collator = target as Collator
                val left = param1 as LocalizedEntry
                val right = param2 as LocalizedEntry
                return collator.compare(left.label, right.label)
            }
            10 -> {
                val viewModel = target as CardBrand
                val composer = param1 as Composer
                val changed = param2 as Int
                val composerImpl = composer as ComposerImpl
                // The second argument is false only when the low two bits of changed are exactly
                // 0b10; for example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                // When the composer declines, the body is skipped.
                if (composerImpl.shouldExecute(changed and 0x1, (changed and 0x3) != 0x2)) {
                    // The brand is collected as composable state, so a new brand value makes this
                    // content run again.
                    val brand = ComposeStates.collect(viewModel.currentBrand(), composer, 0)
                    BorderFactory.draw(
                        brand,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        124,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val event = target as FormEvent
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                ThemeTokens.formEventContent(event, composer, ChangedFlagsUtils.updateChangedFlags(7))
                return Unit
            }
            12 -> {
                val handler = target as ScreenRoute
                val composer = param1 as Composer
                val changed = param2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 0x1, (changed and 0x3) != 0x2)) {
                    // The padding modifier is built afresh on each run that is not skipped.
                    val padding = DefaultsHelper.padding(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 8, 7)
                    handler.content(padding, composer, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val viewModel = target as SheetViewModel
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                ThemeTokens.sheetContent(viewModel, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val viewModel = target as CheckoutViewModel
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                ThemeTokens.checkoutContent(viewModel, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val holder = target as PaymentSheetTopBarState
                val composer = param1 as Composer
                val changed = param2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 0x1, (changed and 0x3) != 0x2)) {
                    // Each branch opens a replace group with its own key and both are closed by
                    // the same end call, so the group structure stays balanced whether or not the
                    // badge is shown.
                    if (holder.showTestModeLabel) {
                        composerImpl.startReplaceGroup(-1123907809)
                        TestModeBadge.content(composer, 0)
                    } else {
                        composerImpl.startReplaceGroup(-1126528146)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val vm = target as FormViewState
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                FormLayout.formContent(vm, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val ref = target as ComposeHelper
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                FormLayout.helperContent(ref, composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val chars = target as CharArray
                val str = param1 as CharSequence
                val startIndex = param2 as Int
                // Searches case-sensitively for any of the chars from startIndex and reports a
                // match as a pair of index and length 1; for example, chars ['-'], "a-b" and start
                // 0 give (1, 1), and a string with no match gives null.
                val idx = str.indexOfAny(chars, startIndex, false)
                if (idx >= 0) {
                    return kotlin.Pair(Integer.valueOf(idx), Integer.valueOf(1))
                }
                return null
            }
            19 -> {
                val sheet = target as ExtrasHolder
                val y = param1 as Float
                val velocity = param2 as Float
                // The spring runs in the sheet's own coroutine scope; the call returns TRUE at
                // once and does not wait for the animation.
                CoroutineLauncher.launch(
                    sheet.coroutineScope(), null, null,
                    ScrollSpring(sheet, y, velocity, null),
                    3,
                )
                return java.lang.Boolean.TRUE
            }
            20 -> {
                val cancellable = target as CancellableJob2
                val causes = param1 as Set<*>
                @Suppress("UNUSED_VARIABLE") val job = param2 as StateSnapshot
                // Pending changes are kept in three forms: null when empty, a single Set after one
                // notification, and a List of Sets after more. For example, a pending {a} plus
                // causes {b} becomes [{a}, {b}].
                val pending = cancellable.pendingChanges
                while (true) {
                    val prev = pending.get()
                    val next = when (prev) {
                        null -> causes
                        is Set<*> -> listOf(prev, causes)
                        is List<*> -> prev + listOf(causes)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // Retry the swap as long as no other thread replaced the pending value.
                    do {
                        // If another thread swapped in a different value, the inner loop exits and
                        // the outer loop rebuilds next from the new value, so no notification is
                        // lost.
                        if (pending.compareAndSet(prev, next)) {
                            // Work is handed to the executor only when drainChanges returns true,
                            // so notifications that arrive while a drain is pending do not
                            // schedule extra runs.
                            if (cancellable.drainChanges()) {
                                cancellable.executor.invoke(LambdaInvoker(9, cancellable))
                            }
                            return Unit
                        }
                    } while (pending.get() === prev)
                }
            }
            21 -> {
                val activity = target as FinancialConnectionsSheetNativeActivity
                val composer = param1 as Composer
                val changed = param2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 0x1, (changed and 0x3) != 0x2)) {
                    // The sheet state starts expanded and the flow is collected as composable
                    // state, so a new state value makes this content run again.
                    val stateProvider = SheetStateProviderKt.collect(activity.m().stateFlow, composer, 0)
                    val sheetState = ModalBottomSheetKt.rememberSheetState(
                        ModalSheetValue.Expanded, null, composer, 6, 2,
                    )
                    val viewModel = activity.m()
                    val callback = composerImpl.changed(viewModel)
                    var backHandler = composerImpl.rememberedValue()
                    // The back callback is remembered and rebuilt only when the composer reports a
                    // different view model or nothing has been remembered yet; otherwise the same
                    // callable is reused across recompositions.
                    if (callback || backHandler === ComposerEmpty.value) {
                        // Builds a callable that refers to onBackPressed on the view model; it is
                        // later cast to a no-argument function for the bottom sheet.
                        backHandler = DordeVikScreen(
                            0, viewModel,
                            NativeSheetViewModel::class.java,
                            "onBackPressed", "onBackPressed()V", 0, 0,
                        )
                        composerImpl.updateRememberedValue(backHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ChipStyle.bottomSheet(
                        sheetState, null,
                        backHandler as () -> Unit,
                        ComposeUtils.rememberLambda(
                            1681319268,
                            DordeVikContent(activity, stateProvider, 1),
                            composer,
                        ),
                        composer, 3080,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val arrangement = target as HorizontalAlignmentSpec
                val measured = param1 as PackedSize
                val props = param2 as DensityScope
                // The width comes from the high 32 bits of the packed size, and the aligned x goes
                // back into the high 32 bits with y set to 0; for example, an x of 10 packs to 10
                // shl 32 = 42949672960.
                val constraints = arrangement.align(0, (measured.packed shr 32).toInt(), props).toLong()
                return PackedOffset(constraints shl 32 or (0L and 0xFFFFFFFFL))
            }
            23 -> {
                val wrapped = target as IntrinsicSizeProvider
                val raw = param1 as PackedSize
                @Suppress("UNUSED_VARIABLE") val props = param2 as DensityScope
                // The height comes from the low 32 bits, and the aligned y is masked to 32 bits so
                // a negative value cannot spill into the x half, which stays 0.
                val length = (wrapped as VerticalBias).align(0, (raw.packed and 0xFFFFFFFFL).toInt())
                return PackedOffset(0L shl 32 or (length.toLong() and 0xFFFFFFFFL))
            }
            24 -> {
                val inset = target as ContentAlignmentSpec
                val measured = param1 as PackedSize
                val props = param2 as DensityScope
                // The full packed size is passed through and the result is already packed, so both
                // axes are aligned in one call.
                val constraints = inset.align(0L, measured.packed, props)
                return PackedOffset(constraints)
            }
            25 -> {
                val ref = target as MediaControllerInterface
                // Folds over a coroutine context, counting matching elements. A non-job element
                // that is not the same instance as the collector's entry for its key returns
                // Integer.MIN_VALUE instead of a count.
                val acc = param1 as Int
                val element = param2 as CoroutineContext.Element
                val key = element.key
                val mapped = ref.collectContext[key]
                if (key !== JobKeys.key) {
                    return if (element === mapped) acc + 1 else Integer.MIN_VALUE
                }
                val job = mapped as CoroutineJob?
                var child: Any? = null
                var cur: CoroutineJob? = element as CoroutineJob
                // Walk up the parents of scoped coroutines until the expected job or another job is reached.
                while (cur != null) {
                    // Stops at the expected job or at the first job that is not a ScopedCoroutine;
                    // if every ancestor is scoped, child stays null, which matches only when no
                    // job is expected.
                    if (cur === job || cur !is ScopedCoroutine) {
                        child = cur
                        break
                    }
                    val handle = JobBase.parentHandle.get(cur) as JobHandle?
                    cur = handle?.parent
                }
                // Emitting from a different job than the collecting one breaks the collector's
                // single-coroutine rule, so this throws instead of counting.
                if (child !== job) {
                    throw java.lang.IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $child, expected child of $job.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                }
                // A matching job adds one to the count; when no job is expected and none is found,
                // the count is left as it is.
                if (job != null) return acc + 1
                return acc
            }
            26 -> {
                val arrangement = target as HorizontalArrangementSpec
                val density = param1 as Rect2
                val constraints = param2 as LazyValue
                // An unbounded width is only reported; the sizes below are still computed from
                // Int.MAX_VALUE.
                if (LazyValue.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    Logger2.report("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = LazyValue.maxWidth(constraints.value)
                // Spacing is taken out twice, for the two gaps between three columns; for example,
                // width 1000 and spacing 8 px leave 984, giving three columns of 328.
                val availableWidth = width - density.toPx(arrangement.spacing()) * 2
                val baseSize = availableWidth / 3
                val remainder = availableWidth % 3
                // Three columns; the remainder is spread over the first columns.
                val sizes = List(3) { index -> baseSize + if (index < remainder) 1 else 0 }.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement writes each column's start into positions, using left-to-right
                // order, and these come back with the sizes.
                arrangement.arrange(density, width, sizes, DensityScope.Ltr, positions)
                return ScreenHolder(sizes, positions)
            }
            27 -> {
                val viewModel = target as ComposeHelper2
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                viewModel.content(composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val viewModel = target as BusRouteSearcher
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                viewModel.content(composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // This branch handles every kind not matched above, so any unlisted value is
                // treated as ComposeHelper3 content.
                val s = target as ComposeHelper3
                val composer = param1 as Composer
                @Suppress("UNUSED_VARIABLE") val changed = param2 as Int
                s.content(composer, ChangedFlagsUtils.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
