package paging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A pager's state: its last layout, observable in layoutState. */
class PagerController(layout: PagerLayout) {
    @JvmField
    val layoutState: MutableState<Any?> = mutableStateOf(layout)

    fun layoutInfo(): PagerLayout = layoutState.value as PagerLayout
}
