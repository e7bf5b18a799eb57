package app.graph

/** An easing curve: maps a time fraction in [0, 1] to a progress fraction. */
fun interface Binding {
    fun transform(fraction: Float): Float
}
