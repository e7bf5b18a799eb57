package app.ui.layout

import androidx.compose.ui.layout.Placeable

/** Places measured children; kind 3, a host's content, puts each at the top left corner. */
class PlacementBlock(private val kind: Int, private val placeables: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    with(scope) { for (placeable in placeables) placeable.place(0, 0) }
  }
}
