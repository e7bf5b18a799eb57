/*
 * Builds an EmailChangeReference over a Binding of a SignUpEventReporter and an email field
 * controller, calls it as a function with two successive values, and reads the reporter's output
 * from Robolectric's captured log.
 */
package app.signup

import analytics.SignUpEventReporter
import com.stripe.android.uicore.elements.EmailConfig
import com.stripe.android.uicore.elements.SimpleTextFieldController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Each email edit is reported as EMAIL_CHANGED, and the email field takes the new value. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeReferenceTest {
    @Test
    fun eachEditReportsEmailChangedAndUpdatesTheField() {
        val controller = SimpleTextFieldController(EmailConfig(), false, "")
        val onEmailChange = EmailChangeReference(Binding(SignUpEventReporter(), controller))
        onEmailChange("a@b")
        onEmailChange("a@b.co")
        // Two edits give two identical entries under the SignUpEventReporter tag, so repeated
        // reports are not merged. The field ends with the last value passed.
        assertEquals(listOf("EMAIL_CHANGED {}", "EMAIL_CHANGED {}"), ShadowLog.getLogsForTag("SignUpEventReporter").map { it.msg })
        assertEquals("a@b.co", controller.fieldValue.value)
    }
}
