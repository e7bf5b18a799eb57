/*
 * Lowercases text under the root locale, so the device's language never changes the result.
 */
package textcase

import java.util.Locale

object CaseFolding {
    @JvmStatic
    fun lower(text: String): String = text.lowercase(Locale.ROOT)
}
