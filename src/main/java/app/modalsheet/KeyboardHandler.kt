package app.modalsheet

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The keyboard controller and IME visibility that `ModalSheetController.hideSheet` closes the keyboard with. */
class KeyboardHandler(
    val keyboardController: SoftwareKeyboardController?,
    val isImeVisible: State<Boolean>,
)
