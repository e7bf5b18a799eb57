/*
 * Reports EMAIL_CHANGED before passing the new text to the email controller's onValueChange.
 */
package app.signup

import analytics.SignUpEvent

class EmailChangeReference(private val binding_: Binding) : Function1<String, Unit> {
    override fun invoke(value_: String) {
        binding_.eventReporter.report(SignUpEvent.EMAIL_CHANGED, null)
        binding_.emailController.onValueChange(value_)
    }
}
