package A2

/** Compose UI's TextLayoutResult itself, for Kotlin callers (its `g(position)` is `getOffsetForPosition`). */
typealias T_2 = androidx.compose.ui.text.TextLayoutResult
