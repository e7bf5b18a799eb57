package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import views.ContentScope
import views.ContentState
import expo.modules.ui.menu.DropdownMenuProps
import menu.DropdownMenu

@Composable
internal fun ContentScope.DropdownMenuContent(props: DropdownMenuProps, state: ContentState) {
  // Callback kept across recompositions while the scope and state stay the same.
  val callback = remember(this, state) {
    { invoke(state, Unit) }
  }
  // DropdownMenu receives the remembered callback, which dispatches state with a Unit payload.
  DropdownMenu(
    this,
    props,
    callback,
  )
}
