/*
 * Wraps a Material 3 ExposedDropdownMenuBoxScope so it can be passed wherever a ComposableScope is
 * expected.
 */
package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import app.ui.scope.ComposableScope

@OptIn(ExperimentalMaterial3Api::class)
data class ExposedDropdownMenuBoxComposableScope(
  val exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope
) : ComposableScope
