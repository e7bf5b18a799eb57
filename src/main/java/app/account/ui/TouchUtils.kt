/*
 * Forwards touch events from a view group to the nearest enclosing L_2, doing nothing when none
 * exists, and adapts any throwable to AppThrowable.
 */
package app.account.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.facebook.react.uimanager.L_2
import errors.AppThrowable
import errors.WrappedThrowable

/**
 * Returns the same instance when it is already an AppThrowable, and wraps it otherwise.
 */
val Throwable.appThrowable : AppThrowable get() = this as? AppThrowable ?: WrappedThrowable(this)

fun interceptTouchForRoot(group: ViewGroup, event: MotionEvent) {
    val root = findRootViewGroup(group)
    root?.e(group, event)
}

fun dispatchTouchToRoot(group: ViewGroup, event: MotionEvent) {
    val root = findRootViewGroup(group)
    root?.a(group, event)
}

/**
 * Starts at the group itself, so a group that is an L_2 is its own root. The walk stops at the
 * first match or a null parent, asserting that each parent is a View.
 */
private fun findRootViewGroup(group: ViewGroup): L_2? {
    var current: View? = group
    var latestValidRoot: L_2? = null
    while (current != null) {
        if (current is L_2) {
            latestValidRoot = current
            break
        }

        val parent = current.parent

        if (parent != null) {
            Conditions.assertTrue(parent is View)
            current = parent as View
        } else {
            current = null
        }
    }
    return latestValidRoot
}
