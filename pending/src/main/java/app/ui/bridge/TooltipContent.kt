package app.ui.bridge

import android.graphics.Color
import app.compose.ComposableScope
import app.compose.ContentScope
import app.ui.slots.SlotViewLookup
import app.ui.support.ColorValue
import expo.modules.ui.PlainTooltipView
import expo.modules.ui.RichTooltipView
import expo.modules.ui.SlotView

/**
 * Fills a tooltip box with the plain tooltip or, when there is none, the rich tooltip.
 * Colours not set in the props fall back to the theme's tooltip colours.
 */
class TooltipContent(
    val plainTooltip: PlainTooltipView?,
    val scope: ContentScope,
    val richTooltip: RichTooltipView?,
    val actionSlot: SlotView?,
) : (app.generated.A9_2, y1.m, Int) -> Unit {
    /**
     * Exactly one branch runs. Every X call below is matched by a p(false) in the same branch, so
     * keep them paired when editing.
     */
    override fun invoke(
        tooltipScope: app.generated.A9_2,
        composer: y1.m,
        changed: Int,
    ) {
        val composableScope: ComposableScope = scope.composableScope
        val plain = plainTooltip
        // A plain tooltip wins even when a rich one is also set.
        if (plain != null) {
            val composerImpl = composer as app.compose.H_2
            composerImpl.X(1854198777)
            val containerOverride = ColorValue.convert(plain.props.containerColor.value as Color?)
            composerImpl.X(1445287375)
            val containerColor = if (containerOverride == null) {
                app.generated.B0_2.e(x1.b0.a, composer)
            } else {
                containerOverride.a
            }
            composerImpl.p(false)
            val contentOverride = ColorValue.convert(plain.props.contentColor.value as Color?)
            composerImpl.X(1445291915)
            val contentColor = if (contentOverride == null) {
                app.generated.B0_2.e(x1.b0.c, composer)
            } else {
                contentOverride.a
            }
            composerImpl.p(false)
            // The flags keep only bits 1–3 of changed, plus 0x30000000; for example, changed 0x0F
            // gives 0x3000000E.
            s1.y9.a(
                tooltipScope,
                ModifierRegistry.applyModifiers(
                    plain.props.modifiers.value as List<*>?,
                    scope.appContext,
                    composableScope,
                    scope.eventDispatcher,
                    composer,
                    64,
                ),
                0.0f,
                null,
                contentColor,
                containerColor,
                0.0f,
                0.0f,
                I1.x_2.e(-2026718075, PlainTooltipBody(plain), composer),
                composer,
                0x30000000 or (changed and 0xe),
                206,
            )
            composerImpl.p(false)
            // Returning here skips both the rich branch and the empty fallback.
            return
        }
        val rich = richTooltip
        if (rich != null) {
            val composerImpl = composer as app.compose.H_2
            composerImpl.X(1854805323)
            // A missing title slot drops the title, but textSlot is passed on even when null.
            val titleSlot = SlotViewLookup.find(rich, "title")
            val textSlot = SlotViewLookup.find(rich, "text")
            val themeLocal: y1.e1_2 = s1.h4_2.b
            // The theme defaults a, b, c and d back the container, content, title and action
            // colours when no override is set.
            val defaultColors = s1.q9_2.a((composerImpl.j(themeLocal) as s1.f4_2).a)
            composerImpl.X(1445313015)
            // This stays null when no action slot is given, so no action content is passed.
            var actionContent: I1.r_2? = null
            val titleContent = if (titleSlot == null) null else I1.x_2.e(2082284507, TooltipTitleContent(titleSlot), composer)
            composerImpl.p(false)
            composerImpl.X(1445315063)
            val action = actionSlot
            if (action != null) {
                actionContent = I1.x_2.e(1384285428, TooltipActionContent(action), composer)
            }
            composerImpl.p(false)
            val containerOverride = ColorValue.convert(rich.props.containerColor.value as Color?)
            val containerColor = if (containerOverride != null) containerOverride.a else defaultColors.a
            val contentOverride = ColorValue.convert(rich.props.contentColor.value as Color?)
            val contentColor = if (contentOverride != null) contentOverride.a else defaultColors.b
            val titleOverride = ColorValue.convert(rich.props.titleContentColor.value as Color?)
            val titleColor = if (titleOverride != null) titleOverride.a else defaultColors.c
            val actionOverride = ColorValue.convert(rich.props.actionContentColor.value as Color?)
            val actionColor = if (actionOverride != null) actionOverride.a else defaultColors.d
            // A colour equal to 16L is replaced by the theme's tooltip colour.
            val themeColors = s1.q9_2.a((composerImpl.j(themeLocal) as s1.f4_2).a)
            // For example, a containerColor of 16L becomes themeColors.a while any other value is
            // kept. The content and title checks use != but follow the same rule.
            val container = if (containerColor == 16L) themeColors.a else containerColor
            val content = if (contentColor != 16L) contentColor else themeColors.b
            val title = if (titleColor != 16L) titleColor else themeColors.c
            val actionTint = if (actionColor == 16L) themeColors.d else actionColor
            val colors = app.generated.C5_2(container, content, title, actionTint)
            s1.y9.b(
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
                0.0f,
                null,
                colors,
                0.0f,
                0.0f,
                I1.x_2.e(-1996255501, TooltipTextContent(textSlot), composer),
                composer,
                changed and 0xe,
            )
            composerImpl.p(false)
            return
        }
        // Neither tooltip is set, so only an empty X/p pair runs and nothing is drawn.
        val composerImpl = composer as app.compose.H_2
        composerImpl.X(1855938342)
        composerImpl.p(false)
    }
}
