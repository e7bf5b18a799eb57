/*
 * Packs twenty separate bodies behind one Function2 so that one class can stand in for many small
 * captured lambdas. The constructor stores three captured values and a case number, and invoke
 * casts those values back to the types that case expects. Most cases treat the first argument as
 * the current Composer and the second as changed-flags. Those cases either forward to another
 * composable with fixed flags or emit layout nodes directly through ComposerImpl. Case 4 instead
 * merges form field values and reports whether they match saved ones, and case 14 launches a float
 * animation in a captured coroutine scope. A captured value of the wrong type for its case fails
 * at that case's first cast.
 */
package app.address

import androidx.lifecycle.F_2
import app.accountlookup.AccountLookupParams
import app.anim.AnimationSpecHolder
import app.compose.ChangedFlagsUtils
import app.compose.ComposableState
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerImpl
import app.compose.MutableStateBox
import app.compose.node.NodeSetters
import app.compose.ui.AlignmentConstants
import app.compose.ui.ComposeModifier
import app.compose.ui.ModifierCompanion
import app.compose.ui.ModifierMaterializer
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.draw.BorderDrawLambda
import app.drawing.DrawModifiers
import app.focus.FocusModifiers
import app.focus.FocusRequesterRef
import app.focuschange.FocusChangeLambda
import app.forms.FormFieldValue
import app.foundation.BorderDefaults
import app.foundation.ContentColorProvider
import app.foundation.PaddedContentLambda
import app.graphics.BorderColor
import app.helpers.ComposableHelpers
import app.layout.ArrangementDefaults
import app.layout.BoxMeasurePolicy
import app.layout.ColumnMeasurePolicy
import app.layout.ColumnScopeImpl
import app.layout.DefaultsHelper
import app.layout.FillMaxSizeModifier
import app.layout.IntrinsicSizeMode
import app.layout.PaddingValues
import app.layout3.CardPickerList
import app.layout3.CardPickerState
import app.layout3.FieldBinding
import app.layout3.FormFieldEntry
import app.layout3.LoginFormState
import app.layout3.OtpElementColors
import app.material.ColorPalette
import app.material.ColorPalettes
import app.generated.ContentColorResolver
import app.material.ContentColorState
import app.material.DefaultShapes
import app.material.ItemColors
import app.material.ItemStyle
import app.material.PairContentLambda
import app.material.ScrollCoordinator
import app.material.TextStyles
import app.material.ThemeExtras
import app.material.ThemeProvider
import app.material.ThemeShapes
import app.material.ThemeTypography
import app.material.ThreeLineItem
import app.material.ThreeLinePaddings
import app.material.ThreeLineRenderer
import app.material.TrailingPaddings
import app.material.TwoLineItem
import app.material.TwoLinePaddings
import app.material.TwoLineRenderer
import app.measure.LayoutHelpers
import app.measure.LayoutPolicy
import app.measure.MultiContentPolicy
import app.layout3.IdentifierHolder
import app.options.OptionsComposables
import app.payment.tasks.SheetContentKt
import app.screen.ComposableLambda
import app.screen.ComposeUtils
import app.scroll.ScrollTarget
import app.scroll.ScrollableState
import app.semantics.TestTags
import app.session.label.LabelProvider
import app.session.state.Holder
import app.sheet.SheetItem
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ThemeLocals
import app.tokens.ColorTokens
import app.tokens.TextTokens
import app.ui.animation.FloatAnimationRunner
import app.ui.animation.LabelContentLambda
import app.ui4.ColorValue
import app.verification.OtpUiState
import com.tencent.mm.opensdk.modelbiz.a_2
import javax.inject.Provider
import ui.ScreenComposables
import ui.ScreenState

/**
 * Shared two-argument lambda body: [caseId] selects which content is run with the
 * three captured values [first], [second] and [third].
 */
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseId: Int
) : Function2<Any?, Any?, Any?> {

    // The leading argument is not used.
    constructor(ignored: Int, caseId: Int, first: Any?, second: Any?, third: Any?) :
        this(first, second, third, caseId)

    /**
     * The meaning of input and extra depends on the case. In the composable cases input is the
     * Composer and extra is the changed-flags Int. In case 4 they are an optional default value
     * and a list of field entries. In case 14 input is the target Float and extra is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, extra: Any?): Any? {
        // Compared by identity with rememberedValue() in cases 12 and 15 to spot a slot that has
        // never been written. A new object is built and stored only then, so later passes reuse
        // the stored object.
        val empty = ComposerEmpty.marker
        // Empty starting modifier that cases 3, 5, 8, 9, 10, 12 and 15 extend. Case 8 also
        // materializes it unchanged for its outer column.
        val modifierCompanion = ModifierCompanion.instance
        // Every branch returns Unit except case 4, which returns null when no field binding was
        // captured. Any caseId outside 0 to 18, negative ones included, reaches the final branch.
        return when (caseId) {
            // Forwards the captured view model, mode and index with flags from updateChangedFlags
            // on a fixed value, not from extra. This branch therefore does no skip check of its
            // own; the same holds for cases 1, 6, 7, 13, 16, 17, 18 and the final branch.
            0 -> {
                val viewModel = first as AddressViewModel
                val mode = second as RegistrationMode
                // Nullable cast: a null index is passed on as null, while a non-Int value fails
                // here.
                val index = third as Int?
                val composer = input as Composer
                CompositionContext.render(viewModel, mode, index, composer, ChangedFlagsUtils.updateChangedFlags(3073))
                Unit
            }
            // Passes the captured provider, cache state and key to renderCached; extra is ignored.
            1 -> {
                val provider = first as Provider<*>
                val cacheState = second as CacheEntryState
                val key = third as String
                val composer = input as Composer
                CompositionContext.renderCached(provider, cacheState, key, composer, ChangedFlagsUtils.updateChangedFlags(1))
                Unit
            }
            2 -> {
                val colorState: ComposableState = first as MutableStateBox
                val padding = second as PaddingValues
                val content = third as ComposableLambda
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                // The skip test passes bit 0 of flags and whether the low two bits differ from 2.
                // Flags 2 gives (0, false) and flags 3 gives (1, true). When shouldExecute returns
                // false, skipToGroupEnd skips the rest of this group, so nothing below runs.
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Reads colorState.value in this pass and provides it as the content color. It
                    // then runs the captured padding and content, wrapped in a PaddedContentLambda
                    // through rememberLambda, inside that provision. The value must be a
                    // ColorValue or the cast fails.
                    ChangedFlagsUtils.provideLocal(
                        ContentColorProvider.instance.provides(ColorValue.of((colorState.value as ColorValue).packed)),
                        ComposeUtils.rememberLambda(-869936862, PaddedContentLambda(padding, content, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val colorState: ComposableState = first as MutableStateBox
                val padding = second as PaddingValues
                val content = third as Function2<Any?, Any?, Any?>?
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Tags the box with layout id "border" and draws behind it using the color
                    // read from colorState and the captured padding.
                    val tagged = LayoutHelpers.layoutId(modifierCompanion, "border")
                    val borderColor = (colorState.value as BorderColor).packed
                    val borderWidth = BorderDefaults.width
                    val bordered = DrawModifiers.drawBehind(tagged, BorderDrawLambda(borderColor, padding, 2))
                    // Box policy built with the boxAlignment constant and true as its second
                    // argument, where cases 8 and 12 pass false.
                    val boxPolicy = BoxMeasurePolicy.create(AlignmentConstants.boxAlignment, true)
                    val keyHash = ChangedFlagsUtils.compositeKeyHash(composer)
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(bordered, composer)
                    val factory = NodeSetters.nodeFactory
                    // Node emission follows a fixed order: open a reusable node, create it on
                    // first insertion or reuse the existing one, then push policy, locals, key
                    // hash and modifier through the setters. The node stays open until end(true)
                    // below.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ChangedFlagsUtils.setValue(boxPolicy, NodeSetters.setMeasurePolicy, composer)
                    ChangedFlagsUtils.setValue(localMap, NodeSetters.setLocalMap, composer)
                    val setHash = NodeSetters.setKeyHash
                    // a_2.y is called only while inserting or when the remembered value differs
                    // from keyHash. A later pass with a matching hash skips that call.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a_2.y(keyHash, composerImpl, keyHash, setHash)
                    }
                    ChangedFlagsUtils.setValue(modifier, NodeSetters.setModifier, composer)
                    // Each path opens its own replace group, so the end(false) below always closes
                    // a group whether or not content runs.
                    if (content == null) {
                        composerImpl.startReplaceGroup(-1295979683)
                    } else {
                        composerImpl.startReplaceGroup(235288868)
                        // Content gets the same composer and 0 as its flags, so it cannot skip on
                        // unchanged arguments from this call.
                        content.invoke(composer, 0)
                    }
                    // end(false) closes the replace group and end(true) closes the box node. Both
                    // are needed in this order to keep the composer's group stack balanced.
                    composerImpl.end(false)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // fieldValues is the form state's own map, so the writes below change formState
                // directly and persist across calls.
                val formState = first as LoginFormState
                val fieldValues = formState.values
                val binding = second as FieldBinding?
                val savedValues = third as Map<*, *>?
                val defaultValue = input as String?
                val entries = extra as List<Pair<FormFieldEntry, FormFieldValue>>
                // Written before the entries, so an entry with the same key replaces this default.
                // A null default leaves any value already stored under defaultKey as it is.
                if (defaultValue != null) {
                    fieldValues[FormFieldEntry.defaultKey] = defaultValue
                }
                // associate keeps the last pair when an entry key repeats. Keys already in the map
                // but absent from entries stay there and still take part in the check below.
                fieldValues.putAll(entries.associate { it.first to it.second.value })
                // Complete when every field equals its saved value (missing saved values count as "").
                val complete = fieldValues.all { (key, value) ->
                    ((savedValues?.get(key) as String?) ?: "") == value
                }
                // all on an empty map is true, so a form with no values counts as complete. For
                // example, values {a=x, b=y} against saved {a=x, b=z} gives false because b
                // differs. With saved values {a=x, b=y} the result is true.
                formState.complete = complete
                // With a binding, the flag is written to the bound controller as the text of the
                // Boolean. Without one, only formState.complete changes and the branch yields
                // null.
                if (binding != null) {
                    val field = binding.field
                    val flag = complete.toString()
                    val rawValue = mapOf(field to flag)[field]
                    if (rawValue != null) {
                        binding.controller.setRawValue(rawValue)
                    }
                    Unit
                } else {
                    null
                }
            }
            5 -> {
                val otpState = first as OtpUiState
                val element = second as CardPickerState
                val focusRequester = third as FocusRequesterRef
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The OTP field is enabled only while otpState is not locked.
                    val enabled = !otpState.locked
                    // The same spacing value is passed for both spacing arguments of otpField.
                    val spacing = 8f
                    val textStyle = (composerImpl.consume(ThemeLocals.typographyLocal) as AppTypography).bodyStyle
                    // Fixed-size field with a test tag, so UI tests can find it by
                    // "verification_otp_tag".
                    val modifier = TestTags.testTag(FillMaxSizeModifier.size(modifierCompanion, 328f), "verification_otp_tag")
                    val colorsLocal = ThemeLocals.colorsLocal
                    // Each theme color is read from the colors local with its own consume call.
                    // Together they build the OtpElementColors passed below.
                    val primaryText = (composerImpl.consume(colorsLocal) as AppColors).primaryText
                    val secondaryText = (composerImpl.consume(colorsLocal) as AppColors).secondaryText
                    val background = (composerImpl.consume(colorsLocal) as AppColors).background
                    val border = (composerImpl.consume(colorsLocal) as AppColors).border
                    val focusedBorder = (composerImpl.consume(colorsLocal) as AppColors).border
                    // Hands the captured picker state and focus requester to otpField, together
                    // with the body text style from the typography local.
                    CardPickerList.otpField(
                        enabled,
                        element,
                        modifier,
                        textStyle,
                        null,
                        spacing,
                        spacing,
                        " ",
                        OtpElementColors(primaryText, secondaryText, border, background, focusedBorder),
                        1.5f,
                        focusRequester,
                        composerImpl,
                        819659200,
                        6,
                        16
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val modifier = first as ComposeModifier
                // Forwards modifier, option list and selection callback to
                // OptionsComposables.render; extra is ignored.
                val options = second as List<*>
                val onSelect = third as Function1<Any?, Any?>
                val composer = input as Composer
                OptionsComposables.render(modifier, options, onSelect, composer, ChangedFlagsUtils.updateChangedFlags(7))
                Unit
            }
            7 -> {
                // Forwards label provider, identifier and modifier to renderItem with fixed flags.
                val labelProvider = first as LabelProvider
                val identifier = second as IdentifierHolder
                val modifier = third as ComposeModifier
                val composer = input as Composer
                OptionsComposables.renderItem(labelProvider, identifier, modifier, composer, ChangedFlagsUtils.updateChangedFlags(433))
                Unit
            }
            8 -> {
                val leading = first as ComposableLambda
                val trailing = second as ComposableLambda
                val footer = third as Function2<Any?, Any?, Any?>
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The outer column node holds two children emitted below in this order: a
                    // weighted box for leading and an aligned, padded box for trailing and footer.
                    val columnPolicy = ColumnMeasurePolicy.create(
                        ArrangementDefaults.columnArrangement, AlignmentConstants.columnAlignment, composer, 6
                    )
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocalMap = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(modifierCompanion, composer)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    ChangedFlagsUtils.setValue(columnPolicy, setPolicy, composer)
                    val setLocalMap = NodeSetters.setLocalMap
                    ChangedFlagsUtils.setValue(columnLocalMap, setLocalMap, composer)
                    val setHash = NodeSetters.setKeyHash
                    // Unlike case 3, the key hash is set unconditionally here, and
                    // reconcileKeyHash follows each time.
                    ChangedFlagsUtils.setValue(columnKeyHash, setHash, composer)
                    val applyHash = NodeSetters.applyKeyHash
                    ChangedFlagsUtils.reconcileKeyHash(composer, applyHash)
                    val setModifier = NodeSetters.setModifier
                    ChangedFlagsUtils.setValue(columnModifier, setModifier, composer)
                    val column = ColumnScopeImpl.instance
                    // The leading box gets weight 1.0 in the column, while the trailing box has no
                    // weight.
                    val weighted = column.weight(1.0f, false)
                    val boxAlignment = AlignmentConstants.boxAlignment
                    val weightedPolicy = BoxMeasurePolicy.create(boxAlignment, false)
                    val weightedKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val weightedLocalMap = composerImpl.currentLocalMap()
                    // The weighted modifier comes from the column scope, so it only makes sense
                    // inside the column opened above.
                    val weightedModifier = ModifierMaterializer.materialize(weighted, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ChangedFlagsUtils.setValue(weightedPolicy, setPolicy, composer)
                    ChangedFlagsUtils.setValue(weightedLocalMap, setLocalMap, composer)
                    ChangedFlagsUtils.setValue(weightedKeyHash, setHash, composer)
                    ChangedFlagsUtils.reconcileKeyHash(composer, applyHash)
                    ChangedFlagsUtils.setValue(weightedModifier, setModifier, composer)
                    // Leading receives the column scope as its first argument along with the
                    // composer.
                    leading.invoke(column, composer, 6)
                    // Closes the weighted box before its sibling starts. Without this end, the
                    // trailing box would be nested inside it.
                    composerImpl.end(true)
                    // The trailing box is aligned with childAlignment inside the column and padded
                    // by TrailingPaddings.value.
                    val padded = DefaultsHelper.padding(
                        column.align(modifierCompanion, AlignmentConstants.childAlignment), TrailingPaddings.value
                    )
                    val paddedPolicy = BoxMeasurePolicy.create(boxAlignment, false)
                    val paddedKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val paddedLocalMap = composerImpl.currentLocalMap()
                    val paddedModifier = ModifierMaterializer.materialize(padded, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ChangedFlagsUtils.setValue(paddedPolicy, setPolicy, composer)
                    ChangedFlagsUtils.setValue(paddedLocalMap, setLocalMap, composer)
                    ChangedFlagsUtils.setValue(paddedKeyHash, setHash, composer)
                    ChangedFlagsUtils.reconcileKeyHash(composer, applyHash)
                    ChangedFlagsUtils.setValue(paddedModifier, setModifier, composer)
                    // Trailing and footer run together inside the content color and text style
                    // resolved from TextTokens, through a remembered PairContentLambda.
                    ComposableHelpers.provideTextStyle(
                        ColorPalettes.colorFor(TextTokens.contentColor, composer),
                        TextStyles.styleFor(TextTokens.textStyle, composer),
                        ComposeUtils.rememberLambda(-1103927529, PairContentLambda(trailing, footer, 2), composer),
                        composer,
                        384
                    )
                    // The first end closes the padded box and the second closes the outer column.
                    // Each opened node needs exactly one end(true).
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val item = first as TwoLineItem
                val colors = second as ItemColors
                val style = third as ItemStyle
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Renders the item's primary and secondary text with the captured colors and
                    // the style's text style, padded by TwoLinePaddings.contentPadding.
                    TwoLineRenderer.instance.render(
                        item.primary(),
                        item.secondary(),
                        colors,
                        DefaultsHelper.padding(modifierCompanion, TwoLinePaddings.contentPadding),
                        style.textStyle,
                        composer,
                        199680
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val item = first as ThreeLineItem
                val colors = second as ItemColors
                val style = third as ItemStyle
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Same as case 9 with a third line from tertiary() and ThreeLinePaddings for
                    // padding.
                    ThreeLineRenderer.instance.render(
                        item.primary(),
                        item.secondary(),
                        item.tertiary(),
                        colors,
                        DefaultsHelper.padding(modifierCompanion, ThreeLinePaddings.contentPadding),
                        style.textStyle,
                        composer,
                        1597440
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                var palette = first as ColorPalette?
                val shapes = second as ThemeShapes?
                val content = third as ComposableLambda
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // A null palette is replaced by a light palette built from ColorTokens. The
                    // result is not remembered, so it is rebuilt on every pass that reaches here.
                    if (palette == null) {
                        val localPalette = ColorPalettes.localPalette
                        palette = ColorPalettes.lightPalette(0L, 0L, 0L, ColorTokens.primaryContainer, 0L, 0L, 0L, 0L, ColorTokens.secondaryContainer, 0L, 0L, 0L, ColorTokens.tertiaryContainer, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorTokens.surfaceVariant, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -33558793, 65535)
                    }
                    // A null shapes value falls back to DefaultShapes.instance. Typography and
                    // extras are new default instances on every call.
                    ThemeProvider.provideTheme(
                        palette, shapes ?: DefaultShapes.instance, ThemeTypography(), ThemeExtras(), content, composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val header = first as Function2<Any?, Any?, Any?>
                val content = second as ComposableLambda
                val scrollState = third as ScrollableState
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Three remembered slots are read in a fixed order: scope, coordinator,
                    // policy. The slots are positional, so reordering these reads or making one
                    // conditional would hand each read another slot's object.
                    var rememberedScope = composerImpl.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = ChangedFlagsUtils.createCoroutineScope(composer)
                        composerImpl.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as CoroutineScope
                    var rememberedCoordinator = composerImpl.rememberedValue()
                    if (rememberedCoordinator === empty) {
                        // The coordinator is built once from the first scope and scroll state. A
                        // different scrollState captured on a later pass does not reach it,
                        // because the slot is no longer empty.
                        rememberedCoordinator = ScrollCoordinator(scope, scrollState)
                        composerImpl.updateRememberedValue(rememberedCoordinator)
                    }
                    val coordinator = rememberedCoordinator as ScrollCoordinator
                    // The node is sized to its minimum intrinsic size. Header and content are
                    // combined in that order for the multi-content policy.
                    val sized = DefaultsHelper.intrinsicSize(modifierCompanion, IntrinsicSizeMode.Min)
                    val combined = LayoutHelpers.combineContents(listOf<Function2<*, *, *>>(header, content))
                    var rememberedPolicy = composerImpl.rememberedValue()
                    if (rememberedPolicy === empty) {
                        // The policy is built once and holds the remembered coordinator, so
                        // measurement and scrolling share that one coordinator.
                        rememberedPolicy = MultiContentPolicy(coordinator)
                        composerImpl.updateRememberedValue(rememberedPolicy)
                    }
                    val policy = rememberedPolicy as LayoutPolicy
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(sized, composer)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ChangedFlagsUtils.setValue(policy, NodeSetters.setMeasurePolicy, composer)
                    ChangedFlagsUtils.setValue(localMap, NodeSetters.setLocalMap, composer)
                    ChangedFlagsUtils.setValue(keyHash, NodeSetters.setKeyHash, composer)
                    ChangedFlagsUtils.reconcileKeyHash(composer, NodeSetters.applyKeyHash)
                    ChangedFlagsUtils.setValue(modifier, NodeSetters.setModifier, composer)
                    a_2.w(0, combined, composer, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val colorState = first as ContentColorState
                val modifier = second as ComposeModifier
                val content = third as ComposableLambda
                val composer = input as Composer
                ContentColorResolver.resolve(colorState, modifier, content, composer, ChangedFlagsUtils.updateChangedFlags(391))
                Unit
            }
            14 -> {
                val scope = first as CoroutineScope
                // Input is the target value for the animation. Each call launches a new
                // FloatAnimationRunner in the captured scope with the captured target and spec.
                val target = second as ScrollTarget
                val spec = third as AnimationSpecHolder
                val floatValue = input as Float
                CoroutineLauncher.launch(scope, null, null, FloatAnimationRunner(floatValue, target, spec, null), 3)
                Unit
            }
            15 -> {
                val params = first as AccountLookupParams
                val focusRequester = second as FocusRequesterRef
                val expanded = third as MutableStateBox
                val composer = input as Composer
                val flags = extra as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The focus listener is created once with expanded and reused on later passes,
                    // so the modifier below keeps the same listener instance.
                    var rememberedListener = composerImpl.rememberedValue()
                    if (rememberedListener === empty) {
                        rememberedListener = FocusChangeLambda(expanded, 23)
                        composerImpl.updateRememberedValue(rememberedListener)
                    }
                    val modifier = FocusModifiers.onFocusChanged(modifierCompanion, rememberedListener as Function1<Any?, Any?>)
                    // expanded must hold a Boolean or this cast fails. Its current value is passed
                    // to selectionField along with params.label and the captured focus requester.
                    val booleanValue = expanded.value as Boolean
                    CardPickerList.selectionField(
                        true,
                        params.label,
                        modifier,
                        ComposeUtils.rememberLambda(171475711, LabelContentLambda(1, params), composer),
                        booleanValue,
                        false,
                        focusRequester,
                        1,
                        composer,
                        805309510,
                        224
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val owner = first as F_2
                val onEvent = second as Function1<Any?, Any?>
                val onDispose = third as Function0<Any?>
                val composer = input as Composer
                // Forwards owner, event callback and dispose callback to lifecycleEffect with
                // fixed flags.
                ComposableHelpers.lifecycleEffect(owner, onEvent, onDispose, composer, ChangedFlagsUtils.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val screenState = first as ScreenState
                val onDismiss = second as Function0<Any?>
                val onAction = third as Function1<Any?, Any?>
                val composer = input as Composer
                // Forwards screen state, dismiss callback and action callback to
                // ScreenComposables.content.
                ScreenComposables.content(screenState, onDismiss, onAction, composer, ChangedFlagsUtils.updateChangedFlags(9))
                Unit
            }
            18 -> {
                val item = first as SheetItem
                val otherItem = second as SheetItem
                val modifier = third as ComposeModifier
                val composer = input as Composer
                // Forwards both sheet items and the modifier to renderItems; extra is ignored.
                SheetContentKt.renderItems(item, otherItem, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Handles every other caseId. It forwards two holders and a click callback to
                // renderHolders, so a wrong caseId fails here on the Holder cast.
                val holder = first as Holder
                val otherHolder = second as Holder
                val onClick = third as Function0<Any?>
                val composer = input as Composer
                SheetContentKt.renderHolders(holder, otherHolder, onClick, composer, ChangedFlagsUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
