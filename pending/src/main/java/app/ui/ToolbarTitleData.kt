/*
 * Holds a toolbar title and its ToolbarCustomization as one value, with data-class equality and
 * copy.
 */
package app.ui

import customization.ToolbarCustomization

internal data class ToolbarTitleData(val text: String, val toolbarCustomization: ToolbarCustomization)
