package app.ui.scope

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import app.ui.bridge.CarouselParams

/**
 * The layout a view's content sits in, which scoped modifiers (weight, align) need: a row's,
 * column's or box's scope ([CarouselParams]), or another layout's (an exposed dropdown menu box's),
 * which has none of the three.
 */
interface ComposableScope {
  val rowScope: RowScope? get() = null
  val columnScope: ColumnScope? get() = null
  val boxScope: BoxScope? get() = null

  companion object {
    operator fun invoke(
      rowScope: RowScope? = null,
      columnScope: ColumnScope? = null,
      boxScope: BoxScope? = null,
    ): ComposableScope = CarouselParams(rowScope, columnScope, boxScope)
  }
}
