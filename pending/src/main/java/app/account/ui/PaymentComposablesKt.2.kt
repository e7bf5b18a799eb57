package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import autofill.LocalAutofillEventReporter
import cardinput.LocalAnalyticsEventReporter
import cardinput.LocalCardBrandDisallowedReporter
import cardinput.LocalCardNumberCompletedReporter
import eventreporting.EventReporter
import reporterlocals.LocalEventReporter
import reporterlocals.LocalEventReporterLabel

/**
 * Binds each reporter method as a function reference to its own composition local, along with the
 * reporter itself and an optional label. This lets composables inside content report events
 * without taking the reporter as a parameter.
 */
@Composable
fun ProvideEventReporters(
    eventReporter: EventReporter,
    label: String? = null,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAutofillEventReporter provides eventReporter::onAutofill,
        LocalCardNumberCompletedReporter provides eventReporter::onCardNumberCompleted,
        LocalCardBrandDisallowedReporter provides eventReporter::onDisallowedCardBrandEntered,
        LocalAnalyticsEventReporter provides eventReporter::onAnalyticsEvent,
        LocalEventReporter provides eventReporter,
        LocalEventReporterLabel provides label,
    ) {
        content()
    }
}
