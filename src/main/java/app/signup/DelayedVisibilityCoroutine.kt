package app.signup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedVisibilityCoroutine(
    val dismisser_: FocusRequester,
    val mutableStateBox_: MutableState<Boolean>
){
    suspend fun run(){
        // The flag becomes true only after the delay and the focus request.
        delay(650L)

        dismisser_.requestFocus()
        mutableStateBox_.value = true
    }
}
