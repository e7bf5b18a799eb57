package app.ui.support

import app.core.Style
import app.core.StyleFactory
import app.core.StyleKey
import app.core.cache.StyleCache

// Returns the cached style for this key, or creates one when none is cached.
fun StyleKey.resolveStyle(): Style {
  // Nothing in this function writes the created style back into the cache.
  return StyleCache.styles[this] ?: StyleFactory.create(this)
}
