/*
 * Suspends while collecting stateUpdates, passing each emission to TaskRunnable case 2.
 */
package app.payment.sheet

internal suspend fun collectStateOnce(viewModel: PaymentSheetViewModel) {
    viewModel.stateUpdates.collect(TaskRunnable(viewModel, 2))
}
