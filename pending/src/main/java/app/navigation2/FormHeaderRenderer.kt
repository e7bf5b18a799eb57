/*
 * Holds composables that build parts of a form header, plus one plain function that picks the
 * header's label text. Each composable opens a group with a fixed key and folds its argument
 * comparisons into a dirty bit mask. Its body runs only when shouldExecute allows it, and otherwise skipToGroupEnd is
 * called. At the end it stores a restart object in the scope, so that the function can run again
 * on its own with the same arguments. Objects kept in slots (the tap handler, the default
 * long-click action and the semantics blocks) are created when the slot holds the empty marker.
 * StateContent reuses LoadingIndicator as fixed-size boxes on both sides of its text, and the
 * label text comes from linkLaunchMessage.
 */
package app.navigation2

import Q0.H0_2
import Q0.I0_2
import Q0.M0_2
import Q0.r0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.actions.EmptyAction
import app.content.LabeledButtonContent
import app.formatting.CurrencyFormatter
import app.launch.AuthorizeMode
import app.launch.ConfirmPayMode
import app.launch.LaunchMode
import app.launch.PayMode
import app.launch.SelectMode
import app.launch.SignInMode
import app.model.CheckoutIntent
import app.model.PaymentIntent
import app.model.SetupIntent
import app.restart.IndicatorRestart
import app.restart.LabeledButtonRestart
import app.restart.PointerInputRestart
import app.semantics.SemanticsBlock
import app.session.label.LabelResult
import app.ui.support.ResourceStringResolver
import app.ui4.AppTheme
import app.ui4.ThemeColors
import app.ui4.ThemeTypography
import java.util.Locale
import androidx.compose.ui.layout.MeasurePolicy
import app.ui4.C2_2
import app.ui4.Z_2
import app.ui4.a0_2
import app.ui4.d0_2
import app.ui4.f0_2
import app.compose.e1_2
import androidx.compose.runtime.CompositionLocalMap

/**
 * Helper object for rendering form header components.
 *
 * Provides functionality for:
 *  - Covering content with a tap handler while disabled.
 *  - Rendering a labeled button.
 *  - Rendering a fixed-size placeholder box.
 *  - Showing a spinner, an icon or a text row depending on the status.
 *  - Building the label shown for a launch mode.
 */
object FormHeaderRenderer {
    /**
     * Used by LoadingIndicator as the first size passed for its placeholder box.
     */
    @JvmField
    val iconSize = 13f

    /**
     * Used by LoadingIndicator as the second size passed for its placeholder box.
     */
    @JvmField
    val buttonHeight = 16f

    /**
     * Covers the parent box with a tap handler when the status is disabled and the overlay is enabled.
     *
     * @param dropdownIconEnabled The current status.
     * @param overlayEnabled Whether the overlay may be shown.
     * @param onClick Callback to be invoked when the overlay is tapped.
     */
    @JvmStatic
    fun PaymentPointerInput(
        dropdownIconEnabled: ItemStatus,
        overlayEnabled: Boolean,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1035960763)
        // Unlike LabeledButton, every argument is compared here regardless of changed: status sets
        // 32 or 16, overlayEnabled sets 256 or 128, and onClick sets 2048 or 1024.
        val dirty = (if (composerImpl.changed(dropdownIconEnabled.ordinal)) 32 else 16) or changed or
            (if (composerImpl.changed(overlayEnabled)) 256 else 128) or
            (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        // 1170 is 0x492, so shouldExecute gets false only when each argument carries its same bit and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // Only a disabled status together with an enabled overlay gets the tap layer; any
            // other combination opens an empty group under a different key, so each branch keeps
            // its own slot layout.
            if (dropdownIconEnabled == ItemStatus.Disabled && overlayEnabled) {
                composerImpl.startReplaceGroup(1328113510)
                val modifier = Q0.v_2.a.b(androidx.compose.ui.Modifier)
                // Masking with 0x1c00 keeps onClick's bits, and the result equals 2048 only when
                // onClick differs from last time.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var handler = composerImpl.rememberedValue()
                // A new TapHandler is built on first composition (the slot holds the empty marker)
                // or when onClick changed, so the stored handler always calls the latest callback.
                if (onClickChanged || handler === androidx.compose.runtime.Composer.Empty) {
                    handler = TapHandler(onClick)
                    composerImpl.updateRememberedValue(handler)
                }
                // The box is emitted with the pointer input attached to the modifier and keyed on
                // Unit.
                Q0.r_2.a(j2.O_2.b(modifier, Unit, handler as PointerInputEventHandler), composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(1322551645)
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, updateScope gets a restart object holding the original arguments and
        // changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PointerInputRestart(dropdownIconEnabled, overlayEnabled, onClick, changed, 5))
        }
    }

    /**
     * Renders a labeled button with a content alpha depending on its state.
     *
     * @param modifier Modifier to be applied to the layout.
     * @param label The text to display inside the button.
     * @param state The status of the button.
     * @param onButtonClick Click action.
     * @param enabled Whether the button is enabled; false by default.
     * @param longClick Optional long click action; a remembered default is used when not given.
     */
    @JvmStatic
    fun LabeledButton(
        modifier: androidx.compose.ui.Modifier,
        label: String,
        state: ItemStatus,
        onButtonClick: () -> Unit,
        enabled: Boolean,
        longClick: (() -> Unit)?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1883003516)
        var dirty: Int
        // For each parameter, caller-supplied bits are used as they are; when they are missing,
        // the composer compares the value, setting 4 or 2 for modifier, 32 or 16 for label, 256 or
        // 128 for state and 2048 or 1024 for onButtonClick.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(state.ordinal)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 2048 else 1024)
        }
        // Bit 0x10 of defaults means enabled was not supplied; its slot is then marked 0x6000 so
        // it never counts as changed, and the body replaces the value with false.
        val enabledDefault = defaults and 0x10
        var enabledValue = enabled
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
        }
        // Bit 0x20 of defaults means longClick was not supplied; its slot is marked 0x30000 and
        // the body substitutes a remembered action.
        val longClickDefault = defaults and 0x20
        var longClickValue = longClick
        if (longClickDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(longClick)) 131072 else 65536)
        }
        // The fixed high bits fill the remaining slots, so only the real parameters decide the
        // check against 4793490 (0x492492), which passes false to shouldExecute only when every slot reads the
        // same and bit 0 is clear.
        val dirtyAll = dirty or 0xd80000
        if (composerImpl.shouldExecute((0x492493 and dirtyAll) != 4793490, dirtyAll and 1)) {
            if (enabledDefault != 0) {
                enabledValue = false
            }
            if (longClickDefault != 0) {
                // The default action is an EmptyAction(3) stored once, so it keeps the same
                // identity across recompositions.
                var remembered = composerImpl.rememberedValue()
                if (remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = EmptyAction(3)
                    composerImpl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                longClickValue = remembered as () -> Unit
            }
            // The chosen alpha is provided through this local to the button content below.
            val contentAlpha: androidx.compose.runtime.ProvidableCompositionLocal<*> = d0_2.a
            val alpha: Float
            if (state == ItemStatus.Disabled) {
                composerImpl.startReplaceGroup(1385161284)
                val contentColor = (composerImpl.consume(f0_2.a) as V1.w_2).a
                // The luminance is read, but the disabled alpha does not depend on it
                if ((composerImpl.consume(a0_2.a) as Z_2).k()) {
                    V1.F_2.D(contentColor)
                } else {
                    V1.F_2.D(contentColor)
                }
                composerImpl.endReplaceGroup()
                // A disabled button always uses 0.38.
                alpha = 0.38f
            } else {
                composerImpl.startReplaceGroup(1385162144)
                val contentColor = (composerImpl.consume(f0_2.a) as V1.w_2).a
                // When Z_2.k() is true, highContrast holds for a D value above 0.5, and otherwise
                // for one below 0.5; for example, D = 0.8 gives alpha 1.0 when k() is true and
                // 0.87 when it is false.
                val highContrast = if ((composerImpl.consume(a0_2.a) as Z_2).k()) {
                    V1.F_2.D(contentColor) > 0.5
                } else {
                    V1.F_2.D(contentColor) < 0.5
                }
                alpha = if (highContrast) 1.0f else 0.87f
                composerImpl.endReplaceGroup()
            }
            // The button itself is built by LabeledButtonContent inside a lambda group keyed
            // 256130492, and it receives the resolved enabled value and long-click action.
            y1.g_2.a(
                contentAlpha.a(alpha),
                I1.x_2.e(
                    256130492,
                    LabeledButtonContent(modifier, onButtonClick, state, enabledValue, longClickValue, label),
                    composerImpl
                ),
                composerImpl,
                56
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart object receives enabledValue and longClickValue along with defaults; on
            // a skipped pass these still hold the values that were passed in.
            scope.updateScope(LabeledButtonRestart(
                modifier,
                label,
                state,
                onButtonClick,
                enabledValue,
                longClickValue,
                changed,
                defaults
            ))
        }
    }

    /**
     * Renders an empty placeholder box of [iconSize] by [buttonHeight].
     */
    @JvmStatic
    fun LoadingIndicator(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-2111548925)
        val dirty: Int
        if ((changed and 6) == 0) {
            // The only value compared is null, which fills bits 6 with 4 or 2.
            dirty = (if (composerImpl.changed(null)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // shouldExecute gets false only when the masked bits equal 2.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The box has a fixed size taken from iconSize and buttonHeight and no children; the
            // group keyed -1939846708 is opened and closed empty before endNode() closes the node.
            val modifier = M0_2.g(M0_2.u(androidx.compose.ui.Modifier, iconSize), buttonHeight)
            val measurePolicy: MeasurePolicy = Q0.r_2.d(O1.b_2.e, false)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = O1.a_2.c(modifier, composerImpl)
            val factory = p2.k_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            y1.g_2.G(measurePolicy, p2.k_2.f, composerImpl)
            y1.g_2.G(localMap, p2.k_2.e, composerImpl)
            y1.g_2.w(composerImpl, compositeKeyHash, p2.k_2.g)
            y1.g_2.C(composerImpl, p2.k_2.h)
            y1.g_2.G(materialized, p2.k_2.d, composerImpl)
            composerImpl.startReplaceGroup(-1939846708)
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart object carries only the changed flags, since the function has no other
            // arguments.
            scope.updateScope(IndicatorRestart(changed, 3))
        }
    }

    /**
     * Renders the content for a status: a spinner, an icon, or a row with the text
     * between two placeholder boxes.
     *
     * @param label The status to render.
     * @param linkLaunchMessage The text shown in the row.
     */
    @JvmStatic
    fun StateContent(
        label: ItemStatus,
        linkLaunchMessage: String,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(627596096)
        // Slots three and four are compared against null; their bits are later shifted down and
        // passed as the changed flags of the two LoadingIndicator calls.
        val dirty = changed or (if (composerImpl.changed(label.ordinal)) 4 else 2) or
            (if (composerImpl.changed(linkLaunchMessage)) 32 else 16) or
            (if (composerImpl.changed(null)) 256 else 128) or
            (if (composerImpl.changed(null)) 2048 else 1024)
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val index = label.ordinal
            val modifier = androidx.compose.ui.Modifier
            val empty = androidx.compose.runtime.Composer.Empty
            // The branch depends on the enum's ordinal (2 gives a spinner, 3 gives an icon,
            // anything else gives the text row), so reordering ItemStatus entries changes what
            // each status shows.
            when (index) {
                2 -> {
                    composerImpl.startReplaceGroup(722877759)
                    val sized = M0_2.p(modifier, 20f)
                    var semantics = composerImpl.rememberedValue()
                    if (semantics === empty) {
                        // The semantics block is built once and stored in the slot; the icon
                        // branch does the same with SemanticsBlock(8).
                        semantics = SemanticsBlock(7)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val withSemantics = x2.s_2.b(sized, false, semantics as (Any?) -> Unit)
                    val colorsLocal: e1_2 = AppTheme.localColors
                    // The track uses the accent color at 0.1 alpha, while the spinner itself uses
                    // the content color.
                    val trackColor = V1.w_2.b((composerImpl.consume(colorsLocal) as ThemeColors).accentColor, 14, 0.1f)
                    ProgressIndicators.Spinner(
                        4,
                        3072,
                        0,
                        (composerImpl.consume(colorsLocal) as ThemeColors).contentColor,
                        trackColor,
                        withSemantics,
                        composerImpl
                    )
                    composerImpl.endReplaceGroup()
                }

                3 -> {
                    composerImpl.startReplaceGroup(1824445621)
                    // The icon comes from a fixed drawable resource and is tinted with the theme's
                    // content color.
                    val painter = app.ui.support.W4_2.a(2131231455, composerImpl, 0)
                    val sized = M0_2.p(modifier, 24f)
                    var semantics = composerImpl.rememberedValue()
                    if (semantics === empty) {
                        semantics = SemanticsBlock(8)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    app.ui4.M0_2.a(
                        painter,
                        null,
                        x2.s_2.b(sized, false, semantics as (Any?) -> Unit),
                        (composerImpl.consume(AppTheme.localColors) as ThemeColors).contentColor,
                        composerImpl,
                        56,
                        0
                    )
                    composerImpl.endReplaceGroup()
                }

                else -> {
                    composerImpl.startReplaceGroup(1824457238)
                    val rowModifier = M0_2.f(modifier, 1.0f)
                    val verticalAlignment = O1.b_2.k
                    // The row is centered vertically and its children are arranged by Q0.k_2.a.
                    val measurePolicy: I0_2 = H0_2.a(Q0.k_2.a, verticalAlignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = O1.a_2.c(rowModifier, composerImpl)
                    val factory = p2.k_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composerImpl)
                    y1.g_2.G(localMap, p2.k_2.e, composerImpl)
                    y1.g_2.w(composerImpl, compositeKeyHash, p2.k_2.g)
                    y1.g_2.C(composerImpl, p2.k_2.h)
                    y1.g_2.G(materialized, p2.k_2.d, composerImpl)
                    // (dirty shr 6) and 0xe moves slot three's bits into the first slot position
                    // of the leading box.
                    LoadingIndicator(composerImpl, (dirty shr 6) and 0xe)
                    if (!(1.0f > 0.0)) {
                        R0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text fills the width left between the two boxes, is tinted with the
                    // content color at the alpha read from d0_2.a, and receives
                    // linkLaunchMessage's bits through (dirty shr 3) and 0xe.
                    C2_2.b(
                        linkLaunchMessage,
                        r0_2(1.0f, true),
                        V1.w_2.b(
                            (composerImpl.consume(AppTheme.localColors) as ThemeColors).contentColor,
                            14,
                            (composerImpl.consume(d0_2.a) as Number).toFloat()
                        ),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        L2.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.consume(AppTheme.localTypography) as ThemeTypography).body,
                        composerImpl,
                        (dirty shr 3) and 0xe,
                        0,
                        65016
                    )
                    // The trailing box gets slot four's bits, shifted in the same way.
                    LoadingIndicator(composerImpl, (dirty shr 9) and 0xe)
                    // The first call closes the row node and the second closes the branch group.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // A non-null scope receives a restart object holding the status, the text and the
            // original changed flags.
            scope.updateScope(StateContentRestart(label, linkLaunchMessage, changed, 1))
        }
    }

    /**
     * Builds the label for a launch mode: a formatted amount for payment intents in the
     * paying modes, a plain label otherwise.
     */
    @JvmStatic
    fun linkLaunchMessage(
        stripeIntent: CheckoutIntent,
        linkLaunchMode: LaunchMode
    ): LabelResult {
        // Select, sign-in and authorize modes always get the plain label; a mode that fits none of
        // the listed types throws NoWhenBranchMatchedException.
        if (linkLaunchMode !is PayMode && linkLaunchMode !is ConfirmPayMode) {
            if (linkLaunchMode !is SelectMode && linkLaunchMode !is SignInMode && linkLaunchMode !is AuthorizeMode) {
                throw NoWhenBranchMatchedException()
            }
            return ResourceStringResolver.resolve(2131952259)
        }
        if (stripeIntent is PaymentIntent) {
            // requireNotNull throws IllegalArgumentException when a payment intent has no amount
            // or no currency.
            val amount = requireNotNull(stripeIntent.amount).toLong()
            val currency = requireNotNull(stripeIntent.currency)
            // The locale is the first entry from l.o_2.a(), or the JVM default when that entry is
            // null.
            val locale = l.o_2.a().b(0) ?: Locale.getDefault()
            return ResourceStringResolver.format(
                2131952401,
                arrayOf<Any?>(CurrencyFormatter.format(amount, currency, locale)),
                emptyList()
            )
        }
        // In a paying mode, a setup intent falls back to the same plain label as the non-paying
        // modes, and any other intent type throws.
        if (stripeIntent !is SetupIntent) {
            throw NoWhenBranchMatchedException()
        }
        return ResourceStringResolver.resolve(2131952259)
    }
}
