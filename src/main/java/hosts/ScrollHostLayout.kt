package hosts

import android.view.ViewGroup

/** A layout that knows the scrolling container it lives in, if any. */
fun interface ScrollHostLayout {
    fun scrollContainer(): ViewGroup?
}
