/*
 * Collects paymentState through Rs.m.o(…, 1), handing each value to TaskRunnable case 1.
 */
package app.payment.sheet

internal suspend fun collectPaymentState(viewModel: PaymentSheetViewModel) {
    Rs.m.o(viewModel.paymentState, 1).collect(TaskRunnable(viewModel, 1))
}
