/*
 * Merges the card and billing-form state flows into an optional billing.FormAction and feeds each
 * result to a TextStyleState built on the same view model. combineVisibility compares incoming
 * values with the view model's initial values to detect edits and checks that the entered data is
 * complete, and only then builds the action. collectLatest cancels a still-running handler when a
 * newer combination arrives.
 */
package app.ui2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class VisibilityFlowCollector(private val viewModel: VisibilityViewModel) {

    suspend fun collect() {
        // combine emits only after both flows have produced a value, then again on every emission
        // from either, pairing it with the other flow's latest value.
        combine(viewModel.cardState, viewModel.formState, ::combineVisibility)
            .collectLatest(TextStyleState(viewModel))
    }

    // Returns null while the form is incomplete, or while nothing changed and changes are required.
    private suspend fun combineVisibility(card: CardState?, form: ValueMatcher?): billing.FormAction? {
        val config = viewModel.configuration
        val collectionMode = config.collectionMode
        val coreState = viewModel.initialValues
        val editedCard = viewModel.editedCard

        // A card edit counts only when both the edited card and the incoming card exist. Brand is
        // compared against brandSelectionFor(editedCard), and month and year against the initial
        // values.
        val cardChanged = editedCard != null && card != null && (
                viewModel.brandSelectionFor(editedCard) != card.brandSelection ||
                coreState.expiryMonth != card.expiry.month() ||
                coreState.expiryYear != card.expiry.year()
                )

        // Name, email and phone are compared only for the fields the configuration collects.
        val focusChanged = form != null && (
                (config.collectsName() && ValueMatcher.hasChanged(coreState.billingDetails?.name, form.fields.name)) ||
                (config.collectsEmail() && ValueMatcher.hasChanged(coreState.billingDetails?.email, form.fields.email)) ||
                (config.collectsPhone() && ValueMatcher.hasChanged(coreState.billingDetails?.phone, form.fields.phone))
                )

        // Address changes depend on the mode: Automatic checks postal code and country, Full adds
        // line1, line2, city and state, and Never ignores the address.
        val fieldFocusChanged = form != null && when (collectionMode) {
            billing.CollectionMode.Automatic -> ValueMatcher.hasChanged(coreState.billingDetails?.address?.postalCode, form.fields.postalCode) ||
                    ValueMatcher.hasChanged(coreState.billingDetails?.address?.country, form.fields.country)
            billing.CollectionMode.Never -> false
            billing.CollectionMode.Full -> ValueMatcher.hasChanged(coreState.billingDetails?.address?.postalCode, form.fields.postalCode) ||
                    ValueMatcher.hasChanged(coreState.billingDetails?.address?.country, form.fields.country) ||
                    ValueMatcher.hasChanged(coreState.billingDetails?.address?.line1, form.fields.line1) ||
                    ValueMatcher.hasChanged(coreState.billingDetails?.address?.line2, form.fields.line2) ||
                    ValueMatcher.hasChanged(coreState.billingDetails?.address?.city, form.fields.city) ||
                    ValueMatcher.hasChanged(coreState.billingDetails?.address?.state, form.fields.state)
        }

        val changed = cardChanged || focusChanged || fieldFocusChanged

        // Valid means the expiry is absent, untouched, or yields both month and year; when a form
        // exists, every collected field must also be complete, and a null field counts as
        // complete. Full mode does not require line2, though editing it still counts as a change.
        val valid = ((card == null) || (!card.expiry.hasInput) || (card.expiry.month() != null && card.expiry.year() != null)) && !(
                form != null && !run {
                    val fields = form.fields
                    val nameComplete = !config.collectsName() || (fields.name?.isComplete ?: true)
                    val emailComplete = !config.collectsEmail() || (fields.email?.isComplete ?: true)
                    val phoneComplete = !config.collectsPhone() || (fields.phone?.isComplete ?: true)
                    val fullyFilled = nameComplete && emailComplete && phoneComplete
                    val collectionFilled = when (collectionMode) {
                        billing.CollectionMode.Automatic -> (fields.country?.isComplete ?: true) && (fields.postalCode?.isComplete ?: true)
                        billing.CollectionMode.Never -> true
                        billing.CollectionMode.Full -> (fields.country?.isComplete ?: true) && (fields.state?.isComplete ?: true) && (fields.postalCode?.isComplete ?: true) && (fields.line1?.isComplete ?: true) && (fields.city?.isComplete ?: true)
                    }
                    fullyFilled && collectionFilled
                }
        )

        // This parses as (!changed && requiresChange) || !valid. For example, changed=false with
        // requiresChange=true gives null even for valid input, while changed=false with
        // requiresChange=false still emits when valid.
        if (!changed && viewModel.requiresChange || !valid) return null

        val cardBrand = card?.brandSelection?.brand
        val expiryMonth = card?.expiry?.month()
        val expiryYear = card?.expiry?.year()
        val cardFields = form?.fields?.let {
            payment.CardFields(it.city?.value, it.country?.value, it.line1?.value, it.line2?.value, it.postalCode?.value, it.state?.value)
        }

        // The payload stays null when there are no address fields and email, phone and name are
        // all null or blank. Otherwise the raw values, blanks included, go into CardPayload.
        val cardPayload = if (cardFields == null && listOf(
            form?.fields?.email?.value,
            form?.fields?.phone?.value,
            form?.fields?.name?.value
        ).all { it == null || it.isBlank() }
        ) null else payment.CardPayload(cardFields, form?.fields?.email?.value, form?.fields?.name?.value, form?.fields?.phone?.value)
        return billing.FormAction(expiryMonth, expiryYear, cardBrand, cardPayload)
    }
}
