package app.ui.support

import android.graphics.Color
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import errors.AppearanceException

/**
 * Parses a hex string to an integer value. **String must be exactly 6 or 8 characters** to be valid.
 * The leading "#" sign is **not necessary.**
 *
 * If valid, returns the parsed value. If invalid, throws [AppearanceException]. A null input gives null.
 */
internal fun parseHexColor(hexColor: String?): Int? =
    hexColor
        ?.trim()
        ?.replace("#", "")
        ?.let { processedColor ->
            return@let when (processedColor.length) {
                // The "#" is added back because Color.parseColor requires it, e.g. " #ff0000 "
                // becomes "ff0000" (length 6), then "#ff0000". Non-hex characters make parseColor
                // throw instead.
                6, 8 -> Color.parseColor("#$processedColor")
                else -> throw AppearanceException("Failed to set appearance. Expected hex string of length 6 or 8, but received: $processedColor")
            }
        }

internal fun ReadableMap.getThemeColor(
    key: String,
    appearanceMode: AppearanceMode
): Int? {
    // The value is either a map with "dark" and "light" entries or a plain string. Any mode other
    // than DARK reads "light".
    val hasTheme = (hasKey(key) && getType(key) == ReadableType.Map)
    return if (hasTheme) {
        val hexColor = when (appearanceMode) {
            AppearanceMode.DARK -> getMap(key)?.getString("dark")
            else -> getMap(key)?.getString("light")
        }
        parseHexColor(hexColor)
    } else {
        parseHexColor(getString(key))
    }
}
