package app.unit

/** Compose UI's units and layout direction under the names the app's code uses. */
typealias Density = androidx.compose.ui.unit.Density
typealias DpOffset = androidx.compose.ui.unit.DpOffset
typealias IntOffset = androidx.compose.ui.unit.IntOffset
typealias IntRect = androidx.compose.ui.unit.IntRect
typealias IntSize = androidx.compose.ui.unit.IntSize
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

fun IntOffset(x: Int, y: Int): IntOffset = androidx.compose.ui.unit.IntOffset(x, y)
