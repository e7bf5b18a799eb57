/*
 * Confirms a payment or setup intent inside a coroutine and sends analytics around the call. It
 * first reports usage and sends a confirm-started event tagged with the payment method type and an
 * intent id cut from the client secret. It then sends an event classifying the return URL and
 * chooses the URL to confirm with. The confirm result goes one of three ways: success is delivered
 * on uiContext, an intent needing action is handed to its authenticator, and failure is reported
 * on uiContext with the same analytics params.
 */
package app.payment3

import analyticsnet.RequestOptions

import cardinput.AuthHost

import com.stripe.android.networking.PaymentAnalyticsEvent

import extensions.AnalyticsMaps

import kotlinx.coroutines.withContext

import model.ConfirmParams
import model.ConfirmPaymentParams
import model.ConfirmSetupParams

import reporting.UsageReporter
import reporting.UsageSource

internal suspend fun confirmPaymentCoroutine(viewModel: ControllerCallbackWrapper, confirmParams: ConfirmParams, host: AuthHost) {
    val uiContext = viewModel.uiContext
    val defaultReturnUrl = viewModel.defaultReturnUrl
    val analyticsExecutor = viewModel.analyticsExecutor
    val savedState = viewModel.savedState
    savedState.c(true, "key_has_started")
    savedState.c(true, "confirm_action_requested")
    UsageReporter.report(viewModel.usageTracker, UsageSource.PaymentLauncher)
    // Only the two params subtypes are accepted; any other type throws here, before any analytics
    // event is executed.
    val paymentMethodType = when (confirmParams) {
        is ConfirmPaymentParams -> confirmParams.paymentMethodType
        is ConfirmSetupParams -> confirmParams.paymentMethodType
        else -> throw NoWhenBranchMatchedException()
    }
    // For example "pi_123_secret_abc" gives "pi_123"; a secret without the marker is used whole.
    val idAnalytics = confirmParams.clientSecret().substringBefore("_secret_")
    val ver = AnalyticsMaps.toParams(mapOf(Pair("payment_method_type", paymentMethodType), Pair("intent_id", idAnalytics)))
    analyticsExecutor.execute(viewModel.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentLauncherConfirmStarted, ver))
    val returnUrl = confirmParams.returnUrl()
    // The default check comes first, so a URL equal to the default is reported as Default, never
    // as Custom.
    val event = if (returnUrl == defaultReturnUrl.value()) {
        PaymentAnalyticsEvent.ConfirmReturnUrlDefault
    } else if (returnUrl == null) {
        PaymentAnalyticsEvent.ConfirmReturnUrlNull
    } else {
        PaymentAnalyticsEvent.ConfirmReturnUrlCustom
    }
    analyticsExecutor.execute(viewModel.analyticsRequestFactory.createPaymentRequest(event))
    // With useRawReturnUrl the params' URL, null or blank included, is passed on unchanged.
    val effectiveReturnUrl = if (viewModel.useRawReturnUrl) {
        confirmParams.returnUrl()
    } else {
        // A blank return URL falls back to the default one.
        var candidate = confirmParams.returnUrl()
        if (candidate == null || candidate.isBlank()) {
            candidate = null
        }
        candidate ?: defaultReturnUrl.value()
    }
    viewModel.confirmIntent(confirmParams, effectiveReturnUrl).fold(
        onSuccess = { intent ->
            if (!intent.requiresAction()) {
                withContext(uiContext) { viewModel.onIntentConfirmed(intent) }
            } else {
                // Authentication runs on the current context, not uiContext, and neither
                // onIntentConfirmed nor onConfirmFailed is called on this path.
                val authenticator = viewModel.authenticatorRegistry.getAuthenticator(intent)
                val options = viewModel.requestOptionsProvider.get() as RequestOptions
                authenticator.authenticate(host, intent, options)
            }
        },
        onFailure = { error ->
            withContext(uiContext) { viewModel.onConfirmFailed(error, ver) }
        }
    )
}
