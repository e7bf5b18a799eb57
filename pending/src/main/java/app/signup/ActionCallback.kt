package app.signup

import A2.p_2

class ActionCallback(val action: () -> Unit, val type: Int) {
    fun handle(p: p_2) {
        // Both types just run the action, and the argument p is ignored.
        when (type) {
            0 -> { action.invoke() }
            else -> { action.invoke() }
        }
    }
}
