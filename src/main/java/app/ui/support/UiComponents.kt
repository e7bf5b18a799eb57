/*
 * Wraps content in a material3 PullToRefreshBox whose refreshing flag, alignment and modifiers
 * come from the props. The pull state is remembered across recompositions, and the view's children
 * render inside the box scope. Three small character and radix checks sit alongside it.
 */
package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.runtime.currentComposer
import app.ui.bridge.PullToRefreshBoxContent
import app.ui.scope.ComposableScope
import modifiers.ModifierRegistry
import expo.modules.ui.PullToRefreshBoxProps
import views.ContentScope as ViewContext

object UiComponents {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun PullToRefreshBoxContent(context: ViewContext, props: PullToRefreshBoxProps, onRefresh: () -> Unit) {
        val refreshing = props.isRefreshing
        // rememberPullToRefreshState keeps one state across recompositions, and the box and the
        // indicator share it.
        val state = rememberPullToRefreshState()

        // A null contentAlignment falls back to Alignment.TopStart. The four-argument
        // PullToRefreshBoxContent called in the indicator is the imported one, not this function.
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = { onRefresh() },
            modifier = ModifierRegistry.applyModifiers(props.modifiers, context.appContext, context.composableScope, context.eventDispatcher),
            state = state,
            contentAlignment = props.contentAlignment?.toComposeAlignment() ?: Alignment.TopStart,
            // The indicator: material3's loading indicator in the indicator props' colours and modifiers.
            indicator = { PullToRefreshBoxContent(props, context, state, refreshing).invoke(this, currentComposer, 0) },
        ) {
            // Children render through a ComposableScope that carries this box scope, so they can
            // use the box's alignment.
            context.render(ComposableScope(boxScope = this), currentComposer, 0)
        }
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // Accepts 2 to 36 inclusive; for example, 1 or 37 throws IllegalArgumentException.
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    @JvmStatic
    fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        // Comparing upper case matches 'a' with 'A'; the lower case of the upper forms then also
        // pairs characters whose upper forms differ but whose lower forms agree.
        val upperFirst = Character.toUpperCase(first)
        val upperSecond = Character.toUpperCase(second)
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
    }

    @JvmStatic
    fun isWhitespaceChar(c: Char): Boolean {
        // The second test adds space separators such as U+00A0, which Character.isWhitespace
        // rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }
}
