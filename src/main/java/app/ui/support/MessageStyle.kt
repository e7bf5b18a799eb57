package app.ui.support

/** How a payment message is drawn: its font, theme and colours (ARGB; null takes the theme's). */
data class MessageStyle(val font: FontStyle?, val theme: AppearanceMode, val colors: Colors) {
    data class Colors(val textColor: Int?, val linkColor: Int?)
}
