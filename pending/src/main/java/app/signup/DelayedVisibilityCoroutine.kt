package app.signup

import Os.G_2
import T1.I_2
import app.compose.d0_2

class DelayedVisibilityCoroutine(
    val dismisser_: I_2,
    val mutableStateBox_: d0_2<Boolean>
){
    suspend fun run(){
        // The flag becomes true only after G_2.k(650L) and the dismissal finish.
        G_2.k(650L)

        I_2.a(dismisser_)
        mutableStateBox_.setValue(true)
    }
}
