package screens.transition

import android.view.View
import androidx.core.graphics.Insets

/**
 * Views that follow the system bars while their insets animate: each item measured its paddings
 * against the insets at rest, and binds the sides it covers (1 left, 2 top, 4 right, 8 bottom).
 */
class AnimationGroup(val items: List<Item>) {
  class Item(val initialInsets: Insets, val bindings: List<Binding>) {
    /** The inset animations running on this item. */
    var runningCount = 0

    /** The last animation ended: every binding is at its full inset and shown. */
    fun complete() {
      for (binding in bindings) {
        binding.applyScale(1f)
        binding.applyValue(1f)
      }
    }
  }

  /** One side of an item: the share of its padding that the inset now covers, and how far it shows. */
  class Binding(val side: Int, val target: Target) {
    var scale = 1f
      private set
    var value = 1f
      private set

    fun applyScale(scale: Float) {
      this.scale = scale
    }

    fun applyValue(value: Float) {
      this.value = value
    }
  }

  /** What a binding moves, and the view that marks it, if any. */
  class Target(var visible: Boolean, val indicator: Indicator?)

  class Indicator(val b: View)
}
