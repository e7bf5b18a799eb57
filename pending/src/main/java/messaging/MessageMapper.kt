/*
 * Maps one input to one output through IndexedFunction, whose index is fixed at construction and
 * picks a branch in invoke. Each branch casts the input to the type it expects. The branches cover
 * text cursor offsets, Android queries such as PROCESS_TEXT handlers, night mode and the enclosing
 * Activity, and small formatting helpers. One branch also builds an AttestationViewModel together
 * with its cache, request and reporting objects. A wrong input type for the chosen index fails
 * with ClassCastException at the cast.
 */
package messaging

import A2.M_2
import A2.T_2
import A2.W_2
import A2.p_2
import F2.C_2
import M0.l1_2
import a1.P0_2
import a1.g0_2
import a1.u_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.n0_2
import androidx.lifecycle.u0_2
import app.content.ContentCache
import app.dispatch.RequestFactory
import attestation.AttestationArguments
import attestation.AttestationViewModel
import attestation.DurationProviderFactory
import checkout.flow.DurationProvider
import com.stripe.android.attestation.AttestationActivity
import config.ClientConfigs
import elements.ElementEntry
import er.o_2
import expo.modules.notifications.UtilsKt
import factory.AppClientFactory
import ft.h_2
import ft.n
import ft.q_2
import gt.B_2
import javax.inject.Provider
import lambdas.IndexedLambda
import modules.ContextProviders
import app.compose.ui.X_2
import payments.PaymentMethodType
import q2.p0
import records.Record
import reporting.EventReporter
import requests.ContentRequester
import screen.ScreenState
import setup.SetupModule
import sources.BasicSource
import sources.Source
import x2.P_2
import x2.a0_2
import app.compose.s_2

/** A single-argument function whose behaviour is chosen by [index]. */
class IndexedFunction(val index: Int) : Function1<Any?, Any?> {

    /**
     * Any index from 29 upward, and any negative one, falls through to the Map.Entry branch at the
     * end; branches with nothing to return yield Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (index) {
            0 -> (input as PaymentMethodType).code
            1 -> {
                input as T_2
                u_2.b
                Unit
            }
            2 -> {
                input as C_2
                Unit
            }
            3 -> {
                val state = input as X_2
                val text = state.g.b
                val selection = state.f
                W_2.c
                // The cursor is the low 32 bits of the packed selection value, and the same mask
                // is applied again when the result is built.
                val cursor = (selection and 0xffffffffL).toInt()
                var start = -1
                // At cursor 0 there is nothing before it, so start stays -1 and the branch returns
                // null.
                if (cursor > 0) {
                    // Fall back to the previous code point when no boundary is found
                    val breaker = g0_2.v()
                    start = breaker?.b(cursor - 1, text) ?: -1
                    if (start < 0) start = Character.offsetByCodePoints(text, cursor, -1)
                }
                // The result spans backwards from the cursor: with cursor 5 and start 3 this
                // yields F2.f_2(2, 0).
                if (start != -1) F2.f_2((state.f and 0xffffffffL).toInt() - start, 0) else null
            }
            4 -> {
                val state = input as X_2
                val text = state.g.b
                val selection = state.f
                W_2.c
                // When g0_2.r returns -1 the result is null; otherwise the span runs forward, so
                // cursor 2 and end 6 give F2.f_2(0, 4).
                val end = g0_2.r((selection and 0xffffffffL).toInt(), text)
                if (end != -1) F2.f_2(0, end - (state.f and 0xffffffffL).toInt()) else null
            }
            5 -> {
                val state = input as X_2
                // Branches 5 to 8 share one pattern: a null position gives null. Odd indices
                // measure backward from the cursor in the first slot, while even ones measure
                // forward in the second.
                val position = state.e()
                if (position != null) {
                    W_2.c
                    F2.f_2((state.f and 0xffffffffL).toInt() - position.toInt(), 0)
                } else null
            }
            6 -> {
                val state = input as X_2
                val position = state.d()
                if (position != null) {
                    W_2.c
                    F2.f_2(0, position.toInt() - (state.f and 0xffffffffL).toInt())
                } else null
            }
            7 -> {
                val state = input as X_2
                val position = state.c()
                if (position != null) {
                    W_2.c
                    F2.f_2((state.f and 0xffffffffL).toInt() - position.toInt(), 0)
                } else null
            }
            8 -> {
                val state = input as X_2
                val position = state.b()
                if (position != null) {
                    W_2.c
                    F2.f_2(0, position.toInt() - (state.f and 0xffffffffL).toInt())
                } else null
            }
            9 -> {
                val list = input as List<*>
                P0_2.g
                // The list holds the Float value at index 0 and a Boolean at index 1, where true
                // selects Vertical; a shorter list throws IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) l1_2.Vertical else l1_2.Horizontal
                val value = list[0] as Float
                P0_2(orientation, value)
            }
            10 -> {
                val range = input as A2.f_2
                val item = range.a
                if (item is p_2) {
                    val styles = item.b()
                    // A second range is built only when the item is a p_2 whose styles have at
                    // least one of a through d set. It keeps range.b and range.c but swaps in
                    // styles.a, or a fresh M_2 when a is null. Otherwise o_2.a gets the range
                    // alone.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val style = (range.a as p_2).b()?.a ?: M_2()
                        return o_2.a(range, A2.f_2(style, range.b, range.c))
                    }
                }
                o_2.a(range)
            }
            11 -> {
                (input as a0_2).b(P_2.B, Unit)
                Unit
            }
            12 -> {
                // Activities handling PROCESS_TEXT that this app may start
                val context = input as Context
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                val result = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Entries from this app's own package are kept without checks. Others must be
                    // exported, and if they declare a permission, checkSelfPermission must return
                    // 0 (granted) for it.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) continue
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != 0) continue
                    }
                    result.add(info)
                }
                result
            }
            13 -> {
                val builder = input as h_2
                // Only these four flags of the builder are touched, each set to true.
                builder.e = true
                builder.c = true
                builder.d = true
                builder.a = true
                Unit
            }
            14 -> (input as Record).value
            15 -> ((input as Source) as BasicSource).resolve()
            16 -> (input as String).length == 0
            17 -> {
                // Night mode is active
                val resources = input as Resources
                (resources.configuration.uiMode and 0x30) == 32
            }
            18 -> {
                input as Resources
                false
            }
            19 -> (input as ElementEntry).value
            20 -> {
                x2.X_2.a(input as a0_2)
                Unit
            }
            21 -> ScreenState.copyOf(input as ScreenState, null, null, null, null, null, 31)
            22 -> ScreenState.copyOf(input as ScreenState, null, null, null, null, null, 59)
            23 -> UtilsKt.a(input as Bundle)
            24 -> {
                var context: Context? = (input as s_2).f(p0.b) as Context
                var activity: Activity? = null
                // Unwraps ContextWrapper layers until an Activity appears; if the chain ends at a
                // context that is not a wrapper, the result is null.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity
            }
            25 -> {
                val extras = input as U3.c_2
                AttestationActivity.i
                val args = n0_2.b(extras).a("attestation_args") as AttestationArguments?
                    ?: throw Ls.e_2("No args received for AttestationActivity", 0)
                val application = extras.a(u0_2.d) as Application
                val argsLambda = expo.modules.notifications.notifications.background.a_2(5, args)
                val tags = er.n.w0(args.tags)
                val module = SetupModule(3)
                val provider: Provider<*> = Em.c_2.b(DurationProviderFactory.INSTANCE)
                AttestationViewModel.Companion
                // The reporter and the requester each get their own ContentCache and
                // RequestFactory. These are built from separate ContextProviders.provide calls but
                // share the same config, application, argument lambda and tags.
                val client = AppClientFactory.create(application)
                val context = ContextProviders.provide(module)
                val cacheContext = ContextProviders.provide(module)
                val config = ClientConfigs.DEFAULT
                val cache = ContentCache(config, cacheContext)
                val requestFactory = RequestFactory(application, argsLambda, tags)
                // The duration provider comes from the provider wrapped around
                // DurationProviderFactory.INSTANCE and is cast, so an object of another type fails
                // here.
                val durationProvider = provider.get() as DurationProvider
                val reporter = EventReporter(cache, requestFactory, durationProvider)
                val requesterContext = ContextProviders.provide(module)
                val requesterCache = ContentCache(config, requesterContext)
                val requesterFactory = RequestFactory(application, argsLambda, tags)
                val requester = ContentRequester(requesterCache, requesterFactory)
                AttestationViewModel(client, context, reporter, requester)
            }
            26 -> {
                input as String
                Unit
            }
            // Two-digit lowercase hex of the byte
            27 -> (((input as Byte).toInt() and 0xff) + 256).toString(16).substring(1)
            28 -> {
                val builder = input as ct.a_2
                // Registers five names in this order, each paired with an IndexedLambda whose
                // index runs from 18 to 22, wrapped in q_2.
                ct.a_2.a(builder, "JsonPrimitive", q_2(IndexedLambda(18)))
                ct.a_2.a(builder, "JsonNull", q_2(IndexedLambda(19)))
                ct.a_2.a(builder, "JsonLiteral", q_2(IndexedLambda(20)))
                ct.a_2.a(builder, "JsonObject", q_2(IndexedLambda(21)))
                ct.a_2.a(builder, "JsonArray", q_2(IndexedLambda(22)))
                Unit
            }
            else -> {
                // The key must be a String and the value an n. The key goes through B_2.a into the
                // builder before the colon and the value's string form are appended.
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as n
                val builder = StringBuilder()
                B_2.a(key, builder)
                builder.append(':').append(value).toString()
            }
        }
    }
}
