package app.lists

import com.stripe.android.core.strings.ResolvableString

/** One row of `renderItemList`: its test tag, its text, and whether it is the selected one. */
class ListItem(
    val testTag: String,
    val text: ResolvableString,
    val isSelected: Boolean,
)
