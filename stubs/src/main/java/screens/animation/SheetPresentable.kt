/*
 * Stand-in for react-native-screens' Screen (React Native library): the view of a screen, how it is
 * presented, the container it sits in, its content wrapper and footer, its fragment, and the helper
 * that moves it as a form sheet.
 */
package screens.animation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import screen.BottomSheetHelper

open class SheetPresentable(context: Context) : FrameLayout(context) {
  var stackPresentation = StackPresentation.PUSH
  var sheetDetents = SheetDetents(listOf(1.0))
  var fragment: Fragment? = null
  var container: View? = null
  var contentWrapper: View? = null
  var footer: ScreenFooter? = null
  val sheetAnimationCoordinator by lazy { BottomSheetHelper(this) }
}
