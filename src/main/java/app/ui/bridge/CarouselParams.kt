package app.ui.bridge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.ui.scope.ComposableScope

/**
 * The layout scope of a row, column or box a view's content sits in (none: the view's own), and the
 * scroll connection of a layout whose floating toolbar leaves as its content scrolls.
 */
class CarouselParams @JvmOverloads constructor(
  override val rowScope: RowScope? = null,
  override val columnScope: ColumnScope? = null,
  override val boxScope: BoxScope? = null,
  val nestedScrollConnection: NestedScrollConnection? = null,
) : ComposableScope
