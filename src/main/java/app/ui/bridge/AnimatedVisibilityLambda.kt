/*
 * Composable adapter for AnimatedVisibility content: when invoked with a scope, it renders the
 * wrapped ContentScope with a new CarouselParams, the current composer and 0.
 */
package app.ui.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import views.ContentScope

class AnimatedVisibilityLambda(private val content: ContentScope)  {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        content.render(
            CarouselParams(), currentComposer, 0
        )
    }
}
