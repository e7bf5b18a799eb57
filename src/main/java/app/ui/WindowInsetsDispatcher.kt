/*
 * Holds the kind code and target that onApplyWindowInsets switches on and casts; neither can
 * change after construction.
 */
package app.ui

internal class WindowInsetsDispatcher(val kind: Int, val target: Any)
