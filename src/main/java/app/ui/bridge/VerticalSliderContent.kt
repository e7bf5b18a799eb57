/*
 * Forwards the scope and props straight to VerticalSliderView.render and keeps no state of its
 * own.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import expo.modules.ui.VerticalSliderProps
import views.ContentScope

import kotlin.jvm.functions.Function4

/**
 * VerticalSlider content: renders the vertical slider for the given props.
 */
object VerticalSliderContent : Function4<ContentScope, VerticalSliderProps, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        props: VerticalSliderProps,
        composer: Composer,
        changed: Int,
    ) {
        // Only the scope bits (0xe) and props bits (0x70) of changed are passed on, with 8 added.
        VerticalSliderView.render(scope, props, composer, (changed and 0x70) or ((changed and 0xe) or 8))
    }
}
