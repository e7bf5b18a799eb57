package defaults

/** The fallback the app's accessibility code reads when a node has no `selected` value: not selected. */
object DefaultValues {
    val defaultValue: () -> Any = { false }
}
