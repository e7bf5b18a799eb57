/*
 * Runs action whenever handle is called and ignores the LinkAnnotation; both type branches behave
 * the same.
 */
package app.signup

import androidx.compose.ui.text.LinkAnnotation

class ActionCallback(val action: () -> Unit, val type: Int) {
    fun handle(p: LinkAnnotation) {
        when (type) {
            0 -> { action.invoke() }
            else -> { action.invoke() }
        }
    }
}
