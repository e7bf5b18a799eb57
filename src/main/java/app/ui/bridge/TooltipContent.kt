@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui.bridge

import android.graphics.Color
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.scope.ComposableScope
import app.ui.support.TooltipCalls
import app.ui.support.toColor
import expo.modules.ui.PlainTooltipView
import expo.modules.ui.RichTooltipView
import expo.modules.ui.SlotView
import lambdas.ComposableLambdas
import modifiers.ModifierCalls as ModifierRegistry
import slots.findChildSlotView
import views.ContentScope
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Fills a tooltip box with the plain tooltip or, when there is none, the rich tooltip.
 * Colours not set in the props fall back to the theme's tooltip colours.
 */
class TooltipContent(
    val plainTooltip: PlainTooltipView?,
    val scope: ContentScope,
    val richTooltip: RichTooltipView?,
    val actionSlot: SlotView?,
) : (TooltipScope, Composer, Int) -> Unit {
    /**
     * Exactly one branch runs. Every startReplaceGroup below is matched by an endReplaceGroup in the same branch, so
     * keep them paired when editing.
     */
    override fun invoke(
        tooltipScope: TooltipScope,
        composer: Composer,
        changed: Int,
    ) {
        val composableScope: ComposableScope = scope.composableScope
        val plain = plainTooltip
        // A plain tooltip wins even when a rich one is also set.
        if (plain != null) {
            val composerImpl = composer
            composerImpl.startReplaceGroup(1854198777)
            val containerOverride = (plain.props.containerColor.value as Color?).toColor()
            composerImpl.startReplaceGroup(1445287375)
            val containerColor = if (containerOverride == null) {
                TooltipCalls.plainTooltipContainerColor(composer)
            } else {
                containerOverride
            }
            composerImpl.endReplaceGroup()
            val contentOverride = (plain.props.contentColor.value as Color?).toColor()
            composerImpl.startReplaceGroup(1445291915)
            val contentColor = if (contentOverride == null) {
                TooltipCalls.plainTooltipContentColor(composer)
            } else {
                contentOverride
            }
            composerImpl.endReplaceGroup()
            // The flags keep only bits 1–3 of changed, plus 0x30000000; for example, changed 0x0F
            // gives 0x3000000E. R8 left 0.0f and null in the places of the defaulted arguments (its
            // mask 206: caret, width, shape, elevations), which keep material3's defaults.
            TooltipCalls.plainTooltip(
                tooltipScope,
                ModifierRegistry.applyModifiers(
                    plain.props.modifiers.value as List<*>?,
                    scope.appContext,
                    composableScope,
                    scope.eventDispatcher,
                    composer,
                    64,
                ),
                contentColor,
                containerColor,
                ComposableLambdas.remember(-2026718075, PlainTooltipBody(plain), composer),
                composer,
                0x30000000 or (changed and 0xe),
            )
            composerImpl.endReplaceGroup()
            // Returning here skips both the rich branch and the empty fallback.
            return
        }
        val rich = richTooltip
        if (rich != null) {
            val composerImpl = composer
            composerImpl.startReplaceGroup(1854805323)
            // A missing title slot drops the title, but textSlot is passed on even when null.
            val titleSlot = findChildSlotView(rich, "title")
            val textSlot = findChildSlotView(rich, "text")
            val themeLocal = LocalColorScheme
            // The theme's default tooltip colours back the container, content, title and action
            // colours when no override is set.
            val defaultColors = with(TooltipDefaults) { (composerImpl.consume(themeLocal) as ColorScheme).defaultRichTooltipColors }
            composerImpl.startReplaceGroup(1445313015)
            // This stays null when no action slot is given, so no action content is passed.
            var actionContent: ComposableLambda? = null
            val titleContent = if (titleSlot == null) null else ComposableLambdas.remember(2082284507, TooltipTitleContent(titleSlot), composer)
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1445315063)
            val action = actionSlot
            if (action != null) {
                actionContent = ComposableLambdas.remember(1384285428, TooltipActionContent(action), composer)
            }
            composerImpl.endReplaceGroup()
            val containerOverride = (rich.props.containerColor.value as Color?).toColor()
            val containerColor = if (containerOverride != null) containerOverride else defaultColors.containerColor
            val contentOverride = (rich.props.contentColor.value as Color?).toColor()
            val contentColor = if (contentOverride != null) contentOverride else defaultColors.contentColor
            val titleOverride = (rich.props.titleContentColor.value as Color?).toColor()
            val titleColor = if (titleOverride != null) titleOverride else defaultColors.titleContentColor
            val actionOverride = (rich.props.actionContentColor.value as Color?).toColor()
            val actionColor = if (actionOverride != null) actionOverride else defaultColors.actionContentColor
            // An unspecified colour is replaced by the theme's tooltip colour.
            val themeColors = with(TooltipDefaults) { (composerImpl.consume(themeLocal) as ColorScheme).defaultRichTooltipColors }
            // For example, an unspecified containerColor becomes the theme's container colour while
            // any other value is kept. The content and title checks use != but follow the same rule.
            val container = if (containerColor == ComposeColor.Unspecified) themeColors.containerColor else containerColor
            val content = if (contentColor != ComposeColor.Unspecified) contentColor else themeColors.contentColor
            val title = if (titleColor != ComposeColor.Unspecified) titleColor else themeColors.titleContentColor
            val actionTint = if (actionColor == ComposeColor.Unspecified) themeColors.actionContentColor else actionColor
            val colors = RichTooltipColors(container, content, title, actionTint)
            // R8 left 0.0f and null in the places of the defaulted width, shape and elevations.
            TooltipCalls.richTooltip(
                tooltipScope,
                ModifierRegistry.applyModifiers(
                    rich.props.modifiers.value as List<*>?,
                    scope.appContext,
                    composableScope,
                    scope.eventDispatcher,
                    composer,
                    64,
                ),
                titleContent,
                actionContent,
                colors,
                ComposableLambdas.remember(-1996255501, TooltipTextContent(textSlot), composer),
                composer,
                changed and 0xe,
            )
            composerImpl.endReplaceGroup()
            return
        }
        // Neither tooltip is set, so only an empty group runs and nothing is drawn.
        val composerImpl = composer
        composerImpl.startReplaceGroup(1855938342)
        composerImpl.endReplaceGroup()
    }
}
