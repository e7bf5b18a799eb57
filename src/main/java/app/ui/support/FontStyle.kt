package app.ui.support

/** The payment message's font: a size in sp and a font resource id, each optional. */
data class FontStyle(val fontSize: Float?, val fontFamily: Int?)
