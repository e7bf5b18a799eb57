/*
 * Holds the branch number and the target that onLayoutChange casts and acts on.
 */
package app.ui

class LayoutChangeDispatcher(val type: Int, val target: Any)
