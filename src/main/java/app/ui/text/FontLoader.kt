package app.ui.text

import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Build

/** Loads the app's font families from its assets (`fonts/<family>.ttf` or `.otf`), each file once. */
class FontLoader {
  private val families = HashMap<String, Typeface?>()

  /** The family in the asked weight and slant; null when the app ships no such font. */
  fun load(family: String, spec: FontSpec, assets: AssetManager): Typeface? {
    val base = synchronized(families) {
      families.getOrPut(family) {
        listOf(".ttf", ".otf").firstNotNullOfOrNull { runCatching { Typeface.createFromAsset(assets, "fonts/$family$it") }.getOrNull() }
      }
    } ?: return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Typeface.create(base, spec.weight, spec.italic)
    } else {
      Typeface.create(base, (if (spec.weight >= 700) Typeface.BOLD else 0) or (if (spec.italic) Typeface.ITALIC else 0))
    }
  }

  companion object {
    val instance = FontLoader()
  }
}
