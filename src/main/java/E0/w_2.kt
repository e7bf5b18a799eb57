package E0

/** Compose animation's AnimatedContentTransitionScope itself, for Kotlin callers (a transition spec's receiver). */
typealias w_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
