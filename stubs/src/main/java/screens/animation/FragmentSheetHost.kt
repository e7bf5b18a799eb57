/* Stand-in for react-native-screens' screen stack fragment (React Native library): the fragment of a screen, with its sheet delegate. */
package screens.animation

import androidx.fragment.app.Fragment
import screen.BottomSheetHelper
import screen.SheetDelegate

open class FragmentSheetHost(val screen: SheetPresentable) : Fragment() {
  var sheetDelegate: SheetDelegate? = null

  val sheetHelper: BottomSheetHelper
    get() = screen.sheetAnimationCoordinator
}
