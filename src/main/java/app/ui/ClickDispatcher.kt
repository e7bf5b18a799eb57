/*
 * Holds the branch number and the target that onClick casts in each branch.
 */
package app.ui

class ClickDispatcher(val type: Int, val target: Any)
