package app.address

import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The address autocomplete's actions: entering by hand takes the query as line 1 (none when blank); back carries no address. */
class AddressCollectorsTest {
    private fun emitted(viewModel: AddressViewModel, action: suspend CoroutineScope.() -> Unit): Any = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        action()
        event.await()
    }

    @Test
    fun enterManuallyTakesTheQueryAsLineOneAndBackCarriesNoAddress() {
        val viewModel = AddressViewModel()
        viewModel.queryText.value = "12 Main Road"
        assertEquals(
            EnterManuallyEvent(PaymentSheet.Address(line1 = "12 Main Road")),
            emitted(viewModel) { ValidateAddressCollector(viewModel)(this) },
        )
        viewModel.queryText.value = "  "
        assertEquals(EnterManuallyEvent(null), emitted(viewModel) { ValidateAddressCollector(viewModel)(this) })
        assertEquals(BackEvent(null), emitted(viewModel) { FormStateCollector(viewModel)(this) })
    }
}
