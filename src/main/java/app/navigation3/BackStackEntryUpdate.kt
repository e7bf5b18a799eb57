/*
 * Pairs the back stack entry below the current one with the current entry, as NavigationHost
 * reports on each change. Either one may be null.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry

data class BackStackEntryUpdate(
    val previousEntry: NavBackStackEntry?,
    val currentEntry: NavBackStackEntry?
) {
    override fun toString(): String {
        return "NavBackStackEntryUpdate(previousBackStackEntry=" + previousEntry + ", currentBackStackEntry=" + currentEntry + ")"
    }
}
