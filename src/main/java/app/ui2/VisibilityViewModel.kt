package app.ui2

import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The card edit form: the card and billing form states go in, formAction holds what an update
 * would send (null while the form is invalid, or unchanged while a change is required).
 */
internal class VisibilityViewModel(
    val configuration: Configuration,
    val initialValues: InitialValues,
    val editedCard: PaymentMethod.Card?,
    val requiresChange: Boolean,
    val cardState: Flow<CardState?>,
    val formState: Flow<ValueMatcher?>,
    scope: CoroutineScope,
) {
    val formAction = MutableStateFlow<billing.FormAction?>(null)

    init {
        scope.launch { VisibilityFlowCollector(this@VisibilityViewModel).collect() }
    }

    fun brandSelectionFor(card: PaymentMethod.Card): CardState.BrandSelection =
        CardState.BrandSelection(card.brand)

    /** The card's values before the edit. */
    class InitialValues(val expiryMonth: Int?, val expiryYear: Int?, val billingDetails: PaymentMethod.BillingDetails?)

    /** What the merchant collects, from the sheet's billing details configuration. */
    class Configuration(private val billing: PaymentSheet.BillingDetailsCollectionConfiguration) {
        val collectionMode: billing.CollectionMode get() = billing.address

        fun collectsName(): Boolean = billing.name == PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.Always

        fun collectsEmail(): Boolean = billing.email == PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.Always

        fun collectsPhone(): Boolean = billing.phone == PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.Always
    }
}
