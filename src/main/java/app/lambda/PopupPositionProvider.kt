package app.lambda

/** Compose UI's popup position calculation, under the name the app's code uses. */
typealias PopupPositionProvider = androidx.compose.ui.window.PopupPositionProvider
