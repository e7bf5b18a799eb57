package n2

/** Compose UI's Placeable.PlacementScope itself, for Kotlin callers (the receiver of a layout's `place` calls). */
typealias D0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
