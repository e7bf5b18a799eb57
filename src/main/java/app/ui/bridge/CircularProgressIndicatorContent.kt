package app.ui.bridge

import androidx.compose.runtime.Composer
import views.ContentScope
import app.ui.support.circularProgressIndicator
import expo.modules.ui.CircularProgressIndicatorProps

/**
 * Content of the circular progress indicator view: renders it with the given props.
 */
object CircularProgressIndicatorContent
    : (ContentScope, CircularProgressIndicatorProps, Composer, Int) -> Unit {
    override fun invoke(
        content: ContentScope,
        props: CircularProgressIndicatorProps,
        composer: Composer,
        changed: Int,
    ) {
        // Keeps bits 1–6 of changed and always sets bit 3; for example 0x71 becomes 0x78.
        circularProgressIndicator(content, props, composer, (changed and 0x70) or ((changed and 0xe) or 8))
    }
}
