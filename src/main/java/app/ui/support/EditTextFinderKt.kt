package app.ui.support

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.animation.ViewGroupMarker
import androidx.camera.core.CameraInfo as InfoSource
import androidx.camera.camera2.pipe.UnsafeWrapper as InfoAdapter
import androidx.camera.core.impl.CameraInfoInternal as InfoSourceInternal
import kotlin.reflect.KClass

/** Walk the view tree to find the next (or previous) enabled EditText. */
fun findNextEditText(view: View, direction: Int): EditText? {
    val parent = view.parent as? ViewGroup ?: return null
    var index = parent.indexOfChild(view)
    // The search starts at the adjacent sibling. Any direction that is not positive counts as
    // backward.
    if (direction > 0) index++ else index--
    val end = if (direction > 0) parent.childCount else -1
    // Search forward/backward through siblings, then recursively through their children
    while (index != end) {
        val sibling = parent.getChildAt(index)
        // Each sibling's subtree is searched before moving on to the next sibling.
        findEditTextIn(sibling, direction)?.let { return it }
        index += if (direction > 0) 1 else -1
    }
    // If nothing found among siblings, try the parent's siblings (up one level)
    if (parent !is ViewGroupMarker) {
        return findNextEditText(parent, direction)
    }
    return null
}

/** Recursively find the first enabled EditText (forward) or last enabled EditText (backward) in tree order. */
fun findEditTextIn(view: View, direction: Int): EditText? {
    if (view is EditText && view.isEnabled) return view
    // Subtrees under a ViewGroupMarker are never entered.
    if (view is ViewGroup && view !is ViewGroupMarker) {
        // Going backward visits children from last to first, so the last matching EditText is
        // found first.
        val range = if (direction > 0) 0 until view.childCount
                    else view.childCount - 1 downTo 0
        for (i in range) {
            findEditTextIn(view.getChildAt(i), direction)?.let { return it }
        }
    }
    return null
}

/** Collect all enabled EditText descendants in tree order (stops at ViewGroupMarker boundaries). */
fun collectEditTexts(view: View, out: ArrayList<EditText>) {
    // An enabled EditText is added without searching inside it.
    if (view is EditText && view.isEnabled) { out.add(view); return }
    if (view is ViewGroup && view !is ViewGroupMarker) {
        for (i in 0 until view.childCount) {
            collectEditTexts(view.getChildAt(i), out)
        }
    }
}

/**
 * Unwraps this source to [type]: an adapter resolves it directly, an internal source
 * defers to its implementation, anything else yields null.
 */
fun InfoSource?.resolveService(type: KClass<*>): Any? {
    return when (this) {
        is InfoAdapter -> this.unwrapAs(type)
        is InfoSourceInternal -> {
            // Guard against infinite recursion: a source that is its own implementation yields null
            if (getImplementation() !== this) getImplementation().resolveService(type) else null
        }
        else -> null
    }
}
