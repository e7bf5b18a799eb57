/*
 * Runs one of 29 actions chosen by the integer selector, using the two values captured at
 * construction. Selectors 0 through 28 each have their own branch, and any other value reaches the
 * final branch. Each branch casts first and second to the types it expects, then either returns a
 * computed value or performs a side effect and returns Unit. The casts are unchecked, so a
 * mismatched pair only shows up when invoke runs, not when the runner is built.
 */
package app.checkout.util

import A2.W_2
import Bk.A_2
import Bl.f0_2
import Rs.x0_2
import U0.Y_2
import U0.r0_2
import Ui.d0_2
import V0.J_2
import Vj.E_2
import a1.W0_2
import a1.t0_2
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.textclassifier.TextClassification
import com.jalderix.nitro.core.Promise
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import app.data.C_2
import et.T_2
import expo.modules.camera.ExpoCameraView
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Required
import app.input.N0_2
import app.account.ui.a5_2
import app.account.ui.h4_2
import app.account.ui.i4_2
import app.account.ui.q3_2
import app.account.ui.r3_2
import java.util.Locale
import app.dispatch7.l0_2
import app.ui.support.J4_2
import kotlin.jvm.internal.Ref
import app.bridge7.M4_2
import no.i1_2
import q2.A2_2
import q2.K1_2
import q2.b2_2
import payment.sheet.G_2
import app.compose.y_2

/**
 * Runs the action selected by [kind] on the two captured values [first] and [second].
 */
@Suppress("UNCHECKED_CAST")
class ActionRunner(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {

    /**
     * Builds a selector-11 runner: uriHandler becomes first and range becomes second, which
     * matches the casts in branch 11.
     */
    constructor(linkScope: W0_2, range: A2.f_2<*>, uriHandler: A2_2) : this(uriHandler, 11, range)

    override fun invoke(): Any? {
        when (kind) {
            // Calls first with the a property of second and returns true, whatever that call
            // returned.
            0 -> {
                (first as (Any?) -> Any?).invoke((second as A2.f_2<*>).a)
                return true
            }
            1 -> {
                return ExpoCameraView.e(first as On.a_2, second as ExpoCameraView)
            }
            2 -> {
                val state = first as y_2<*>
                val owner = second as T0.v_2
                val value = state.value as T0.g_2
                // The scope comes from the value held in owner.d.e. A5.o_2 is built from that
                // scope and the state's current value, and becomes the third constructor argument.
                val scope = (owner.d.e as Y_2<*>).value as yr.h_2
                return T0.h_2(owner, value, A5.o_2(scope, value))
            }
            3 -> {
                // Wraps first and second with an empty map in the middle position.
                return r0_2(first as L1.g_2, emptyMap(), second as L1.d_2)
            }
            4 -> {
                val launcher = first as A_2
                val application = second as Application
                // Takes the first non-null source in this order: the launcher's own key, then the
                // cached configuration in app.data.D_2.c, then the key stored in preferences.
                var publishableKey = (launcher.b as d0_2).j
                if (publishableKey == null) {
                    var configuration = app.data.D_2.c
                    if (configuration == null) {
                        // A stored account id is optional, but without a stored publishable key no
                        // configuration is built.
                        val preferences: SharedPreferences = C_2(application).a
                        val storedKey = preferences.getString("key_publishable_key", null)
                        configuration = if (storedKey != null) {
                            app.data.D_2(storedKey, preferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                        // Throws IllegalStateException with this message when neither the cache
                        // nor the preferences supply a key.
                        checkNotNull(configuration) {
                            "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                        }
                        // Caches the rebuilt configuration, so later calls skip the preferences
                        // read.
                        app.data.D_2.c = configuration
                    }
                    publishableKey = configuration.a
                }
                return publishableKey
            }
            5 -> {
                val state = first as y_2<*>
                val owner = second as J_2
                val value = state.value as V0.v_2
                // Same shape as branch 2, but reads the scope from owner.d.f and builds a V0.w_2.
                val scope = (owner.d.f as Y_2<*>).value as yr.h_2
                return V0.w_2(owner, value, A5.o_2(scope, value))
            }
            6 -> {
                val frequency = first as String
                val encryptedValue = second as String
                return Ph.h_2(Ph.k_2(frequency, encryptedValue))
            }
            7 -> {
                val function = first as E_2
                val target = second as G_2
                val handler = function.x
                // When function.x is null nothing is called, and the branch still returns Unit.
                if (handler != null) {
                    // requireNotNull throws IllegalArgumentException if the first state value is
                    // null. The second state value may be null and is passed on as nullable.
                    val value = requireNotNull((function.n.c.a as x0_2<*>).value)
                    handler.a(target, value as Hk.g_2, (function.h.b.a as x0_2<*>).value as wk.w_2?)
                }
                return Unit
            }
            8 -> {
                val context = first as Context
                val uri = second as Uri
                val contentResolver = context.contentResolver
                // ImageDecoder only exists from API 28, so older devices use
                // MediaStore.Images.Media.getBitmap instead. Both paths read through the content
                // resolver and can throw if the uri cannot be opened or decoded.
                return if (Build.VERSION.SDK_INT < 28) MediaStore.Images.Media.getBitmap(contentResolver, uri) else ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
            }
            9 -> {
                val value = first as F2.C_2
                val it = second as y1.d0_2<F2.C_2>
                // Writes only when W_2.c returns false for the b fields or the c fields differ, so
                // an equal value never replaces the current one.
                if (!W_2.c(value.b, it.value.b) || value.c != it.value.c) {
                    it.value = value
                }
                return Unit
            }
            10 -> {
                val scope = first as W0_2?
                var text = second as A2.h_2
                // A null scope returns second unchanged.
                if (scope != null) {
                    val handlers = scope.c
                    // With no handlers, the stored b is reused as it is. Otherwise a t0_2 builder
                    // seeded with b is passed to every handler in list order, and the builder's b
                    // becomes the result.
                    val result = if (handlers.isEmpty()) {
                        scope.b
                    } else {
                        val builder = t0_2(scope.b)
                        for (index in 0 until handlers.size) {
                            (handlers[index] as (Any?) -> Any?).invoke(builder)
                        }
                        builder.b
                    }
                    // Stores the result back on the scope. A null result leaves second as the
                    // return value.
                    scope.b = result
                    if (result != null) {
                        text = result
                    }
                }
                return text
            }
            11 -> {
                val it = second as A2.f_2<*>
                val portal = first as A2_2
                // Only two step types act. For A2.o_2, its a value goes to the portal. For A2.n,
                // its c is called with the step itself when c is non-null. Any other step is
                // ignored.
                when (val step = it.a) {
                    is A2.o_2 -> {
                        try {
                            portal.a(step.a)
                        } catch (e: IllegalArgumentException) {
                            // in case of wrong or invalid URL - do nothing
                        }
                    }

                    is A2.n -> {
                        step.c?.a(step)
                    }

                    else -> {}
                }
                return Unit
            }
            12 -> {
                val firstFields = first as co.k_2
                val secondFields = second as co.k_2
                // Invokes both suppliers and merges the two maps. On a duplicate key, the entry
                // from the second map wins.
                return (firstFields.a.invoke() as Map<Any?, Any?>) + (secondFields.a.invoke() as Map<Any?, Any?>)
            }
            13 -> {
                return Promise.Companion.a(first as () -> Any?, second as Promise<*>)
            }
            14 -> {
                val it = first as et.v_2
                val name = second as String
                // Uses the existing it.c when present. Otherwise it builds an et.u_2 named name,
                // sized to the number of enum constants, and registers each constant's name with
                // false.
                var cVar: T_2? = it.c as et.u_2?
                if (cVar == null) {
                    val enumConstants = it.b as Array<Enum<*>>
                    cVar = et.u_2(name, enumConstants.size)
                    for (enumCon in enumConstants) {
                        cVar.l(enumCon.name, false)
                    }
                }
                return cVar
            }
            15 -> {
                val it = first as String
                val function = second as et.v_2
                return M4_2.b(it, ct.j_2.e, emptyArray<ct.g_2>(), Yi.j_2(12, function))
            }
            // Stores second as first's c callback without invoking it.
            16 -> {
                (first as f.f_2).c = second as () -> Unit
                return Unit
            }
            // Stores second as first's d callback without invoking it.
            17 -> {
                (first as f.j_2).d = second as (Any?, Any?) -> Unit
                return Unit
            }
            // Invokes the supplier now and stores its result in the shared ref, so the caller can
            // read it after invoke returns.
            18 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                return Unit
            }
            19 -> {
                // Invokes the supplier in second first. Its result goes through first.B0, then
                // J4_2.b, then M2.j_2.
                return M2.j_2(J4_2.b((first as h1.e_2).B0((second as () -> Any?).invoke() as n2.G_2)))
            }
            // Passes second to the callback held in first.d.
            20 -> {
                (first as d1.d_2).d.invoke(second as d1.g_2)
                return Unit
            }
            21 -> {
                val context = first as Context
                val textClassification = second as TextClassification
                // The hash code of the text is the request code, or 0 when there is no text. With
                // FLAG_UPDATE_CURRENT, a later classification with the same hash and an equal
                // intent updates and reuses the existing PendingIntent.
                val hash = textClassification.text?.hashCode() ?: 0
                val launchPendingIntent = PendingIntent.getActivity(
                    context,
                    hash,
                    textClassification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // From API 34 on, the intent is sent with ActivityOptions passed through T.W_2.f,
                // and a cancelled PendingIntent is logged rather than thrown. Below 34, send() has
                // no catch, so CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        launchPendingIntent.send(T.W_2.f(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $launchPendingIntent error: $e"
                        )
                    }
                } else {
                    launchPendingIntent.send()
                }

                return Unit
            }
            22 -> {
                val context = second as Context
                // Builds a language_COUNTRY code, casing each part with Locale.ROOT so the device
                // locale cannot change the result. For example, language EN and country us give
                // en_US.
                val localeWrapper = H2.c_2.a.t().b()
                val language = localeWrapper.a.language.lowercase(Locale.ROOT)
                val country = localeWrapper.a.country.uppercase(Locale.ROOT)
                val correctedCountryCode = "${language}_$country"
                // Opens the page for that code with ACTION_VIEW. startActivity throws
                // ActivityNotFoundException if no app can handle the URI.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                "https://static.afterpay.com/modal/%s.html",
                                correctedCountryCode
                            )
                        )
                    )
                )
                return Unit
            }
            23 -> {
                (first as el.g_2).a(second as Context)
                return Unit
            }
            24 -> {
                val strategy = first as go.c_2
                val converterProvider = second as i1_2
                // Throws IllegalArgumentException with this message when the strategy's a.a.c()
                // returns null.
                val introspectable = requireNotNull(
                    value = (strategy.a as oo.f_2).a.c(),
                    lazyMessage = { "Introspectable data is required for IntrospectableRecordConversionStrategy" }
                )

                // A property produces an entry only if it carries the Field annotation. mapNotNull
                // drops all the other properties.
                return introspectable.b.mapNotNull { property ->
                    val kParam = property.a
                    // find the @Field annotation
                    val fieldAnnotation = property.b.firstOrNull {
                        (it.b as Class<*>) == Field::class.java
                    }
                    // The key is the annotation's key argument. It falls back to kParam when that
                    // argument is missing or empty, so key = "" gives kParam.
                    fieldAnnotation?.let { annotation ->
                        val key =
                            ((annotation.c as Map<String, Any?>).getOrDefault("key", kParam) as String)
                                .takeIf { it.isNotEmpty() } ?: kParam
                        // A property is required only if a Required annotation is present on that
                        // same property.
                        val required = property.b.any {
                            (it.b as Class<*>) == Required::class.java
                        }
                        // The go.a_2 entry keeps the raw typeConverter, the setter reference and
                        // the converter that converterProvider gives for it.
                        val typeConverter = oo.f_2(r3_2.b(property.c), N0_2(15))
                        go.a_2(
                            key,
                            typeConverter,
                            property::set,
                            converterProvider.a(typeConverter),
                            required
                        )
                    }
                }
            }
            25 -> {
                val directRecordPatternMatcher = first as oo.f_2
                val converterProvider = second as i1_2
                // Uses the same selection rule as branch 24, but over the parameters returned by
                // ib.o_2.b. Field and Required are matched as annotation instances, and each
                // annotated parameter is mapped to its go.f_2.
                val parameters = ib.o_2.b(a5_2.f(directRecordPatternMatcher.a.b())) as List<zr.t_2>
                return parameters.mapNotNull { parameter ->
                    val field = parameter.annotations.firstOrNull { it is Field } as Field?
                    field?.let {
                        parameter to go.f_2(
                            converterProvider.a(q3_2.e(parameter.returnType)),
                            it,
                            parameter.annotations.firstOrNull { annotation -> annotation is Required } != null
                        )
                    }
                }.toMap()
            }

            26 -> {
                val descriptor = first as ct.g_2
                val json = second as ft.c_2
                // Maps each suggested name to its element index, keeping insertion order.
                val value = LinkedHashMap<String, Int>()
                val configuration = json.a
                gt.l_2.m(descriptor, json)
                for (index in 0 until descriptor.f()) {
                    val nameSuggestion = descriptor
                        .h(index)
                        .filterIsInstance<ft.w_2>()
                        .firstOrNull()
                    // Elements without an ft.w_2 annotation are skipped by continue.
                    for (name in nameSuggestion?.names ?: continue) {
                        val memberType = if (descriptor.b() == ct.i_2.c)
                            "enum value" else "property"
                        // A name already claimed throws at.h_2 naming both elements. This covers a
                        // name listed twice for one element. For example, if element 0 and element
                        // 2 both suggest "id", the message cites the names of elements 0 and 2.
                        if (value.containsKey(name)) {
                            throw at.h_2(
                                "The suggested name '$name' for $memberType ${descriptor.g(index)} is already one of the names for $memberType ${descriptor.g(
                                    value.getValue(name)
                                )} in $descriptor"
                            )
                        }
                        value[name] = index
                    }
                }

                // An empty result is replaced by emptyMap().
                return value.takeIf { it.isNotEmpty() } ?: emptyMap<String, Int>()
            }

            27 -> {
                hl.d_2.d(first as Context, second as String)
                return Unit
            }

            28 -> {
                val authenticationRequired = first as ik.a_2
                val context = second as Context
                // When authenticationRequired.c is false, nothing is read and an empty map is
                // returned.
                if (authenticationRequired.c) {
                    try {
                        // Reads the next action handlers reflectively; if the class or its getter
                        // can't be found, the failure is reported and an empty map is returned.
                        val handlers = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE")
                            .get(null)
                        return handlers.javaClass
                            .getDeclaredMethod("get")
                            .invoke(handlers) as Map<*, *>
                    } catch (e: Exception) {
                        // If the lookup fails, a PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND event is
                        // sent. Its parameters come from the exception when h4_2.a can convert it,
                        // and are empty otherwise. The branch then falls through to return an
                        // empty map.
                        val applicationContext = context.applicationContext
                        val ioContext = Vs.e_2.c
                        i4_2.a(ioContext)
                        val requestExecutor = Kh.p_2(Ch.e_2.b, ioContext)
                        val eventFactory: Kh.c_2 =
                            Cj.d_2(applicationContext, f0_2(applicationContext, 6), emptySet<String>())
                        val stripeException = h4_2.a(e)
                        val errorParams: Map<String, Any?> =
                            if (stripeException == null) emptyMap() else hk.a_2.b(stripeException)
                        requestExecutor.a(
                            eventFactory.a(
                                hk.e_2.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                                errorParams + emptyMap()
                            ))
                    }
                }
                return emptyMap<Any?, Any?>()
            }

            else -> {
                val node = first as l0_2
                val direction = second as Ref.IntRef
                node.t.d()
                // factor is 1 only when n_2 is set and the b2_2 value read from the node reports
                // true, and 2 otherwise.
                val factor = if (node.n_2 && (p2.p_2.h(node, K1_2.v) as b2_2).a()) 1 else 2
                // Flips the sign of the counter and scales its previous value
                val current = direction.element
                // For example, element 3 with factor 2 returns 6 and leaves -3. The next call with
                // factor 2 then returns -6 and restores 3.
                direction.element = current * -1
                return factor * current
            }
        }
    }
}
