/* Stand-in for a Financial Connections class newer than any served version (the consent pane's top app bar, checkout/util/TopAppBarKt). The top app bar's colours (its background, its icons, the logo's tint in dark mode) and the text style of its badge. */
package app.checkout.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
class TopAppBarColors(val background: Color, val content: Color, val logoTint: Color)

@Immutable
class TopAppBarTypography(val labelSmall: TextStyle)

val LocalColors = staticCompositionLocalOf {
  TopAppBarColors(background = Color.White, content = Color(0xFF30313D), logoTint = Color.White)
}

val LocalTypography = staticCompositionLocalOf {
  TopAppBarTypography(labelSmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium))
}
