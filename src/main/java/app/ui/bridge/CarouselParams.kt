package app.ui.bridge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import app.ui.scope.ComposableScope

/** The layout scope of a row, column or box a view's content sits in (none: the view's own). */
class CarouselParams(
  override val rowScope: RowScope? = null,
  override val columnScope: ColumnScope? = null,
  override val boxScope: BoxScope? = null,
) : ComposableScope
