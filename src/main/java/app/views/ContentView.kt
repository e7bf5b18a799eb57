package app.views

import android.content.Context
import android.view.View

/**
 * react-native-keyboard-controller's event view, the view that app.session.dialog.DismissListener
 * takes out of its parent when the dialog is dismissed.
 */
class ContentView(context: Context) : View(context)
