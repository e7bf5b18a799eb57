/*
 * Creates view models for Android's ViewModelProvider, choosing the product by a kind code that
 * depends on which public constructor was used. The (Application, Logger, PaymentAuthConfig)
 * constructor sets kind 0 and yields a PaymentAuthViewModel, wired to an AnalyticsExecutor on
 * Dispatchers.IO and to a PaymentAnalyticsFactory. The (ChallengeActionHandler, TransactionTimer,
 * ErrorReporter) constructor sets kind 1 and yields a ChallengeViewModel. The dependencies are
 * stored untyped and cast back in create, so for each kind their order must match its constructor.
 */
package app.ui

import analytics.AnalyticsExecutor
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import challenge.ChallengeActionHandler
import challenge.TransactionTimer
import config.PaymentAuthConfig
import kotlinx.coroutines.Dispatchers
import logging.Logger
import paymentanalytics.PaymentAnalyticsFactory
import reporting.ErrorReporter
import viewmodel.ChallengeViewModel

internal class ViewModelFactory : ViewModelProvider.Factory {
    val kind: Int
    val dependency1: Any
    val dependency2: Any
    val dependency3: Any

    private constructor(kind: Int, d1: Any, d2: Any, d3: Any) {
        this.kind = kind
        this.dependency1 = d1
        this.dependency2 = d2
        this.dependency3 = d3
    }

    constructor(
        challengeActionHandler: ChallengeActionHandler,
        transactionTimer: TransactionTimer,
        errorReporter: ErrorReporter
    ) : this(1, challengeActionHandler, transactionTimer, errorReporter)

    constructor(application: Application, logger: Logger, config: PaymentAuthConfig) :
        this(0, application, logger, config)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (this.kind) {
            0 -> {
                val config = dependency3 as PaymentAuthConfig
                val logger = dependency2 as Logger
                val appLogger = AnalyticsExecutor(logger, Dispatchers.IO)
                val signals = PaymentAnalyticsFactory(
                    dependency1 as Application,
                    config.keyProvider,
                    setOf("PaymentAuthWebViewActivity")
                )
                PaymentAuthViewModel(config, appLogger, signals)
            }
            else -> {
                val handler = dependency1 as ChallengeActionHandler
                val transactionTimer = dependency2 as TransactionTimer
                val errorReporter = dependency3 as ErrorReporter
                ChallengeViewModel(handler, transactionTimer, errorReporter)
            }
        } as T
    }
}
