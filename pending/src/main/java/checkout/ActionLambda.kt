/*
 * Implements one two-argument function object whose behaviour is fixed by the integer variant
 * given at construction. Each call to invoke casts first and second to the types that variant
 * expects, then does one of five things: it renders content through the compose context, builds a
 * state with a new AsyncState, derives a Boolean or nullable value, reads a panel or bar anchor,
 * or queries line metrics. The rendering variants all follow the same steps: they decode the
 * changed flags, ask shouldExecute, and then either emit content or call skipToGroupEnd. The
 * variant is the only stored state, so an instance can be invoked any number of times.
 */
package checkout

import app.actions.NoArgLambda
import app.compose.ChangedFlags
import app.compose.ComposeConstants
import app.compose.ComposeContext
import app.compose.ComposeContextImpl
import app.compose.ObservableValue
import app.core4.AsyncStates
import app.dordevik.MerchantNameArgs
import app.link.AccountSnapshot
import app.material.BarState
import app.material.BarValue
import app.material.IconComponents
import app.material.PanelLambdas
import app.material.PanelState
import app.material.PanelValue
import app.material.TextComponents
import app.options.OptionsScreens
import app.options.OptionsState
import payment.sheet.PaymentOptionsState
import app.payment.sheet.PaymentSheetState
import app.previews.WalletPreviews
import app.session.state.AsyncState
import app.session.state.PendingState
import app.sheet.SheetState
import app.textlayout.LineMetrics
import app.theme.Theme
import app.theme.ThemeColors
import app.theme.ThemeTypography
import app.ui.support.PainterResources
import app.ui.support.StringResources
import app.units.UnitScope
import app.wallet.SupportMode

/**
 * Dispatches on variant; the arity argument of the second constructor is ignored.
 */
class ActionLambda(val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Delegates straight to the primary constructor, so ActionLambda(2, 7) behaves exactly like
     * ActionLambda(7).
     */
    constructor(arity: Int, variant: Int) : this(variant)

    /**
     * No branch checks types first, so passing an argument of the wrong type for the variant
     * throws ClassCastException at that branch's first cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as ComposeContext
                val changed = second as Int
                // composer and impl are the same object under two types; the cast throws unless
                // the context is a ComposeContextImpl.
                val impl = composer as ComposeContextImpl
                // Low two bits equal to 2, as in changed = 6, pass false as the second argument.
                // When shouldExecute returns false, the whole group is skipped.
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val args = MerchantNameArgs(2131952285, listOf("MerchantName"))
                    // Each slot starts as EMPTY and is filled once with a NoArgLambda(14). Later
                    // passes reuse that stored lambda instead of making a new one.
                    var firstAction = impl.rememberedValue()
                    if (firstAction === ComposeConstants.EMPTY) {
                        firstAction = NoArgLambda(14)
                        impl.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    // The second slot is read after the first, so the two reads must keep this
                    // order.
                    var secondAction = impl.rememberedValue()
                    if (secondAction === ComposeConstants.EMPTY) {
                        secondAction = NoArgLambda(14)
                        impl.updateRememberedValue(secondAction)
                    }
                    // Both remembered lambdas are passed on, so render receives the same instances
                    // on every pass instead of fresh ones.
                    MerchantNameSection.render(args, false, onFirst, secondAction as () -> Unit, composer, 3504)
                } else {
                    impl.skipToGroupEnd()
                }
                // Rendering branches return Unit because the Function2 contract needs a result.
                return Unit
            }

            1 -> {
                val state = first as CheckoutState
                val result = second as AsyncState
                // Variants 1, 4, 5, 9 and 10 emit no UI and read no compose flags; each returns
                // whatever the matching copyWith builds from the state, the result and fixed
                // arguments.
                return CheckoutState.copyWith(state, result, 5)
            }

            2 -> {
                val composer = first as ComposeContext
                val changed = second as Int
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources.get(composer, 2131952556)
                    val typography = Theme.typography
                    // consume is called on impl for the typography and again for the colors, so
                    // the heading style and textPrimary come from whatever theme values the
                    // composer supplies.
                    val style = (impl.consume(typography) as ThemeTypography).heading
                    TextComponents.text(title, null, (impl.consume(Theme.colors) as ThemeColors).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = first as ComposeContext
                val changed = second as Int
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val painter = PainterResources.load(2131231434, composer, 0)
                    val colors = Theme.colors
                    // The tint comes from iconTint in the consumed theme colors, read the same way
                    // as the text colour in variant 2.
                    IconComponents.icon(painter, "Search icon", null, (impl.consume(colors) as ThemeColors).iconTint, composer, 56, 4)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val state = first as SheetState
                val result = second as AsyncState
                // Variant 4 passes the result as the second copyWith argument with null elsewhere,
                // while variant 5 passes it as the third.
                return SheetState.copyWith(state, null, result, null, null, 59)
            }

            5 -> {
                val state = first as SheetState
                val result = second as AsyncState
                // A result that needsReset is stored as PendingState(null) instead of the result
                // itself.
                return SheetState.copyWith(state, null, null, if (AsyncStates.needsReset(result)) PendingState(null) else result, null, 55)
            }

            6 -> {
                val paymentMethods = first as List<*>
                val options = second as PaymentOptionsState?
                var eligible = false
                // A null options value skips every check, so the result is false whatever the list
                // holds.
                if (options != null) {
                    // supportMode is called twice; any mode other than Full or Partial makes
                    // supported false.
                    val supported: Boolean =
                        options.supportMode() == SupportMode.Full || options.supportMode() == SupportMode.Partial
                    val active: Boolean = options.isActive()
                    // No payment methods gives false. One method needs options both active and
                    // Full or Partial support. Two or more need only the support mode.
                    when (paymentMethods.size) {
                        0 -> {}
                        // Worked cases: three methods with Partial support and inactive options
                        // give true, while one method with Full support and inactive options gives
                        // false.
                        1 -> if (active && supported) eligible = true
                        else -> eligible = supported
                    }
                }
                return eligible
            }

            7 -> {
                val account = first as AccountSnapshot?
                val sheet = second as PaymentSheetState?
                if (sheet != null) {
                    val options = sheet.options
                    // The account value is returned only when the sheet's options exist and are
                    // ready and an account is present. Every other case returns null.
                    if (options != null && options.isReady() && account != null) {
                        // Only account.value is returned, never the snapshot itself.
                        return account.value
                    }
                }
                return null
            }

            8 -> {
                val composer = first as ComposeContext
                // The changed flags passed in are not used; update(1) is sent instead.
                second as Int
                OptionsScreens.content(composer, ChangedFlags.update(1))
                return Unit
            }

            9 -> {
                val state = first as OptionsState
                val result = second as AsyncState
                // Variant 9 passes the result as the second copyWith argument with 5, and variant
                // 10 passes it as the first with 6, so the two store the result in different
                // places.
                return OptionsState.copyWith(state, null, result, null, 5)
            }

            10 -> {
                val state = first as OptionsState
                val result = second as AsyncState
                return OptionsState.copyWith(state, result, null, null, 6)
            }

            11 -> {
                val changed = second as Int
                // Unlike the other rendering variants, these cast first directly to
                // ComposeContextImpl, so a context of any other type throws here.
                val impl = first as ComposeContextImpl
                // Variants 11 to 16 emit nothing; they only skip the group when told to.
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val changed = second as Int
                val impl = first as ComposeContextImpl
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val changed = second as Int
                val impl = first as ComposeContextImpl
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val changed = second as Int
                val impl = first as ComposeContextImpl
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val changed = second as Int
                val impl = first as ComposeContextImpl
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val changed = second as Int
                val impl = first as ComposeContextImpl
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                // first is only cast-checked; the value comes from the state's current anchor.
                first as UnitScope
                // Throws ClassCastException if the anchor's current value is not an
                // ObservableValue or its value is not a PanelValue.
                return ((second as PanelState).anchor.current as ObservableValue<*>).value as PanelValue
            }

            18 -> {
                first as UnitScope
                // Same lookup as variant 17, but applied to a BarState and yielding a BarValue.
                return ((second as BarState).anchor.current as ObservableValue<*>).value as BarValue
            }

            // 19 to 22 are start, end, top and bottom; 24 to 27 give the same queries in reverse
            // order.
            19 -> return (first as LineMetrics).lineStart(second as Int)

            // The Int argument is passed unchanged to LineMetrics, so any range checking on the
            // line index is left to LineMetrics.
            20 -> return (first as LineMetrics).lineEnd(second as Int)

            21 -> return (first as LineMetrics).lineTop(second as Int)

            22 -> return (first as LineMetrics).lineBottom(second as Int)

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val content = PanelLambdas.content as Function3<Any?, Any?, Any?, Any?>
                val composer = first as ComposeContext
                val changed = second as Int
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content gets null, the composer and 0, not the changed flags this call
                    // received.
                    content.invoke(null, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            24 -> return (first as LineMetrics).lineEnd(second as Int)

            25 -> return (first as LineMetrics).lineStart(second as Int)

            26 -> return (first as LineMetrics).lineBottom(second as Int)

            27 -> return (first as LineMetrics).lineTop(second as Int)

            28 -> {
                val composer = first as ComposeContext
                second as Int
                // Like variant 8, it ignores the incoming flags and passes update(1) to the
                // preview.
                WalletPreviews.content(composer, ChangedFlags.update(1))
                return Unit
            }

            else -> {
                // Any variant above 28, or a negative one, renders the empty preview.
                val composer = first as ComposeContext
                // The Int cast still throws if second is not an Int, even though the value is
                // never used.
                second as Int
                WalletPreviews.emptyContent(composer, ChangedFlags.update(1))
                return Unit
            }
        }
    }
}
