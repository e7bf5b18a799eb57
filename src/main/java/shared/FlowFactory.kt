/*
 * Gives Java callers Compose's mutableStateOf as a static method.
 */
package shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FlowFactory {
    @JvmStatic
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
}
