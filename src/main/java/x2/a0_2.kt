package x2

/** Compose UI's SemanticsPropertyReceiver itself, for Kotlin callers (`X_2.a(receiver)` sets its testTagsAsResourceId). */
typealias a0_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
