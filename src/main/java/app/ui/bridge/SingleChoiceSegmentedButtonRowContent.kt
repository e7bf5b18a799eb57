/*
 * Forwards the scope, props and composer of a single choice segmented button row to
 * SegmentedButtonRowComposables.segmentedRow.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import views.ContentScope
import app.ui.support.SegmentedButtonRowComposables
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps

object SingleChoiceSegmentedButtonRowContent : (ContentScope, SingleChoiceSegmentedButtonRowProps, Composer, Int) -> Unit {
    override fun invoke(
        content: ContentScope,
        props: SingleChoiceSegmentedButtonRowProps,
        composer: Composer,
        changed: Int
    ) {
        // For example, changed 0x16 becomes 0x10 or (0x06 or 0x08) = 0x1e.
        SegmentedButtonRowComposables.segmentedRow(content, props, composer, changed and 0x70 or (changed and 0x0e or 0x08))
    }
}
