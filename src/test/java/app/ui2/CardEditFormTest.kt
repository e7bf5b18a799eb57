/*
 * Feeds a VisibilityViewModel two MutableStateFlows, one for the card state and one for the
 * billing form, and watches its formAction flow. The initial values are expiry 12/2030 and billing
 * details with country US, postal code 94107 and name Ann. Each step changes one input and waits
 * for formAction to emit exactly the expected FormAction or null. A wrong result therefore fails
 * as a timeout, not as a mismatch. The view model is given the runBlocking scope, so each test
 * cancels that scope's children before it ends.
 */
package app.ui2

import billing.FormAction
import com.stripe.android.model.Address
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card edit form: card brand, expiry and billing form give the update, or null while invalid or unchanged. */
@RunWith(RobolectricTestRunner::class)
class CardEditFormTest {
    /**
     * Both flows start null, and the view model sees values only once the test sets them.
     */
    private val card = MutableStateFlow<CardState?>(null)
    private val form = MutableStateFlow<ValueMatcher?>(null)
    private val initial = VisibilityViewModel.InitialValues(
        12, 2030, PaymentMethod.BillingDetails(Address(country = "US", postalCode = "94107"), name = "Ann"),
    )

    private fun cardOf(expiry: String) = CardState(CardState.BrandSelection(CardBrand.Visa), CardState.Expiry(expiry))

    /**
     * Fields are complete by default; an incomplete field makes the form invalid, as the postal
     * code "100" shows.
     */
    private fun field(value: String?, complete: Boolean = true) = ValueMatcher.Field(value, complete)

    private fun CoroutineScope.start(config: BillingDetailsCollectionConfiguration) = VisibilityViewModel(
        VisibilityViewModel.Configuration(config), initial, null, true, card, form, this,
    )

    /**
     * first with a predicate skips any other emissions on the way, so only the 5000 ms timeout can
     * fail the wait.
     */
    private suspend fun VisibilityViewModel.next(expected: FormAction?) = withTimeout(5000) { formAction.first { it == expected } }

    @Test
    fun automaticChecksPostalCodeAndCountryAndRequiresAChange() = runBlocking {
        val viewModel = start(BillingDetailsCollectionConfiguration())
        card.value = cardOf("12/30")
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("10001"), country = field("US"), name = field("Bob")))
        val billing = PaymentMethod.BillingDetails(Address(country = "US", postalCode = "10001"), name = "Bob")
        // Postal code 10001 differs from the initial 94107, so an update is emitted, with month 12
        // and year 2030 taken from "12/30".
        viewModel.next(FormAction(12, 2030, CardBrand.Visa, billing))

        // Month 13 is not a valid expiry, so no update is emitted.
        card.value = cardOf("13/30")
        viewModel.next(null)
        // "11/31" is read as month 11 of 2031.
        card.value = cardOf("11/31")
        viewModel.next(FormAction(11, 2031, CardBrand.Visa, billing))
        // An incomplete postal code makes the form invalid, giving null.
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("100", complete = false), country = field("US")))
        viewModel.next(null)
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("10001"), country = field("US"), name = field("Bob")))
        viewModel.next(FormAction(11, 2031, CardBrand.Visa, billing))
        // Back to the initial values: the name isn't collected, so nothing changed.
        card.value = cardOf("12/30")
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("94107"), country = field("US"), name = field("Bob")))
        viewModel.next(null)
        coroutineContext.cancelChildren()
    }

    @Test
    fun fullAddsAddressLinesWithLineTwoOptionalAndNeverOnlyCollectedContacts() = runBlocking {
        val always = BillingDetailsCollectionConfiguration.CollectionMode.Always
        val full = start(BillingDetailsCollectionConfiguration(address = BillingDetailsCollectionConfiguration.AddressCollectionMode.Full))
        card.value = cardOf("12/30")
        form.value = ValueMatcher(ValueMatcher.Fields(
            postalCode = field("94107"), country = field("US"), line1 = field("1 Main St"), line2 = field(null, complete = false),
            city = field("SF"), state = field("CA"),
        ))
        full.next(FormAction(12, 2030, CardBrand.Visa, PaymentMethod.BillingDetails(Address("SF", "US", "1 Main St", null, "94107", "CA"))))
        // An empty, incomplete city gives null.
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("94107"), country = field("US"), city = field("", complete = false)))
        full.next(null)
        // The first view model is stopped before the second starts on the same flows.
        coroutineContext.cancelChildren()

        val never = start(BillingDetailsCollectionConfiguration(name = always, address = BillingDetailsCollectionConfiguration.AddressCollectionMode.Never))
        // The card flow still holds "12/30" from the first half, so only the form is set.
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("1"), name = field("Bob")))
        // With address set to Never, the address carries only the postal code, and the name is
        // collected.
        never.next(FormAction(12, 2030, CardBrand.Visa, PaymentMethod.BillingDetails(Address(postalCode = "1"), name = "Bob")))
        form.value = ValueMatcher(ValueMatcher.Fields(postalCode = field("2"), name = field("Ann")))
        // With the name back at its initial Ann, the expected result is null even though the
        // postal code changed.
        never.next(null)
        coroutineContext.cancelChildren()
    }
}
