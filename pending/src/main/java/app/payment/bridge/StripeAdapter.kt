/*
 * A single adapter implements many one-method callback interfaces, each method casting target to
 * the type it needs, so a wrong target type fails with ClassCastException. Methods shared by
 * several interfaces branch on kind (accept on 7, g on 17, onComplete on 14 to 16, invoke(value)
 * on 25 to 28), with a default branch for any other kind. Among its roles, handlePaymentResult
 * turns a payment result into a follow-up request or a promise resolution, and h turns card input
 * changes into a CardChangedEvent dispatched to React.
 */
package app.payment.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.JNINoArgsFunctionBody
import expo.modules.location.taskConsumers.LocationTaskConsumer
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import javax.inject.Provider
import app.ui.support.a5_2
import app.core4.i3
import app.core4.k3_2

/**
 * Shared callback implementation: [kind] selects the behaviour and [target] holds the captured value.
 */
class StripeAdapter(
  val kind: Int,
  val target: Any,
) :
  Bl.p0,
  Ui.Q_2,
  G5.b_2,
  JNIFunctionBody,
  N.a0_2,
  Na.a_2,
  c4.j_2,
  Provider<Any?>,
  h7.f_2,
  cl.I_2,
  JNINoArgsFunctionBody,
  xb.d_2,
  R2.i_2,
  xb.f_2,
  xb.e_2,
  c4.o_2 {
  override fun a(configuration: G5.a_2): G5.c_2 {
    val context = this.target as Context
    val name: String? = configuration.d as String?
    val callback = configuration.e as A5.o_2
    // A null or zero-length name skips the helper and reaches the throw below.
    if (name != null && name.length != 0) {
      return H5.j_2(context, name, callback, true, true)
    }
    throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
  }

  override fun accept(
    value: Any?,
  ) {
    // Kind 7 records the input in the buffer; every other kind hands the value to a Bc.O_2 target
    // instead.
    when (this.kind) {
      7 -> {
        val buffer = this.target as a5.h_2
        val input = value as a5.a_2
        val entry = a5.g_2(input.b, vj.f_2.j(input.a, input.c))
        buffer.c.add(entry)
        val threshold = buffer.j
        // -9223372036854775807L marks an unset time
        if (threshold == -9223372036854775807L || input.d >= threshold) {
          buffer.g(entry)
        }
        return
      }
    }
    (this.target as Bc.O_2).c(value as a5.a_2)
  }

  override fun apply(
    value: Any?,
  ): Boolean {
    // Acts as a predicate: each key is tested against the one captured Uri.
    val uri = this.target as Uri
    val key = value as c7.a_2
    return key.b(uri)
  }

  override fun b(
    value: Any?,
  ) {
    (this.target as Bp.y_2).invoke(value)
  }

  override fun c(supported: Boolean) {
    val promise = (this.target as PromiseHolder).promise
    // With no pending promise the flag is dropped silently.
    if (promise != null) {
      promise.resolve(supported)
    }
  }

  override fun d(exception: Exception) {
    (this.target as (Exception) -> Any?).invoke(exception)
  }

  /**
   * For a C_2 result the first non-null secret is used, in the fixed order payment, pending
   * payment, setup, pending setup, so exactly one request starts; payment secrets go through a8.n
   * and X_2, setup secrets through ed.c_2 and Z_2. B_2 and D_2 only resolve the promise, and any
   * other result type does nothing.
   */
  fun handlePaymentResult(result: app.payment3.E_2) {
    val host = this.target as SessionStubHolder
    if (result is app.payment3.C_2) {
      val paymentSecret = host.paymentClientSecret
      if (paymentSecret != null) {
        val accountId = host.accountId
        val stripe = host.stripe
        val list = listOf("payment_method")
        stripe.c(
          a8.n(
            23,
            host,
          ),
          app.data.X_2(
            stripe,
            paymentSecret,
            accountId,
            list,
            null,
          ),
        )
        return
      }
      val pendingPaymentSecret = host.pendingPaymentClientSecret
      if (pendingPaymentSecret != null) {
        val accountId = host.accountId
        val stripe = host.stripe
        val list = listOf("payment_method")
        stripe.c(
          a8.n(
            23,
            host,
          ),
          app.data.X_2(
            stripe,
            pendingPaymentSecret,
            accountId,
            list,
            null,
          ),
        )
        return
      }
      val setupSecret = host.setupClientSecret
      // Unit? flags stand in for early returns, so the pending setup secret is only tried when the
      // setup secret was null.
      var started: Unit?
      if (setupSecret != null) {
        val accountId = host.accountId
        val stripe = host.stripe
        val list = listOf("payment_method")
        stripe.c(
          ed.c_2(
            23,
            host,
          ),
          app.data.Z_2(
            stripe,
            setupSecret,
            accountId,
            list,
            null,
          ),
        )
        started = Unit
      } else {
        started = null
      }
      if (started == null) {
        var pendingStarted: Unit? = null
        val pendingSetupSecret = host.pendingSetupClientSecret
        if (pendingSetupSecret != null) {
          val accountId = host.accountId
          val stripe = host.stripe
          val list = listOf("payment_method")
          stripe.c(
            ed.c_2(
              23,
              host,
            ),
            app.data.Z_2(
              stripe,
              pendingSetupSecret,
              accountId,
              list,
              null,
            ),
          )
          pendingStarted = Unit
        }
        if (pendingStarted == null) {
          // Reached only when all four client secrets are null.
          throw Exception("Failed to create Payment Launcher. No client secret provided.")
        }
      }
    } else if (result is app.payment3.B_2) {
      val promise = host.promise
      if (promise != null) {
        promise.resolve(i3.b(Xg.a_2.Canceled.toString(), null))
      }
    } else if (result is app.payment3.D_2) {
      val promise = host.promise
      if (promise != null) {
        promise.resolve(
          i3.c(Xg.a_2.Failed.toString(), (result as app.payment3.D_2).a),
        )
      }
    }
  }

  /**
   * Stores the completer on the target so the future can be completed later; the returned string
   * only labels the future.
   */
  override fun g(completer: R2.h_2): Any? {
    when (this.kind) {
      17 -> {
        val future = this.target as d0.l_2
        future.o = completer
        return "SettableFuture hashCode: " + future.hashCode()
      }
    }
    (this.target as d0.n).l = completer
    return "SurfaceOutputImpl close future complete"
  }

  override fun get(): Any? {
    return (this.target as Kh.F_2).invoke()
  }

  override fun h(
    fields: Set<*>,
    valid: Boolean,
  ) {
    // A valid change with create params sends a full details map, an invalid change clears the
    // stored card and address and sends null details, and a valid change without params sends
    // nothing.
    val view = this.target as OnCardHolder
    val reactContext = view.reactContext
    val widget = view.cardWidget
    var countryCode: String? = null
    if (valid) {
      val paymentMethodCreateParams = widget.getPaymentMethodCreateParams()
      if (paymentMethodCreateParams != null) {
        val billing = paymentMethodCreateParams.p
        val map = paymentMethodCreateParams.i0() as LinkedHashMap<*, *>
        val card = map["card"] as HashMap<*, *>
        // The card map must hold Int expiry values, or these casts throw.
        val expMonth = card["exp_month"] as Int
        val expiryMonth = Pair<String, Any>("expiryMonth", expMonth)
        val expYear = card["exp_year"] as Int
        val expiryYear = Pair<String, Any>("expiryYear", expYear)
        val lastDigits = paymentMethodCreateParams.a()
        var country = ""
        var last4Value: String? = lastDigits
        if (last4Value == null) {
          last4Value = ""
        }
        val last4 = Pair<String, Any>("last4", last4Value)
        val brandName = k3_2.d(widget.getBrand())
        val brand = Pair<String, Any>("brand", brandName)
        val billingAddress = billing?.a
        var postalCodeValue = billingAddress?.e
        if (postalCodeValue == null) {
          postalCodeValue = ""
        }
        val postalCode = Pair<String, Any>("postalCode", postalCodeValue)
        if (billing != null) {
          val address = billing.a
          if (address != null) {
            val addressCountry = address.b
            if (addressCountry != null) {
              country = addressCountry
            }
          }
        }
        // linkedMapOf keeps insertion order, and last4, postal code and country fall back to empty
        // strings, so every key is always present.
        val details = linkedMapOf(expiryMonth, expiryYear, last4, brand, postalCode, Pair<String, Any>("country", country))
        // The card number and CVC are only sent when the view opts in.
        if (view.exposeFullCardDetails) {
          details["number"] = card["number"] as String
          details["cvc"] = card["cvc"] as String
        }
        view.getId()
        com.facebook.react.uimanager.Y_2.c(reactContext).c(
          CardChangedEvent(
            reactContext.b,
            view.getId(),
            details,
            valid,
            view.exposeFullCardDetails,
          ),
        )
        val postalAddress = billing?.a
        val addressPostalCode = postalAddress?.e
        val countryAddress = billing?.a
        val addressCountry = countryAddress?.b
        if (addressCountry != null) {
          // Locale.ROOT keeps the result independent of the device language, e.g. "us" becomes
          // "US".
          countryCode = addressCountry.uppercase(Locale.ROOT)
        }
        view.cardAddress = zj.c_2(null, countryCode, null, null, addressPostalCode, null)
        val paymentMethodCard = view.cardInputBinding.b.getPaymentMethodCard()
        // A null card leaves the previously stored card in place.
        if (paymentMethodCard != null) {
          view.paymentMethodCard = paymentMethodCard
        }
      }
      return
    }
    view.paymentMethodCard = null
    view.cardAddress = null
    view.getId()
    com.facebook.react.uimanager.Y_2.c(reactContext).c(
      CardChangedEvent(
        reactContext.b,
        view.getId(),
        null,
        valid,
        view.exposeFullCardDetails,
      ),
    )
  }

  /**
   * The arguments are ignored, and Unit is always returned.
   */
  override fun invoke(args: Array<Any?>): Any? {
    val action = this.target as k1.y0_2
    action.invoke()
    return Unit
  }

  override fun m() {
    val wrapper = this.target as Z.g_2
    // The listener check and c run under the same lock on wrapper.b; a missing listener is only
    // logged, and c still runs.
    synchronized(wrapper.b) {
      if (wrapper.d == null) {
        a5_2.k("ScreenFlashWrapper", "apply: pendingListener is null!")
      }
      wrapper.c()
    }
  }

  override fun onComplete(task: Task<*>) {
    when (this.kind) {
      14 -> {
        com.google.firebase.messaging.D_2.b(this.target as Intent)
        return
      }
      15 -> {
        (this.target as com.google.firebase.messaging.F_2).b.d(null)
        return
      }
      16 -> {
        (this.target as ScheduledFuture<*>).cancel(false)
        return
      }
    }
    // Any kind other than 14, 15 or 16 forwards the task to the location consumer.
    LocationTaskConsumer.b(this.target as LocationTaskConsumer, task)
  }

  override fun invoke(): Any? {
    return no.W0_2.a(6, (this.target as co.a_2).b.invoke())
  }

  override fun invoke(value: Any?) {
    // The value is always a Z3.S_2 receiver; kind picks which of its methods gets the captured
    // item, and kind 28 passes item.a.c1 rather than the item.
    when (this.kind) {
      25 -> {
        val item = this.target as Z3.d_2
        (value as Z3.S_2).l(item)
        return
      }
      26 -> {
        val item = this.target as Z3.j0_2
        (value as Z3.S_2).y(item)
        return
      }
      27 -> {
        val item = this.target as b4.c_2
        (value as Z3.S_2).x(item)
        return
      }
      28 -> {
        val item = this.target as h4.x_2
        (value as Z3.S_2).I(item.a.c1)
        return
      }
    }
    (value as Z3.S_2).u(this.target as Z3.I_2)
  }
}
