package colorutils

import androidx.compose.ui.graphics.Color
import app.ui.support.toColor

/** A colour JavaScript set, for Compose; null when none was set, so the caller's default applies. */
fun toComposeColor(color: android.graphics.Color?): Color? = color.toColor()
