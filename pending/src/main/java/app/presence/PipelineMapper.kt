package app.presence

import android.util.Log
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to [delegate] after the transformation or filter selected by [mode].
 */
class PipelineMapper(
    val delegate: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Defaults to mode 4, which forwards the b field of Mi.h_2.
     */
    constructor(delegate: FlowCollector<Any?>) : this(delegate, 4)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as B3.s0_2
                // j0_2 rethrows its stored error and d_2 unwraps its data; the other two states
                // abort.
                val data = when (state) {
                    is B3.j0_2 -> throw state.b
                    is B3.d_2 -> state.b
                    is B3.f0_2, is B3.v0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                delegate.emit(data)
            }
            1 -> {
                // A null status counts as Active, like RequiresAction; only Succeeded yields
                // Success.
                val status = value as StripeIntent.Status?
                val result = status?.let {
                    when (it) {
                        StripeIntent.Status.RequiresAction -> Dk.t_2.Active
                        StripeIntent.Status.Succeeded -> Dk.t_2.Success
                        StripeIntent.Status.Canceled,
                        StripeIntent.Status.Processing,
                        StripeIntent.Status.RequiresConfirmation,
                        StripeIntent.Status.RequiresPaymentMethod,
                        StripeIntent.Status.RequiresCapture -> Dk.t_2.Failed
                    }
                } ?: Dk.t_2.Active
                delegate.emit(result)
            }
            2 -> {
                val selection = value as wk.w_2
                // Only u_2, m or the j_2.b instance pass.
                if (selection is wk.u_2 || selection is wk.m || selection == wk.j_2.b) {
                    delegate.emit(value)
                }
            }
            3 -> {
                if (value as Boolean) delegate.emit(value)
            }
            4 -> delegate.emit((value as Mi.h_2).b)
            5 -> delegate.emit((value as Mi.h_2).g)
            6 -> if (value != null) delegate.emit(value)
            7 -> if (value is ih.f_2) delegate.emit(value)
            8 -> delegate.emit((value as ih.g_2).a())
            9 -> if (value is ih.f_2) delegate.emit(value)
            10 -> {
                val items = value as ih.f_2
                delegate.emit(ih.d_2(items.a as List<*>, items.b))
            }
            11 -> delegate.emit((value as app.layout3.U1_2).isValid())
            12 -> {
                // Only the first element is examined. An empty list, or an entry whose b is false,
                // emits nothing, whereas mode 13 emits null.
                val pair = (value as List<*>).firstOrNull() as Pair<*, *>?
                val entry = pair?.second as ul.a_2?
                val text = entry?.takeIf { it.b }?.a
                if (text != null) delegate.emit(text)
            }
            13 -> {
                val entry = (value as ul.a_2).takeIf { it.b }
                delegate.emit(entry?.a)
            }
            14 -> {
                // Only the first pair keyed by pl.v0_2.w counts. A value other than "true" in any
                // letter case gives RequestNoReuse, and no such pair gives NoRequest.
                val reuse = (value as List<*>)
                    .filter { (it as Pair<*, *>).first == pl.v0_2.w }
                    .map { ((it as Pair<*, *>).second as ul.a_2).a.toBoolean() }
                    .map { requested ->
                        if (requested) wk.h_2.RequestReuse else wk.h_2.RequestNoReuse
                    }
                    .firstOrNull() ?: wk.h_2.NoRequest
                delegate.emit(reuse)
            }
            // With duplicate keys, the later pair's value wins.
            15 -> delegate.emit((value as List<Pair<Any?, Any?>>).toMap())
            else -> {
                // Any mode outside 0 to 15 lands here. Identifiers that throw are logged, and they
                // are dropped along with null ones, so the list can be shorter than the input.
                val identifiers = ArrayList<Any>()
                for (entry in value as List<G.o_2>) {
                    val pipeId = entry.a
                    val identifier = try {
                        app.ui.support.Y4_2.a(pipeId, null, null)
                    } catch (exception: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", exception)
                        null
                    }
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
                delegate.emit(identifiers)
            }
        }
    }
}
