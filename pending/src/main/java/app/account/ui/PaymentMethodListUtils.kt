/*
 * Builds the list of payment options shown to the user and finds the entry that matches the
 * current selection. A third helper runs a batch of suspending steps and collects their failures.
 * The list built by buildPaymentMethodOptions has the same type that findMatchingItem searches.
 */
package app.account.ui

import app.model.CardPaymentOption
import app.model.GooglePayOption
import app.model.LinkOption
import app.model.PaymentOption
import app.model.PaymentOptionFactory
import app.model.SavedPaymentOption
import app.session.label.LabelProvider
import app.storage.UpdateScope
import payment.model.BillingDetails
import payment.processing.CustomMethodSelection
import payment.processing.ExternalSelection
import payment.processing.GooglePaySelection
import payment.processing.LinkSelection
import payment.processing.NewSelection
import payment.processing.PaymentSelection
import payment.processing.SavedSelection
import payment.processing.ShopPaySelection

/**
 * Queues the steps while [scope] updates, then runs every queued step. The first failure is
 * rethrown after all steps ran; later failures are added to it as suppressed.
 */
internal suspend fun List<suspend () -> Unit>.invokeAllSuspending(scope: UpdateScope) {
    val steps = this
    val pending = ArrayList<suspend () -> Unit>()
    // The steps are copied inside the update block but run only after it returns, so no step runs
    // inside the update.
    scope.update {
        pending.addAll(steps)
    }
    var currentFailure: Throwable? = null
    pending.forEach { step ->
        try {
            step()
        } catch (t: Throwable) {
            // Reading the var into a local lets it smart-cast; catching each Throwable lets every
            // later step still run.
            val failure = currentFailure
            if (failure == null) {
                currentFailure = t
            } else {
                failure.addSuppressed(t)
            }
        }
    }
    currentFailure?.let { throw it }
}

/**
 * The order is fixed: card always first, then Google Pay and Link when enabled, then saved methods
 * in input order. For example, Google Pay on, Link off and two saved methods give Card, GooglePay,
 * Saved1, Saved2.
 */
internal fun buildPaymentMethodOptions(
    savedPaymentMethods: List<BillingDetails>,
    isGooglePaySupported: Boolean,
    isLinkEnabled: Boolean,
    nameProvider: (String?) -> LabelProvider,
    isRequestValid: Boolean,
    selectedPmId: String?
): List<PaymentOption> {
    val defaultOptions = listOfNotNull(
        CardPaymentOption,
        if (isGooglePaySupported) GooglePayOption else null,
        if (isLinkEnabled) LinkOption else null
    )

    val savedPaymentMethodOptions = savedPaymentMethods
        .map { pm ->
            val suppliedName = nameProvider(pm.type?.code)
            SavedPaymentOption(
                PaymentOptionFactory.create(
                    suppliedName,
                    pm,
                    isRequestValid,
                    pm.id == selectedPmId
                )
            )
        }

    return defaultOptions + savedPaymentMethodOptions
}

internal fun findMatchingItem(
    items: List<PaymentOption>,
    selection: PaymentSelection?
): PaymentOption? {
    // Only Google Pay, Link and saved selections can match, and saved ones match by payment method
    // id. The first equal entry wins, and the card option is never returned.
    val sel = selection ?: return null

    return items.firstOrNull { option ->
        when (sel) {
            is GooglePaySelection -> option is GooglePayOption
            is LinkSelection -> option is LinkOption
            is SavedSelection -> option is SavedPaymentOption &&
                sel.paymentMethod.id == option.paymentMethod.id

            is NewSelection,
            is CustomMethodSelection,
            is ExternalSelection,
            is ShopPaySelection -> false
        }
    }
}
