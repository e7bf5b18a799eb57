/*
 * Keeps the payment method selection state for a picker. Init creates initialSelectionState from
 * the initially selected type and uses its value to seed a PaymentMethodSelectionState from the
 * injected lookups and the current values of the passed holders. It then launches five collectors
 * in scope. handleEvent sends each event subtype to one injected callback, and for sheet events it
 * splits the items into those that fit and the overflow.
 */
package app.ui2

import app.selection.model.IncentiveState
import payment.processing.ParcelableState
import app.dispatch.StatefulLambda
import app.sources.model.SourceState
import app.checkout.util.ChipStyle

class SelectionViewModel(
    initiallySelectedPaymentMethodType: String,
    selection: Rs.f0_2,
    processing: Rs.f0_2,
    validationRequested: Rs.k0_2,
    incentive: Rs.f0_2,
    list: java.util.ArrayList<Any?>,
    val formFactory: StringFunctionReference,
    val itemsProvider: LookupFunction,
    val refreshAction: RefreshAction,
    val onPaymentMethodSelected: StringAction,
    val onFieldChanged: PairAction,
    val onSelectionChanged: ReceiverInvoker,
    val sourceProvider: StatefulLambda,
    val scope: Ts.d_2,
    uiContext: Ps.d_2,
    val onItemsReady: PaymentMethodVisibilityData,
    val hasAutoSelect: Boolean,
) {
    val selectionState: Rs.v0_2 = selection
    val processingState: Rs.v0_2 = processing
    val validationRequestedState: Rs.g0_2 = validationRequested
    val uiContext: ir.h_2 = uiContext
    val initialSelectionState: Rs.x0_2
    val selectionFlow: Rs.x0_2
    val stateFlow: Rs.x0_2
    val uiStateFlow: Rs.x0_2

    init {
        initialSelectionState = Rs.m.c(initiallySelectedPaymentMethodType)
        // selectionFlow and initialSelectionState refer to the same object; its value is read at
        // once to seed every lookup below.
        selectionFlow = initialSelectionState
        val value = selectionFlow.value as String
        val formStyle = formFactory.invoke(value) as ChipStyle
        val items = itemsProvider.invoke(value) as List<*>
        val currentSelection = selection.value as ParcelableState
        val booleanValue = processing.value as Boolean
        val currentIncentive = incentive.value as IncentiveState
        val sourceState = sourceProvider.invoke(value) as SourceState
        // The seventh argument is fixed at false; the others come from the lookups above and the
        // current values of the constructor's holders.
        stateFlow = Rs.m.c(
            PaymentMethodSelectionState(
                value, list, formStyle, items, currentSelection, booleanValue, false, currentIncentive, sourceState,
            ),
        )
        // uiStateFlow refers to the same object as stateFlow.
        uiStateFlow = stateFlow
        // Every field is assigned before this point, so each collector receives a fully
        // initialised instance.
        Os.i_2.b(scope, null, null, SelectionCollector(this, null), 3)
        Os.i_2.b(scope, null, null, ProcessingCollector(this, null), 3)
        Os.i_2.b(scope, null, null, ValidationCollector(this, null), 3)
        Os.i_2.b(scope, null, null, IncentiveCollector(this, null), 3)
        Os.i_2.b(scope, null, null, SelectedTypeCollector(this, null), 3)
    }

    /**
     * Checks event types in order. An event that is none of FieldEvent, PaymentMethodEvent,
     * TabEvent or SheetEvent throws D6.H_2.
     */
    fun handleEvent(event: CloudSearchRequest) {
        if (event is FieldEvent) {
            val code = event.code
            onPaymentMethodSelected.invoke(code)
            return
        }
        if (event is PaymentMethodEvent) {
            val paymentMethod = event.paymentMethod
            val code = event.code
            onFieldChanged.invoke(paymentMethod, code)
            return
        }
        if (event is TabEvent) {
            val value = selectionFlow.value
            val code = event.code
            // Selecting the tab that is already selected does nothing: neither l nor
            // onSelectionChanged runs.
            if (value != code) {
                this.initialSelectionState.l(code)
                onSelectionChanged.invoke(code)
            }
            return
        }
        if (event !is SheetEvent) {
            throw D6.H_2()
        }
        val data = event.data
        val items = data.items
        val size = items.size
        val itemWidth = data.itemWidth
        val availableWidth = data.availableWidth
        val spacing = TabLayoutDefaults.itemSpacing
        // Number of items shown in full; a partly shown item counts once 95% of it fits.
        val visibleCount: Int
        // Zero items give 0 and one item gives 1 without measuring widths.
        if (size <= 0) {
            visibleCount = 0
        } else if (size == 1) {
            visibleCount = 1
        } else {
            // Example: spacing 10, itemWidth 100 and availableWidth 330 give slotWidth 110 and
            // fullSlots 3, and the leftover 0 is compared with 95 to decide whether a fourth slot
            // is added before clamping between 1 and size.
            val slotWidth = spacing + itemWidth
            val fullSlots = (availableWidth / slotWidth).toInt()
            visibleCount = kb.v6_2.h(
                if (M2.f_2.a(availableWidth - fullSlots * slotWidth, itemWidth * 0.95f) >= 0) fullSlots + 1 else fullSlots,
                1, size,
            )
        }
        // Both parts are derived from the same items and visibleCount and are handed to
        // onItemsReady together.
        val visible = er.n.n0(items, visibleCount)
        val overflow = er.n.E(items, visibleCount)
        onItemsReady.invoke(visible, overflow)
    }
}
