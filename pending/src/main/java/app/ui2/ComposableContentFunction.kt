/*
 * Packs three composable bodies into one two-argument function: the constructor that was used
 * fixes the opcode, and invoke branches on it. invoke always receives the composer as its first
 * argument. Opcode 0 reads its changed bits from the second argument, decides whether to compose
 * or skip, then emits one layout node. That node has a themed, shaped background, padding and a
 * single text label. Opcodes 1 and 2 ignore the second argument and forward the stored fields to
 * BadgedBoxContent.render or ComposeScreens.render with a fixed changed value.
 */
package app.ui2

import android.content.Context
import app.layout3.CardPickerItem
import dismiss.Dismisser
import drawing.BorderFactory
import forms.FormColors
import forms.FormScaffold
import graphics.ColorUtils
import app.layout.BoxMeasurePolicy
import app.layout.DefaultsHelper
import material.LocalThemeColors
import material.LocalTypeScale
import material.TextRenderer
import material.ThemeColors
import material.TypeScale
import modifiers.AlignmentConstants
import modifiers.ComposeModifier
import modifiers.LayoutNodeBuilder
import node.ComposeNodeSetters
import app.account.ui.ComposeScreens
import platform.AndroidCompositionKeys
import app.ui.support.StringResources
import richtext.TextStyleCopier
import app.compose.ChangedFlagsUtils
import runtime.ComposerBackend
import runtime.ComposerHandle
import strings.TextConcat
import java.util.Locale

/**
 * All five fields are set once at construction; content and label hold different types per opcode,
 * so invoke casts them according to opcode.
 */
class ComposableContentFunction private constructor(
    val opcode: Int,
    val content: Any,
    val useAltLabel: Boolean,
    val isSecondary: Boolean,
    val label: Any
) : Function2<Any?, Any?, Unit> {

    /**
     * Selects opcode 0: content is the modifier the background and padding are applied to, and
     * label is the text to show.
     */
    constructor(useAltLabel: Boolean, content: ComposeModifier, isSecondary: Boolean, label: String) : this(0, content, useAltLabel, isSecondary, label)

    /**
     * Selects opcode 1; the flags parameter does not reach the stored state.
     */
    constructor(useAltLabel: Boolean, isSecondary: Boolean, content: Function0<Unit>, label: String, flags: Int) : this(1, content, useAltLabel, isSecondary, label)

    /**
     * Selects opcode 2, storing the Dismisser in the label slot.
     */
    constructor(content: CardPickerItem, useAltLabel: Boolean, isSecondary: Boolean, label: Dismisser, flags: Int) : this(2, content, useAltLabel, isSecondary, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (opcode) {
            0 -> {
                val modifier = content as ComposeModifier
                var labelText = label as String
                val composer = p1 as ComposerHandle
                val changed = p2 as Int
                // condition is false only when the low two bits of changed equal 2; for example,
                // changed 6 gives 6 and 3 = 2. shouldRun combines it with bit 0 to choose between
                // composing and skip().
                val condition = (changed and 3) != 2
                val mask = changed and 1
                val composerImpl = composer as ComposerBackend
                if (composerImpl.shouldRun(mask, condition)) {
                    val backgroundColor: Long
                    val borderColor: Long
                    // With useAltLabel, both colors come from FormScaffold resolved against
                    // FormColors.theme and the Android Context read from composition locals.
                    // Otherwise they come from FormScaffold.colors(composer). Each branch opens
                    // its own keyed group, so the two paths stay separate groups.
                    if (useAltLabel) {
                        composerImpl.startGroup(840375084)
                        val contextValue = composerImpl.current(AndroidCompositionKeys.context) as Context
                        val resolvedColor = FormScaffold.backgroundColor(FormColors.theme, contextValue)
                        backgroundColor = ColorUtils.toColor(resolvedColor)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(840532998)
                        backgroundColor = FormScaffold.colors(composer).background
                        composerImpl.endGroup(false)
                    }
                    if (useAltLabel) {
                        composerImpl.startGroup(840646954)
                        val contextValue = composerImpl.current(AndroidCompositionKeys.context) as Context
                        val resolvedColor = FormScaffold.textColor(FormColors.theme, contextValue)
                        borderColor = ColorUtils.toColor(resolvedColor)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(840806666)
                        borderColor = FormScaffold.colors(composer).text
                        composerImpl.endGroup(false)
                    }
                    val bordered = BorderFactory.background(modifier, backgroundColor, (composerImpl.current(LocalThemeColors.key) as ThemeColors).shape)
                    val secondaryFlag = isSecondary
                    // A secondary item gets padding values 4 and 0, otherwise 6 and 4, in the
                    // order DefaultsHelper.padding takes them.
                    val verticalPadding = if (secondaryFlag) 4.0f else 6.0f
                    val horizontalPadding = if (secondaryFlag) 0.0f else 4.0f
                    val paddedModifier = DefaultsHelper.padding(bordered, verticalPadding, horizontalPadding)
                    val layoutPolicy = BoxMeasurePolicy.create(AlignmentConstants.topStart, false)
                    // The key hash, the locals map and the materialized modifier are taken before
                    // startNode so they can be written into the node below.
                    val compositeKeyHash = composerImpl.compositeKey.hashCode()
                    val currentCompositionLocalMap = composerImpl.localMap()
                    val layoutModifier = LayoutNodeBuilder.materialize(paddedModifier, composerImpl)
                    val factory = ComposeNodeSetters.factory
                    composerImpl.startNode()
                    // In insert mode a new node is built from the factory; otherwise the node
                    // already in the slot table is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.reuseNode()
                    }
                    // Applies node properties in this order: measure policy, locals, composite
                    // key, reuse check, then modifier.
                    ChangedFlagsUtils.setProperty(layoutPolicy, ComposeNodeSetters.measurePolicySetter, composerImpl)
                    ChangedFlagsUtils.setProperty(currentCompositionLocalMap, ComposeNodeSetters.localsSetter, composerImpl)
                    ChangedFlagsUtils.setCompositeKey(composerImpl, compositeKeyHash, ComposeNodeSetters.keyHashSetter)
                    ChangedFlagsUtils.applyReuse(composerImpl, ComposeNodeSetters.reuseAssertion)
                    ChangedFlagsUtils.setProperty(layoutModifier, ComposeNodeSetters.modifierSetter, composerImpl)
                    // With useAltLabel, "Get " is prefixed only when the first configured locale
                    // is English, so "Card" becomes "Get Card". Without it, the label is passed as
                    // the argument to a formatted string resource.
                    if (useAltLabel) {
                        composerImpl.startGroup(-153480821)
                        val contextValue = composerImpl.current(AndroidCompositionKeys.context) as Context
                        val locale = contextValue.resources.configuration.locales.get(0)
                        if (locale.language == Locale.ENGLISH.language) {
                            labelText = TextConcat.join("Get ", labelText)
                        }
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(-153318133)
                        labelText = StringResources.format(2131952438, arrayOf<Any?>(labelText), composerImpl)
                        composerImpl.endGroup(false)
                    }
                    val labelStyle = TextStyleCopier.copy((composerImpl.current(LocalTypeScale.key) as TypeScale).label, 0L, FormColors.label.size, null, null, 0L, 0, 0L, null, null, 16777213)
                    TextRenderer.draw(labelText, null, borderColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530)
                    // Passing true closes the node opened by startNode.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skip()
                }
            }
            1 -> {
                val lambdaContent = content as Function0<Unit>
                val label = this.label as String
                val composerArg = p1 as ComposerHandle
                // The caller's changed bits are not used here; a fixed value from updateFlags is
                // passed instead.
                val changed = ChangedFlagsUtils.updateFlags(1)
                BadgedBoxContent.render(useAltLabel, isSecondary, lambdaContent, label, composerArg, changed)
            }
            else -> {
                val item = content as CardPickerItem
                val dismisser = label as Dismisser
                val composerArg = p1 as ComposerHandle
                val changed = ChangedFlagsUtils.updateFlags(24647)
                ComposeScreens.render(item, useAltLabel, isSecondary, dismisser, composerArg, changed)
            }
        }
    }
}
