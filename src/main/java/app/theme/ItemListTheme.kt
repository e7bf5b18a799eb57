package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val LocalAppColors = staticCompositionLocalOf {
    ItemListColors(background = Color.White, text = Color(0xFF1D1D1F), selected = Color(0xFF0A5CD6))
}

val LocalAppTypography = staticCompositionLocalOf {
    ItemListTypography(body = TextStyle(fontSize = 16.sp, lineHeight = 24.sp))
}

/** A list row's fixed height. */
val ItemHeight = 48.dp

/** The padding on either side of a list row's text. */
val ItemHorizontalPadding = 16.dp
