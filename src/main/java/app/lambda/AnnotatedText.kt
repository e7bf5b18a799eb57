package app.lambda

/** Text with styles: Compose's AnnotatedString. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
