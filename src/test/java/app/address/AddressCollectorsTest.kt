/*
 * Runs the collectors directly against a view model or a form model. The emitted helper subscribes
 * to events before running a collector and returns the first event it sees. The form test edits a
 * single line-1 field and checks the form's state and values after each edit.
 */
package app.address

import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.forms.FormFieldEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The address element's actions: entering by hand takes the query as line 1 (none when blank), back carries no address, a loaded form keeps its edits. */
class AddressCollectorsTest {
    /**
     * UNDISPATCHED runs first() until it suspends, before action starts. The subscription
     * therefore exists before the collector emits, and the event is not missed.
     */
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
        // A query of only spaces produces an event with a null address.
        assertEquals(EnterManuallyEvent(null), emitted(viewModel) { ValidateAddressCollector(viewModel)(this) })
        assertEquals(BackEvent(null), emitted(viewModel) { FormStateCollector(viewModel)(this) })
    }

    @Test
    fun aLoadedFormKeepsItsEditsAndSaysWhetherTheyAreUnchanged() {
        val line1 = IdentifierSpec.Line1
        val form = AddressFormModel(FormLoaded(true), mapOf(line1 to "1 High St"))
        // Calls the collector with a one-field map marked complete, and with a continuation that
        // ignores its result.
        fun edit(value: String) = FormValuesCollector(form, null).invoke(mapOf(line1 to FormFieldEntry(value, true)), Continuation<Unit>(EmptyCoroutineContext) {})

        edit("2 High St")
        assertEquals(FormLoaded(false), form.state.value)
        assertEquals(mapOf(line1 to "2 High St"), form.currentValues)
        // Going back to the loaded value sets the state to FormLoaded(true), yet currentValues
        // still holds "2 High St".
        edit("1 High St")
        assertEquals(FormLoaded(true), form.state.value)
        assertEquals(mapOf(line1 to "2 High St"), form.currentValues)

        // Under any state other than FormLoaded, an edit changes neither the state nor the values.
        val loading = object : FormState {}
        form.state.value = loading
        edit("3 High St")
        assertEquals(loading, form.state.value)
        assertEquals(mapOf(line1 to "2 High St"), form.currentValues)
    }
}
