package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/** The text style of `renderItemList`'s rows. */
@Immutable
class ItemListTypography(val body: TextStyle)
