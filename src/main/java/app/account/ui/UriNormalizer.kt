package app.account.ui

/** A file URI in the form with an empty authority: file:/a/b becomes file:///a/b. */
fun String.normalizeUri(): String =
    if (startsWith("file:/") && !startsWith("file://")) "file://" + removePrefix("file:") else this
