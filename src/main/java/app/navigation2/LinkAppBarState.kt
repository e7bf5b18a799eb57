/*
 * Holds the flags and optional title that describe how an app bar shows.
 */
package app.navigation2

import app.session.label.LabelProvider

data class LinkAppBarState(
    val showHeader: Boolean,
    val canNavigateBack: Boolean,
    val title: LabelProvider?,
    val isElevated: Boolean,
)
