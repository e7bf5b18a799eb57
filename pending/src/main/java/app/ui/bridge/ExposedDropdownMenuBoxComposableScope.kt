package app.ui.bridge

import app.generated.ExposedDropdownMenuBoxScope
import app.scope.ComposableScope

/**
 * Data class, so two wrappers of the same scope compare equal.
 */
data class ExposedDropdownMenuBoxComposableScope(
  val exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope
) : ComposableScope
