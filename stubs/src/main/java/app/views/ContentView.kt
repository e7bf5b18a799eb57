/* Stand-in for react-native-keyboard-controller's event view (host code, npm only), the view that
   app.session.dialog.DismissListener takes out of its parent when the dialog is dismissed. */
package app.views

import android.content.Context
import android.view.View

class ContentView(context: Context) : View(context)
