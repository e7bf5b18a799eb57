package app.text

/** Kotlin's `CharSequence.contains` under the name the app's code calls it by. */
fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
    text.contains(other, ignoreCase)
