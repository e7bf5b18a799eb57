package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The colours `renderItemList` draws with: the list's background, a row's text, a selected row's text. */
@Immutable
class ItemListColors(
    val background: Color,
    val text: Color,
    val selected: Color,
)
