package app.dropdown

import androidx.compose.ui.graphics.Color

/** A payment message's palette for one theme: text, secondary text and the accent of links. */
class MessageColors(val text: Color, val secondaryText: Color, val palette: Palette) {
    class Palette(val accent: Color)

    companion object {
        val light = MessageColors(Color(0xFF1A1A1A), Color(0xFF6B6B6B), Palette(Color(0xFF1565C0)))
        val dark = MessageColors(Color(0xFFFFFFFF), Color(0xFFB0B0B0), Palette(Color(0xFF64B5F6)))
    }
}
