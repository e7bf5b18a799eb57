/*
 * Renders a surface with a no-argument callback and a Boolean callback, each built from the scope
 * and one of two event dispatchers. Each callback lives in its own replace group, keeps its
 * instance in the composer's remembered slot and is rebuilt only when the scope or its own
 * dispatcher changes. Both groups and then renderSurface run in this order on every composition,
 * so the remembered slots line up.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import app.ui.surface.SurfaceAnimations
import expo.modules.ui.SurfaceProps
import views.ContentScope
import views.ContentState

import kotlin.jvm.functions.Function4

class SurfaceContent(
    val onPrimary: ContentState,
    val onSecondary: ContentState,
) : Function4<ContentScope, SurfaceProps, Composer, Int, Unit> {

    override fun invoke(
        scope: ContentScope,
        props: SurfaceProps,
        composer: Composer,
        changed: Int,
    ) {
        // Both callbacks are remembered per scope and their event dispatcher.
        composer.startReplaceGroup(-1633490746)
        val scopeFlags = changed and 0xe
        val scopeBits = scopeFlags xor 6
        // When scopeBits is above 4, for example changed = 0 giving 6, the composer is asked
        // whether scope changed. When (changed and 6) == 4, it counts as changed without asking.
        val scopeChanged = (scopeBits > 4 && composer.changed(scope)) || (changed and 6) == 4
        val clickInvalid = scopeChanged or composer.changed(onPrimary)
        var onClick = composer.rememberedValue()
        if (clickInvalid || onClick === Composer.Empty) {
            onClick = UnitCallback(scope, onPrimary)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickCallback = onClick as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1633490746)
        // The check is repeated for the second group because each composer.changed call compares
        // against its own slot in the current group.
        val scopeChangedAgain = (scopeBits > 4 && composer.changed(scope)) || (changed and 6) == 4
        val visibilityInvalid = composer.changed(onSecondary) or scopeChangedAgain
        var onVisibilityChanged = composer.rememberedValue()
        if (visibilityInvalid || onVisibilityChanged === Composer.Empty) {
            onVisibilityChanged = BooleanEventDispatcher(scope, onSecondary)
            composer.updateRememberedValue(onVisibilityChanged)
        }
        @Suppress("UNCHECKED_CAST")
        val visibilityCallback = onVisibilityChanged as Function1<Boolean, Unit>
        composer.endReplaceGroup()
        // onPrimary backs the no-argument callback and onSecondary the Boolean one. The flags keep
        // the scope bits (0xe) and the props bits (0x70) of changed, with 8 added.
        SurfaceAnimations.renderSurface(
            scope,
            props,
            clickCallback,
            visibilityCallback,
            composer,
            8 or scopeFlags or (changed and 0x70),
        )
    }
}
