/*
 * Walks a tree of p0 nodes depth-first and writes an index into z_2 values held by each n0_2
 * node's e and f objects. It checks six fields of those objects: n, b, e, C, Z and U0. A styled
 * flag passes down the recursion, so once a node or any ancestor has one of those fields set, its
 * descendants do too. An n0_2 node reached with the flag still false gets a new z_2 holding the
 * index. That value goes in field b or n of its f object, depending on the node type. An M_2 node
 * ends the walk at that point.
 */
package app.core4

import V6.B0_2
import V6.C_2
import V6.K_2
import V6.M_2
import V6.P_2
import V6.T_2
import V6.U_2
import V6.V_2
import V6.W_2
import V6.h0_2
import V6.l0_2
import V6.n0_2
import V6.p0
import V6.q0_2
import V6.x_2
import V6.z_2

/**
 * Returns true if f or e has any of n, b, e, U0, C or Z set, and false when both objects are null.
 */
fun hasNestedStyle(element: n0_2): Boolean {
    val main = element.f
    val inherited = element.e
    if (main == null && inherited == null) { return false }
    if (main != null) {
        if (main.n != null || main.b != null) { return true }
        if (main.e != null || main.U0 != null || main.C != null || main.Z != null) { return true }
    }
    if (inherited == null) { return false }
    return (inherited.n != null || inherited.b != null || inherited.e != null || inherited.U0 != null || inherited.C != null || inherited.Z != null)
}

fun setIndex(value: q0_2?, index: Int) {

    // The z_2.c instance is never written, and null or non-z_2 values are left unchanged.
    if (value is z_2 && value != z_2.c) {
        value.a = index
    }
}

fun setStyleIndex(style: h0_2?, index: Int) {

    if (style == null) return
    setIndex(style.n, index)
    setIndex(style.b, index)
    setIndex(style.e, index)
    setIndex(style.C, index)
    setIndex(style.Z, index)
    setIndex(style.U0, index)
}

fun applyIndex(element: p0, index: Int, inherited: Boolean) {

    // An M_2 node stops the walk here, so none of its children are visited either.
    val recurse = element !is M_2
    if (!recurse) return

    var styled: Boolean = inherited

    if (element is n0_2) {
        // Once styled is true it stays true for the whole subtree below this node.
        styled = inherited || hasNestedStyle(element)

        // Existing values in both objects receive the index before the check for a missing style.
        setStyleIndex(element.e, index)
        setStyleIndex(element.f, index)

        // Elements without any style of their own get one carrying the value
        if (!styled) {
            // A new h0_2 is stored back on the element so the value persists; for n0_2 types not
            // listed below, f ends up created but empty.
            val style = element.f ?: h0_2().also { element.f = it }
            val value = z_2(index)
            when (element) {
                is P_2, is x_2, is C_2, is V_2,
                is W_2, is K_2, is U_2, is T_2 -> {
                    style.b = value
                    style.a = 1L
                }
                is B0_2 -> {
                    style.n = value
                    style.a = 4096L
                }
            }
        }
    }

    if (element is l0_2) {
        for (child in element.a()) {
            // Children inherit the styled flag, so a styled ancestor stops new values being added
            // below it.
            applyIndex(child, index, styled)
        }
    }
}
