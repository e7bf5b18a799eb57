/*
 * Stores two untyped slots that each method casts to the types it expects, so one class serves
 * several roles. These are a position index table with -1 for unset entries plus a list of tracked
 * items, a pending node list drained into tree-draw dispatch, a view-to-window transform builder,
 * a lock-guarded callback chain, and single-call adapters for its interfaces. The constructor used
 * decides what the slots hold, and a method called on slots of the wrong type fails with a
 * ClassCastException or NullPointerException.
 */
package app.address

import Ik.H3_2

import android.content.Context
import android.graphics.Matrix
import android.view.View

import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.tasks.Task

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Provider

import app.ui.support.R5_2

import org.maplibre.android.style.layers.FillLayer

import p2.S0_2

import q2.M0_2

/** Holds two untyped slots whose meaning depends on which member is used. */
class ViewSlotHolder(
    var first: Any?,
    var second: Any?
) : ViewModelFactory, M0_2, rc.g_2, ua.b_2, Iu.e_2, xb.d_2 {
    /**
     * Both slots stay null here; ensureCapacity creates the table on first use, while expandRange
     * and collapseRange do nothing until it exists.
     */
    constructor() : this(null, null)

    // Each kind prepares the slots for a different use.
    constructor(kind: Int) : this(null, null) {
        // Kind 7 leaves both slots null and kind 8 fills them with empty hash maps. Kind 9 gives
        // the object in second a new lock and puts a w_2 in first for removeCallback. Any other
        // kind creates the 16-slot node list that flushPendingNodes reads.
        when (kind) {
            7 -> {}
            8 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            9 -> {
                val lock = ReentrantLock()
                second = wm.a_2(lock, null)
                first = com.facebook.react.uimanager.w_2(8)
            }
            else -> first = z1.b_2(0, arrayOfNulls<p2.O_2>(16))
        }
    }

    /**
     * Each call builds a new value from the Context held by first's H3_2 and a fresh get() from
     * the provider in second.
     */
    override fun get() = ta.e_2((first as H3_2).a as Context, (second as fq.a_2<*>).get() as r5.s_2)

    override fun onComplete(task: Task<*>) {
        val owner = first as yc.b_2
        val listener = second as xb.i_2
        // The listener is removed while holding owner.f's monitor, so the removal cannot
        // interleave with other blocks synchronized on that object.
        synchronized(owner.f) {
            owner.e.remove(listener)
        }
    }

    /**
     * first must be a Provider whose component graph supplies two dependencies, and second the
     * AddressViewModelArgs; the application comes from the extras and modelClass is ignored.
     */
    override fun createViewModel(modelClass: Class<*>, extras: U3.d_2): AddressViewModel {
        val component = (first as Provider<*>).get() as vk.c_2
        val application = R5_2.a(extras)
        val args = second as AddressViewModelArgs
        val graph = component.a
        return AddressViewModel(
            (graph.f as Em.h_2).get() as hl.e_2,
            args,
            (graph.e as Em.h_2).get() as pk.d_2,
            application
        )
    }

    override fun w() {
        val style = second as b3.j_2
        val layer = first as FillLayer
        // Three cases pick the fill-pattern value: the string in f when style.a is false, the
        // "value" entry of the map in e when h() is true, and otherwise the object in d.
        if (!style.a) layer.d(ku.b_2(style.f as String, "fill-pattern"))
        else if (style.h()) layer.d(ku.b_2((style.e as ReadableMap).getString("value"), "fill-pattern"))
        else layer.d(ku.b_2(style.d as ju.g_2, "fill-pattern"))
    }

    /**
     * Both slots must hold rc.f_2 instances; each is asked once for its result and the two are
     * combined into a new qc.g0_2.
     */
    override fun e() = qc.g0_2(
        (first as rc.f_2).e() as qc.s_2,
        (second as rc.f_2).e() as qc.h0_2
    )

    /**
     * Grows the index table so that n is a valid index, with every new entry set to -1 for unset.
     */
    fun ensureCapacity(n: Int) {
        val indices = first as IntArray?
        if (indices == null) {
            // First use: n = 4 gives max(4, 10) + 1 = 11 entries, so a small table still has room
            // for indices 0 to 10.
            val created = IntArray(maxOf(n, 10) + 1)
            first = created
            Arrays.fill(created, -1)
            return
        }
        if (n >= indices.size) {
            var newSize = indices.size
            // Doubling from the current size: size 11 with n = 30 goes to 22, then 44, so the
            // table becomes 44 entries.
            while (newSize <= n) newSize *= 2
            val grown = IntArray(newSize)
            first = grown
            System.arraycopy(indices, 0, grown, 0, indices.size)
            // Only the copied prefix keeps old values; everything from the old size onward is set
            // to -1.
            Arrays.fill(grown, indices.size, grown.size, -1)
        }
    }

    /**
     * Opens a gap of count entries at position, shifting later entries right and moving tracked
     * item positions with them. Nothing happens if the table is absent or position is past its
     * end.
     */
    fun expandRange(position: Int, count: Int) {
        val indices = first as IntArray?
        if (indices != null && position < indices.size) {
            val end = position + count
            // Growing first guarantees index end exists; the shift then drops the last count
            // entries of the possibly larger table.
            ensureCapacity(end)
            val current = first as IntArray
            // Example: with size 11, position 2 and count 3, entries 2 to 7 move into 5 to 10,
            // then entries 2 to 4 become -1.
            System.arraycopy(current, position, current, end, current.size - position - count)
            Arrays.fill(first as IntArray, position, end, -1)
            val b = second as ArrayList<*>?
            if (b != null) {
                for (i in b.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[i] as z5.a0_2
                    val v = item.a
                    // Items at or past position move by count, so an item at 6 becomes 9; items
                    // before position keep their value.
                    if (v >= position) item.a = v + count
                }
            }
        }
    }

    /**
     * Removes count entries at position by shifting later entries left, and drops tracked items
     * that pointed into the removed range.
     */
    fun collapseRange(position: Int, count: Int) {
        val indices = first as IntArray?
        if (indices != null && position < indices.size) {
            val end = position + count
            ensureCapacity(end)
            val current = first as IntArray
            // Example: position 2 with count 3 copies entries 5 onward down to 2, and the freed
            // last 3 entries are then set to -1.
            System.arraycopy(current, end, current, position, current.size - position - count)
            val updated = first as IntArray
            Arrays.fill(updated, updated.size - count, updated.size, -1)
            val b = second as ArrayList<*>?
            if (b != null) {
                for (i in b.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[i] as z5.a0_2
                    val v = item.a
                    if (v >= position) {
                        // Items inside the removed range, such as 3 here, are deleted, while later
                        // ones shift down, so 7 becomes 4. Walking backwards keeps removeAt from
                        // skipping an item.
                        if (v < end) (second as ArrayList<*>).removeAt(i)
                        else item.a = v - count
                    }
                }
            }
        }
    }

    /**
     * Keeps the table's size but marks every entry unset, and drops the tracked item list
     * entirely.
     */
    fun clearIndices() {
        (first as IntArray?)?.fill(-1)
        second = null
    }

    /**
     * Drains the pending node list in first and runs tree-draw dispatch for each flagged node,
     * reusing the scratch array kept in second.
     */
    fun flushPendingNodes() {
        val k = first as z1.b_2<p2.O_2>
        k.o(S0_2.b)
        var size = k.c
        // The scratch array is reused when it can hold every node; otherwise it is replaced by one
        // of at least 16 entries.
        var array = second as Array<p2.O_2?>?
        if (array == null || array.size < size) array = arrayOfNulls<p2.O_2>(maxOf(16, size))
        // second is null while the loop runs, so a nested call made during dispatch allocates its
        // own array instead of overwriting this one.
        second = null
        for (i in 0 until size) array[i] = k.a[i]
        // The nodes are copied out before k.h() runs, so the loop walks this snapshot rather than
        // k itself.
        k.h()
        size--
        while (-1 < size) {
            val node = array[size]!!
            if (node.a1) dispatchTreeDraw(node)
            array[size] = null
            size--
        }
        second = array
    }

    /**
     * Accumulates into fs the offsets of view and all its ancestors, root first, using first as a
     * scratch float array that is overwritten at every step.
     */
    fun transformRecursive(view: View, fs: FloatArray) {
        val temp = first as FloatArray
        val parentView = view.parent
        // Recursing before adding this view's own offsets folds the ancestors into fs first; each
        // level then adds its negated scroll and its left and top within the parent.
        if (parentView is View) {
            transformRecursive(parentView, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            V1.M_2.d(temp)
            V1.M_2.i(temp, scrollX, scrollY)
            q2.i0_2.u(fs, temp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            V1.M_2.d(temp)
            V1.M_2.i(temp, left, top)
            q2.i0_2.u(fs, temp)
        } else {
            // The root has no View parent, so its window location from getLocationInWindow
            // replaces left and top; second must be an IntArray of at least two entries.
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            V1.M_2.d(temp)
            V1.M_2.i(temp, scrollX, scrollY)
            q2.i0_2.u(fs, temp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            V1.M_2.d(temp)
            V1.M_2.i(temp, left, top)
            q2.i0_2.u(fs, temp)
        }
        // The view's own matrix is folded in last and is skipped when it is the identity.
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            V1.F_2.H(matrix, temp)
            q2.i0_2.u(fs, temp)
        }
    }

    /**
     * Entry point for the interface: fs goes through V1.M_2.d once here, then transformRecursive
     * folds in every level.
     */
    override fun a(view: View, fs: FloatArray) {
        V1.M_2.d(fs)
        transformRecursive(view, fs)
    }

    /**
     * Looks for the first entry whose c is runnable, following each entry's a link, while holding
     * the lock from second.
     */
    fun removeCallback(runnable: Runnable) {
        val b = second as wm.a_2
        val lock = b.e
        lock.lock()
        var removed: Gc.t_2? = null
        try {
            var ref = b.a
            while (ref != null) {
                if (ref.c === runnable) {
                    removed = ref.a()
                    break
                }
                ref = ref.a
            }
        } finally {
            lock.unlock()
        }
        // removeCallbacks runs only when a match was found, and only after the lock is released.
        if (removed != null) {
            (first as com.facebook.react.uimanager.w_2).removeCallbacks(removed)
        }
    }

    companion object {
        /** Visits a node and its children, notifying the modifier nodes of kind 0x100 once the node is settled. */
        @JvmStatic
        fun dispatchTreeDraw(node: p2.O_2) {
            // A node whose b1 is zero is skipped together with its whole subtree.
            if (node.b1 > 0) {
                // n0 calls happen only when the node is Idle, p() and q() are false, c1 is not set
                // and J() is true; children are visited either way.
                if (node.Z.d == p2.I_2.Idle && !node.p() && !node.q() && !node.c1 && node.J()) {
                    val head = node.Y.g as O1.r_2
                    // Bit 0x100, which is 256, the kind also passed to p2.p_2.w, must be set in
                    // head.d or the whole scan is skipped.
                    if ((head.d and 0x100) != 0) {
                        var current: O1.r_2? = head
                        while (current != null) {
                            if ((current.c and 0x100) != 0) {
                                var pending: O1.r_2? = current
                                var stack: z1.b_2<O1.r_2>? = null
                                while (pending != null) {
                                    // A t_2 gets n0 called with the value p2.p_2.w returns for
                                    // kind 256.
                                    if (pending is p2.t_2) {
                                        pending.n0(p2.p_2.w(pending, 256))
                                    } else if ((pending.c and 0x100) != 0 && pending is p2.o_2) {
                                        var child = pending.p
                                        var count = 0
                                        while (child != null) {
                                            if ((child.c and 0x100) != 0) {
                                                // The first matching child becomes pending. From the
                                                // second match on, pending and each further match go
                                                // onto a stack created lazily with 16 slots.
                                                if (++count == 1) {
                                                    pending = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = z1.b_2(0, arrayOfNulls<O1.r_2>(16))
                                                    }
                                                    if (pending != null) {
                                                        stack.b(pending)
                                                        pending = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.f
                                        }
                                        // Exactly one match lets the loop continue straight into
                                        // that child without touching the stack.
                                        if (count == 1) continue
                                    }
                                    // When zero or several children matched, pending is replaced
                                    // by p2.p_2.e(stack), and the inner loop ends once that yields
                                    // null.
                                    pending = p2.p_2.e(stack)
                                }
                            }
                            // The chain walk stops at the first node whose d no longer has the
                            // 0x100 bit.
                            if ((current.d and 0x100) == 0) break
                            current = current.f
                        }
                    }
                }
                // a1 is cleared whether or not n0 was called, so flushPendingNodes skips this node
                // until a1 is set again.
                node.a1 = false
                val children = node.y()
                val content = children.a
                val size = children.c
                // Children are visited recursively in their stored order, each going through the
                // same b1 and settled checks.
                for (i in 0 until size) dispatchTreeDraw(content[i] as p2.O_2)
            }
        }
    }
}
