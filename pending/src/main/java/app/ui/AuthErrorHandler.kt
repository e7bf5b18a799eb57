/*
 * Finishes the payment auth web view activity once its flow ends, reporting analytics for the
 * outcome. A null throwable means success, and only the Auth3ds1ChallengeComplete event is
 * recorded. A non-null throwable is reported twice: as an AUTH_WEB_VIEW_FAILURE error event on a
 * newly built IO-backed executor, and as Auth3ds1ChallengeError. It is then packed with the
 * activity's challenge arguments into a WebViewStripeException, whose bundle becomes the RESULT_OK
 * data. finish() runs on both paths, after any result is set.
 */
package app.ui

import analytics.AnalyticsExecutor
import android.app.Activity
import android.content.Intent
import auth.WebViewStripeException
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.PaymentAuthWebViewActivity
import errors.ErrorEvent
import errors.ErrorEventParams
import kotlinx.coroutines.Dispatchers
import logging.LoggerDefaults
import paymentanalytics.PaymentAnalyticsFactory
import app.account.ui.NavArguments
import app.account.ui.UseCaseValidator

internal class AuthErrorHandler(
    private val receiver: PaymentAuthWebViewActivity
) : (Throwable?) -> Unit {
    override fun invoke(e1: Throwable?) {
        if (e1 != null) {
            val appContext = receiver.applicationContext.applicationContext
            val workContext = Dispatchers.IO
            UseCaseValidator.validate(workContext)
            // This executor and request factory are created anew on every failing call and run on
            // Dispatchers.IO, apart from the analyticsRequestExecutor used for the challenge
            // events below.
            val analyticsExecutor = AnalyticsExecutor(LoggerDefaults.defaultLogger, workContext)
            val requestFactory = PaymentAnalyticsFactory(appContext, ContextProvider(appContext, 6), emptySet())
            // fromThrowable may return null, and then the error event is sent with no exception
            // parameters at all.
            val stripeException = NavArguments.fromThrowable(e1)
            // The error report carries the exception's details and no additional parameters.
            analyticsExecutor.execute(
                requestFactory.createRequest(
                    ErrorEvent.AUTH_WEB_VIEW_FAILURE,
                    (if (stripeException != null) ErrorEventParams.fromException(stripeException) else emptyMap()) +
                        emptyMap()
                )
            )
            val viewModel = receiver.o()
            val errorRequest = viewModel.paymentAnalyticsFactory.createPaymentRequest(
                PaymentAnalyticsEvent.Auth3ds1ChallengeError
            )
            viewModel.analyticsRequestExecutor.execute(errorRequest)
            val challengeId = receiver.o().args.challengeId
            val cause = NavArguments.fromThrowable(e1)
            val threeDs1ChallengeUrl = receiver.o().args.threeDs1ChallengeUrl
            receiver.o().args
            val accountId = receiver.o().args.accountId
            val skippedChallenge = WebViewStripeException(
                challengeId, 2, cause, true, threeDs1ChallengeUrl, null, accountId
            )
            val intent = Intent().putExtras(skippedChallenge.toBundle())
            // On failure the outcome travels in the extras bundle, while the result code stays
            // RESULT_OK.
            receiver.setResult(Activity.RESULT_OK, intent)
        } else {
            val viewModel = receiver.o()
            val completeRequest = viewModel.paymentAnalyticsFactory.createPaymentRequest(
                PaymentAnalyticsEvent.Auth3ds1ChallengeComplete
            )
            viewModel.analyticsRequestExecutor.execute(completeRequest)
        }
        // Runs on both paths, so setResult has to be called before it for the result to reach the
        // caller.
        receiver.finish()
    }
}
