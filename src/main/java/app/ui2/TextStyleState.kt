package app.ui2

/** Hands each combined form result to the view model's formAction. */
internal class TextStyleState(private val viewModel: VisibilityViewModel) : suspend (billing.FormAction?) -> Unit {
    override suspend fun invoke(action: billing.FormAction?) {
        viewModel.formAction.value = action
    }
}
