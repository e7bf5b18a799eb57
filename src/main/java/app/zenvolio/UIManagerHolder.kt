package app.zenvolio

import com.facebook.react.bridge.UIManager

/**
 * Holds the React UI manager that resolves a view tag to its native view, when there is one.
 */
open class UIManagerHolder(val uiManager: UIManager?)
