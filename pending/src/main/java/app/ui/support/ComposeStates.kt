/*
 * Offers two static helpers. The composable remembers per-flow lambdas, seeds a state from one of
 * them and hands the flow plus a state-bound lambda to y1.g_2.h. The other links a result holder
 * into a fresh state object, then runs a callback against it.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.flow2.ErrorHandlingLambda
import app.flow2.ScopedBuilderLambda
import app.navigation3.DelegateFunction0

abstract class ComposeStates {

    companion object {
        @Composable
        @JvmStatic
        fun collectAsStateWithEffect(
            flow: Rs.v0_2,
        ): y1.d0_2 {
            // This value is always null. Remembering it under flow gives the combined lambda a
            // stable key.
            val error: AssertionError? = remember(flow) {
                null
            }

            val handlerLambda = remember(flow) {
                DelegateFunction0(8, flow)
            }

            // This lambda is rebuilt only when ir.i_2.a, flow or error changes.
            val combinedHandlerLambda = remember(ir.i_2.a, flow, error) {
                ErrorHandlingLambda(flow, error, null)
            }

            // The initial value comes from invoking handlerLambda once per flow. Recomposing with
            // the same flow reuses this state.
            val state = remember(flow) {
                y1.g_2.y(handlerLambda.invoke())
            }

            val effectLambda = remember(combinedHandlerLambda, state) {
                ScopedBuilderLambda(combinedHandlerLambda, state, null)
            }

            y1.g_2.h(flow, effectLambda)

            return state
        }

        @JvmStatic
        fun runWithResult(runnable: R2.i_2): R2.k_2 {
            // state is wired to a fresh R2.n and to outResult before g runs, so g can reach both
            // through it.
            val state = R2.h_2()
            val result = R2.n()
            state.c = result
            val outResult = R2.k_2(state)
            state.b = outResult
            state.a = runnable.javaClass

            // An exception from g goes to outResult.b.k instead of propagating, so callers still
            // get outResult. A null return leaves state.a as the runnable's class.
            try {
                val returned = runnable.g(state)
                if (returned != null) {
                    state.a = returned
                }
            } catch (exception: Exception) {
                outResult.b.k(exception)
            }

            return outResult
        }
    }
}
