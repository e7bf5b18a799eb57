/*
 * Provides a check for StatusException with status 202, plus a suspend extension that wraps an
 * EventSource, transform and block in EventFlowBlock and passes it through Rs.
 */
package app.ui.support

import errors.StatusException
import events.EventFlowBlock
import events.EventSource

abstract class FlowUtils {

    companion object {
        /**
         * The safe cast makes any other throwable yield false.
         */
        @JvmStatic
        val Throwable.isStatus202: Boolean get() =
            (this as? StatusException)?.statusCode == 202

        @JvmStatic
        suspend fun EventSource.collectFlow(transform: (Any?) -> Any?, block: (Any?, Any?) -> Any?): Any? =
            Rs.m.q(Rs.e_2(
                EventFlowBlock(this, null, transform, block),
                ir.i_2.a,
                -2,
                Qs.a_2.SUSPEND,
            ))
    }
}
