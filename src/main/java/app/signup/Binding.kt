package app.signup

import analytics.SignUpEventReporter
import com.stripe.android.uicore.elements.TextFieldController

/** Link sign-up's view model: the reporter of the screen's events and the email field's controller. */
class Binding(
    val eventReporter: SignUpEventReporter,
    val emailController: TextFieldController
)
