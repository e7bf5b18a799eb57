/*
 * Routes an activity result to one of nineteen branches picked by kind, casting target and output
 * to the types that kind expects, so a mismatched pair fails at the cast. Most branches translate
 * the result for the target: promise results for kind 2, Google Pay status codes into analytics
 * events and view-model updates for kinds 5 and 7, bank-link outcomes into callback values for
 * kinds 10 and 11, and payment responses into ak.b_2 values forwarded to a DelegatingCallback for
 * kind 13. The final branch looks up a weakly held callback by result id and removes that id
 * afterwards.
 */
package app.launchers

import Tg.Q_2
import Tg.S_2
import Tg.Z_2
import Tg.y0_2

import U0.q0_2

import Ui.F_2
import Ui.U_2
import Ui.V_2
import Ui.a0_2

import Vj.J_2

import Xh.x_2

import Xj.y_2
import Xj.z_2

import Zk.C_2

import android.app.Activity
import android.net.Uri
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.n0_2

import com.canhub.cropper.CropImageActivity
import com.drpogodin.reactnativefs.ReactNativeFsModule
import com.facebook.react.bridge.Arguments
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

import ek.v_2

import app.account.ui.h4_2

import java.lang.ref.WeakReference

import app.ui.support.B7_2

import app.core4.i3
import app.core4.k3_2

import nk.h2_2

import app.address.K0_2
import app.address.L_2
import app.address.M_2
import app.address.N_2
import app.address.O_2
import app.address.P_2
import app.address.u0_2

import org.json.JSONObject

import pl.H_2

import payment.processing.u_2

import app.compose.d0_2

import zk.G_2

class ResultHandler(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        when (kind) {
            0 -> {
                (target as S_2).a(output as x_2)
            }

            1 -> {
                (target as S_2).a(output as x_2)
            }

            2 -> {
                val launcher = target as Q_2
                val result = output as Xh.t_2
                val callback = launcher.a
                // Each outcome reaches the callback's promise only when one is set, and a null
                // promise drops it. Cancellation goes through G3.a_2.v with the Canceled code,
                // while failure resolves the promise with a value built from the Failed code and
                // the error instead of rejecting it.
                when (result) {
                    is Xh.q_2 -> {
                        val promise = callback.c
                        if (promise != null) {
                            G3.a_2.v(Xg.d_2.Canceled, "The flow has been canceled", promise)
                        }
                    }

                    is Xh.s_2 -> {
                        val promise = callback.c
                        promise?.resolve(i3.c(Xg.d_2.Failed.toString(), result.a))
                    }

                    is Xh.r_2 -> {
                        val promise = callback.c
                        promise?.resolve(
                            Arguments.createMap().apply {
                                putMap("session", B7_2.a(result.a))
                                putMap("token", k3_2.m(result.b))
                            }
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val cropKit = target as J7.c_2
                val result = output as ActivityResult
                val activity = (cropKit.a as a8.n).b as CropImageActivity
                // Any result code other than RESULT_OK skips the uri lookup and calls the
                // activity's p directly.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Fall back to the stored uri when the result carries none
                    (result.data?.data ?: cropKit.d as Uri?)?.also { uri ->
                        activity.g = uri
                        // The activity's g is set before the load starts, and when i is null the
                        // uri is stored but nothing is loaded. When neither the result nor the
                        // stored field holds a uri, p runs, as in the non-OK case.
                        activity.i?.setImageUriAsync(uri)
                    } ?: activity.p()
                } else {
                    activity.p()
                }
            }

            4 -> {
                val observer = target as Z_2
                val token = output as Ui.s_2
                observer.a.g.invoke(token, null)
            }

            5 -> {
                val activity = target as GooglePayLauncherActivity
                val eventReporter = activity.h
                // The !! throws NullPointerException when no result is delivered, before any
                // status is read.
                val result = output as Ab.a_2?
                val status = result!!.b
                val statusCode = status.a
                // 0 is success and 16 is cancellation; any other code is a failure
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        val statusMessage = status.b
                        hk.f_2.c(
                            eventReporter.value as hk.f_2,
                            hk.c_2.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                Pair("status_message", statusMessage ?: ""),
                                Pair("status_code", statusCode.toString())
                            ),
                            2
                        )
                        // Failure and cancellation both end by sending a value to the view model's
                        // k. Only failure is also logged, with a missing message replaced by an
                        // empty string in both the event and the exception text.
                        activity.m().k.b(Ui.r_2(RuntimeException("Google Pay failed with error $statusCode: ${statusMessage ?: ""}")))
                    } else {
                        activity.m().k.b(Ui.p_2.a)
                    }
                } else {
                    val paymentData = result.a as yb.l_2?
                    if (paymentData == null) {
                        // A success code without payment data is treated as a failure: it is
                        // logged as missing intent data and an error goes to k.
                        hk.f_2.c(eventReporter.value as hk.f_2, hk.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6)
                        activity.m().k.b(Ui.r_2(RuntimeException("Google Pay missing result data.")))
                    } else {
                        // JSONObject throws JSONException if the data in g is not valid JSON,
                        // before any work is started.
                        val paymentMethod = Vc.e_2.l(JSONObject(paymentData.g), null)
                        // The status bar color is read only up to API 34; on newer versions Bl.a_2
                        // receives null.
                        val statusBarColor = if (Build.VERSION.SDK_INT <= 34) {
                            activity.window?.statusBarColor
                        } else null
                        val arguments = Bl.a_2(
                            activity,
                            statusBarColor
                        )
                        val viewModel = activity.m()
                        Os.i_2.b(
                            n0_2.h(viewModel),
                            viewModel.j,
                            null,
                            F_2(
                                viewModel,
                                paymentMethod,
                                arguments,
                                null
                            ),
                            2
                        )
                    }
                }
            }

            6 -> {
                target as Mc.j_2
                output as V_2
            }

            7 -> {
                val activity = target as GooglePayPaymentMethodLauncherActivity
                val eventReporter = activity.h
                val result = output as Ab.a_2?
                val status = result!!.b
                val statusCode = status.a
                // 0 is success and 16 is cancellation; any other code is a failure
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        val statusMessage = status.b
                        val code = statusCode.toString()
                        hk.f_2.c(
                            eventReporter.value as hk.f_2,
                            hk.c_2.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                Pair("status_message", statusMessage ?: ""),
                                Pair("status_code", code)
                            ),
                            2
                        )
                        // Codes outside this list are additionally reported as unexpected
                        if (!listOf(8, 10, 17, 20, 405, 409, 412).contains(statusCode)) {
                            hk.f_2.c(
                                eventReporter.value as hk.f_2,
                                hk.e_2.GOOGLE_PAY_UNEXPECTED_STATUS_CODE,
                                null,
                                G3.a_2.o("status_code", code),
                                2
                            )
                        }
                        val viewModel = activity.m()
                        val exception = RuntimeException("Google Pay failed with error $statusCode: ${statusMessage ?: ""}")
                        // Worked mapping: status 7 gives error code 3 and, since 7 is not in the
                        // list above, also an unexpected-status event. Status 10 gives 2 with no
                        // extra event, and 405 gives 1.
                        val errorCode = when (statusCode) {
                            7 -> 3
                            10 -> 2
                            else -> 1
                        }
                        viewModel.h.m(null, U_2(errorCode, exception))
                    } else {
                        activity.m().h.m(null, Ui.S_2.a)
                    }
                } else {
                    val paymentData = result.a as yb.l_2?
                    if (paymentData != null) {
                        // Unlike kind 5, this success path passes the activity itself, not its
                        // view model, to n0_2.f and a0_2.
                        Os.i_2.b(n0_2.f(activity), null, null, a0_2(activity, paymentData, null), 3)
                    } else {
                        // Missing data is reported with error code 1, the same code as an ordinary
                        // failure.
                        hk.f_2.c(eventReporter.value as hk.f_2, hk.e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6)
                        val exception = RuntimeException("Google Pay failed with missing data.")
                        activity.m().h.m(null, U_2(1, exception))
                    }
                }
            }

            8 -> {
                val sheetStateHolder = target as J_2
                val result = output as Xj.A_2
                // The open flag is cleared before the result is inspected, so even the z_2
                // outcome, which does nothing else, leaves the sheet marked closed.
                sheetStateHolder.d.a.c(false, "SheetStateHolder_SHEET_IS_OPEN_KEY")
                when (result) {
                    is z_2 -> {}
                    is y_2 -> {
                        val state = result.b
                        // The order is c, then a with the new state, and b is invoked last, only
                        // when result.c is true and the state is a u_2.
                        sheetStateHolder.c.b(result.a)
                        sheetStateHolder.a.a(state)
                        if (result.c && state is u_2) {
                            val storeExpandedState = sheetStateHolder.b as Uj.c_2
                            storeExpandedState.invoke()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            9 -> {
                ReactNativeFsModule.a(target as ReactNativeFsModule, output as Uri)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = (target as G_2) as Function1<Any?, Any?>
                val result = output as ek.w_2
                // Cancellation maps to the shared ek.g_2.a, and a failure's a is wrapped in
                // ek.i_2. Success needs its bank account: a null c becomes an ek.i_2 wrapping
                // IllegalArgumentException, otherwise ek.h_2 gets success.a and the account's four
                // fields.
                val mapped: Any = when (result) {
                    is ek.t_2 -> ek.g_2.a
                    is ek.u_2 -> {
                        val success = result.a
                        val bankAccount = success.c
                        if (bankAccount == null) {
                            ek.i_2(IllegalArgumentException("instant debits data cannot be null"))
                        } else {
                            ek.h_2(
                                success.a,
                                bankAccount.a,
                                bankAccount.b,
                                bankAccount.c,
                                bankAccount.d
                            )
                        }
                    }
                    is v_2 -> ek.i_2(result.a)
                    else -> throw NoWhenBranchMatchedException()
                }
                callback.invoke(mapped)
            }

            11 -> {
                val callback = target as M1.x_2
                val result = output as ek.w_2
                val mapped: ek.s_2 = when (result) {
                    is ek.t_2 -> ek.o_2.a
                    is ek.u_2 -> {
                        val success = result.a
                        val data = success.b
                        // The payload is checked before the intent, so when both are null the
                        // error names the ACH payload. Only when both are present does the
                        // callback get ek.p_2 around ek.k_2.
                        if (data == null) {
                            ek.r_2(IllegalArgumentException("ACH payload cannot be null"))
                        } else {
                            val intent = success.a
                            if (intent == null) {
                                ek.r_2(IllegalArgumentException("StripeIntent cannot be null"))
                            } else {
                                val authorizationArgs = data.a
                                ek.p_2(
                                    ek.k_2(intent, authorizationArgs)
                                )
                            }
                        }
                    }
                    is v_2 -> ek.r_2(result.a)
                    else -> throw NoWhenBranchMatchedException()
                }
                callback.invoke(mapped)
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = (target as d0_2).value as Function1<Any?, Any?>
                callback.invoke(output)
            }

            13 -> {
                val observer = target as DelegatingCallback
                val response = output as jh.v_2
                // A t_2 response carries no object, only field errors derived from its exception
                // by h4_2.a. The u_2 and r_2 responses pass their a as the first argument.
                val paymentResult = when (response) {
                    is jh.t_2 -> {
                        val exception = response.b
                        val fieldErrors = h4_2.a(exception)
                        ak.b_2(null, 2, fieldErrors, false, null, null, 121)
                    }

                    is jh.u_2 -> {
                        val method = response.a
                        ak.b_2(method, 0, null, false, null, null, 126)
                    }

                    is jh.r_2 -> {
                        val result = response.a
                        ak.b_2(result, 3, null, false, null, null, 124)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // In DelegatingCallback, the branch for kinds other than 0 to 3 is the one that
                // casts its input to ak.b_2.
                observer.onActivityResult(paymentResult)
            }

            14 -> {
                val callback = target as q0_2
                val result = output as C_2
                callback.invoke(result)
            }

            15 -> {
                val activity = target as Stripe3ds2TransactionActivity
                val result = output as ak.b_2
                activity.l(result)
            }

            16 -> {
                val observer = target as y0_2
                val state = output as h2_2
                observer.a(state)
            }

            17 -> {
                val launcher = target as Ug.a_2
                val result = output as ok.y_2
                // The callback takes two arguments. Cancellation fills the first with an i3.b
                // value built from the Canceled code and leaves the second null, while x_2 leaves
                // the first null and passes its a as the second.
                val callback = launcher.a.e
                when (result) {
                    is ok.w_2 -> {
                        callback.invoke(
                            i3.b(
                                Xg.d_2.Canceled.toString(),
                                "The flow has been canceled."
                            ),
                            null
                        )
                    }

                    is ok.x_2 -> {
                        callback.invoke(null, result.a)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val activityRegistry = target as u0_2
                val result = output as M_2
                val callbacks = activityRegistry.c
                // Callbacks are held weakly by id, so an absent entry or a collected referent
                // drops the result.
                val reference = callbacks[result.id] as WeakReference<*>?
                if (reference != null) {
                    val activityCallback = reference.get() as K0_2?
                    if (activityCallback != null) {
                        // L_2 and K_2 results are rewrapped as N_2 and O_2, whose h supplies
                        // optional params that ok.t0_2.m turns into a map.
                        val callbackShape: P_2 = when (result) {
                            is L_2 -> N_2(result.b)
                            is app.address.K_2 -> O_2(result.b)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val params = callbackShape.h()
                        val map = if (params != null) ok.t0_2.m(params) else null
                        // N_2 always yields a pl.G_2, even when the map is null. O_2 with no
                        // params yields null, so a K_2 result whose wrapper's h returns null
                        // reaches no callback.
                        val resultData = when (callbackShape) {
                            is N_2 -> pl.G_2(map)
                            is O_2 -> if (map != null) H_2(map) else null
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (resultData != null) {
                            activityCallback.c?.invoke(resultData)
                        }
                    }
                }
                // The id is removed on every path, whether the reference was missing, cleared or
                // used, so each entry serves at most one result.
                callbacks.remove(result.id)
            }
        }
    }
}
