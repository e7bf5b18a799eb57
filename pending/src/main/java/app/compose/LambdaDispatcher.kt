/*
 * Implements one-argument callbacks inside a single Function1, where each invocation casts its
 * argument to the type that branch expects. Each branch then returns Unit, null, a copied state or
 * a derived value. Several branches handle CvcInput: they check whether it is complete, read its
 * value once complete, and build CardDetails from a list of key/input pairs.
 */
package app.compose

import app.layout3.CardPickerState
import A2.T_2
import app.payment.tasks.SheetUiState
import app.session.state.Success
import E0.a1_2
import E0.r_2
import E0.w_2
import F0.e_2
import app.ui2.ButtonUiState
import app.ui2.ButtonEvent
import n2.D0_2
import x2.a0_2
import x2.X_2
import forms.CvcInput
import card.CardState
import details.CardDetails

// Several small callbacks in one class; `kind` selects which one runs.
class LambdaDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * A kind outside 0..21 falls to the else branch, and an argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val o=p1 as ActionItem; (o.onAction)?.invoke(); return Unit }
            1 -> { val o=p1 as CardState; return o.copy(error=null) }
            2 -> { val o=p1 as T_2; return Unit }
            3 -> { val o=p1 as a0_2; return Unit }
            4 -> { val o=p1 as D0_2; return Unit }
            5 -> { val o=p1 as T_2; return Unit }
            6 -> { val o=p1 as w_2; return r_2.c(a1_2.e(e_2.A(300, 0, null, 6), 0.0f, 2), a1_2.f(e_2.A(300, 0, null, 6), 0.0f, 2)) }
            7 -> { val o=p1 as a0_2; X_2.a(o); return Unit }
            8 -> { val o=p1 as String; return Unit }
            9 -> { val o=p1 as String; return Unit }
            // Integer division truncates toward zero, so 10 gives 2 and -5 gives -1.
            10 -> { val o=p1 as Int; return o / 4 }
            11 -> { val o=p1 as SheetUiState; return o.copy(result=Success(null)) }
            12 -> { val o=p1 as ButtonEvent; return Unit }
            // An incomplete input yields an empty string here, whereas kinds 18 and 19 return
            // null.
            13 -> { val o=p1 as CvcInput; return (o.takeIf { it.isComplete }?.value).orEmpty() }
            14 -> { val o=p1 as CvcInput; return o.isComplete }
            15 -> { val o=p1 as CvcInput; return o.isComplete }
            16 -> { val o=p1 as CvcInput; return o.isComplete }
            // An empty list counts as complete.
            17 -> { val o=p1 as List<Pair<*, *>>; return if (o.isNotEmpty()) o.all { (it.second as CvcInput).isComplete } else true }
            18 -> { val o=p1 as CvcInput; return o.takeIf { it.isComplete }?.value }
            19 -> { val o=p1 as CvcInput; return o.takeIf { it.isComplete }?.value }
            // Returns null unless every input is complete. With duplicate keys, associate keeps
            // the last value, and a missing key leaves that CardDetails field null.
            20 -> { val o=p1 as List<Pair<*, *>>; return o.takeIf { it.all { (it.second as CvcInput).isComplete } }?.associate { it.first to (it.second as CvcInput).value }?.let { m -> CardDetails(last = m[CardPickerState.LAST] as String?, month = m[CardPickerState.MONTH] as String?, first = m[CardPickerState.FIRST] as String?, pan = m[CardPickerState.PAN] as String?, year = m[CardPickerState.YEAR] as String?, cvc = m[CardPickerState.CVC] as String?) } }
            21 -> { val o=p1 as ButtonUiState?; return null }
            else -> { val o=p1 as ButtonUiState?; return o?.copyWithEnabled(false) }
        }
    }
}
