package app.session.dialog

import app.startup.KeyboardController

/**
 * react-native-keyboard-controller's modal watcher: the getter of the screen's keyboard controller,
 * which DismissListener marks inactive.
 */
class KeyboardCallback(@JvmField val provider: () -> KeyboardController?)
