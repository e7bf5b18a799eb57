/*
 * Stand-in for react-native-screens' sheet delegate (React Native library): the height of the window
 * a form sheet lives in, and the keyboard's insets, which move the sheet up by the keyboard's height.
 */
package screen

import androidx.core.view.WindowInsetsCompat
import screens.animation.SheetPresentable

class SheetDelegate(val presentable: SheetPresentable) {
  /** The window's height, once the screen's container is laid out in it. */
  fun currentHeight(): Int? = presentable.container?.rootView?.height?.takeIf { it > 0 }

  fun applyInsets(insets: WindowInsetsCompat) {
    val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    presentable.sheetAnimationCoordinator.applyTranslation(-keyboard.toFloat())
  }
}
