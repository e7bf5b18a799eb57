package app.ui.bridge

import androidx.compose.runtime.Composer
import views.ContentScope
import app.ui.support.navigationBar
import expo.modules.ui.NavigationBarProps

/**
 * Content of the navigation bar view: renders it with the given props.
 */
object NavigationBarContent : (ContentScope, NavigationBarProps, Composer, Int) -> Unit {
    override fun invoke(
        content: ContentScope,
        props: NavigationBarProps,
        composer: Composer,
        changed: Int,
    ) {
        navigationBar(content, props, composer, (changed and 0x70) or ((changed and 0xe) or 8))
    }
}
