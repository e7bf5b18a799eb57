/* Stand-in for react-native-keyboard-controller's modal watcher (host code, npm only): the getter of
   the screen's keyboard controller, which app.session.dialog.DismissListener marks inactive. */
package app.session.dialog

import app.startup.KeyboardController

class KeyboardCallback(@JvmField val provider: () -> KeyboardController?)
