/*
 * Stand-in for react-native-screens' tab screen view (npm, not on Maven; minified name): one tab's
 * content, with the icons its tab item shows once they are loaded.
 */
package nm

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout

class b_2(context: Context) : FrameLayout(context) {
    var icon: Drawable? = null
    var selectedIcon: Drawable? = null
}
