/*
 * Routes one activity-result callback to one of five handlers chosen by kind, casting the output
 * and the target to the types that kind expects. Kind 0 passes the result to a plain function, and
 * kinds 1 to 3 unpack or map it before calling into the target. Every other kind passes the A_2
 * target and the result on through Os.i_2.b. Both equals and hashCode go through
 * getFunctionDelegate, so two instances compare by the function each kind resolves to rather than
 * by identity.
 */
package app.launchers

import Ph.c1_2
import Ph.u_2

import Vj.j0_2

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.n0_2

import kotlin.jvm.internal.FunctionAdapter

import app.payment3.A_2
import app.payment3.B_2
import app.payment3.C_2
import app.payment3.D_2
import app.payment3.z_2

import zk.H_2

class DelegatingCallback(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<Any?>, FunctionAdapter {
    /**
     * A kind that does not match the runtime types of output and target fails at the first cast
     * instead of falling through to another branch.
     */
    override fun onActivityResult(output: Any?) {
        if (kind == 0) {
            val result = output as LauncherResult
            @Suppress("UNCHECKED_CAST")
            val callback = target as Function1<Any?, Any?>
            callback.invoke(result)
        }
        else if (kind == 1) {
            val result = output as c1_2
            val owner = target as u_2

            val callback = owner.e
            // The result's a is applied to the owner's d, and only that combined value reaches the
            // owner's e.
            val combinedResult = result.a(owner.d as j0_2)
            (callback as Vg.h_2).a(
                combinedResult
            )
        }
        else if (kind == 2) {
            (target as H_2).invoke(output)
        }
        else if (kind == 3) {
            val result = output as mk.d_2
            val handler = (target as mk.o_2).b as Tg.m

            // Each of the three result subtypes maps to its own value for the handler's e, and
            // only the c_2 case carries data (its a, wrapped in D_2).
            when (result) {
                is mk.b_2 -> {
                    handler.e(C_2.a)
                }

                is mk.c_2 -> {
                    handler.e(D_2(result.a))
                }

                is mk.a_2 -> {
                    handler.e(B_2.a)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        else {
            // Any kind other than 0 to 3 lands here, so such an instance needs an A_2 target and
            // ak.b_2 results.
            val result = output as ak.b_2
            val viewModel = target as A_2
            Os.i_2.b(n0_2.h(viewModel), null, null, z_2(viewModel, result, null), 3)
        }
    }

    /**
     * Kind and class are ignored: any callback that is also a FunctionAdapter is equal when its
     * delegate equals this one's, and hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ActivityResultCallback<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> kotlin.jvm.internal.h_2(
                1, target as Function1<*, *>, Function1::class.java, "invoke",
                "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0
            )
            1 -> kotlin.jvm.internal.h_2(
                1, target as u_2, u_2::class.java, "onCustomerSheetResult",
                "onCustomerSheetResult(Lcom/stripe/android/customersheet/InternalCustomerSheetResult;)V", 0, 0
            )
            // Kind 2 is the only case that returns the target itself instead of an h_2 describing
            // a method on it.
            2 -> target as H_2
            3 -> kotlin.jvm.internal.h_2(
                1, target as mk.o_2, mk.o_2::class.java, "onPaymentResult",
                "onPaymentResult(Lcom/stripe/android/payments/paymentlauncher/InternalPaymentResult;)V", 0, 0
            )
            else -> kotlin.jvm.internal.h_2(
                1, target as A_2, A_2::class.java, "onPaymentFlowResult",
                "onPaymentFlowResult\$payments_core_release(Lcom/stripe/android/payments/PaymentFlowResult\$Unvalidated;)V",
                0, 0
            )
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
