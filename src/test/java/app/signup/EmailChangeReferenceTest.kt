package app.signup

import analytics.SignUpEvent
import analytics.SignUpEventReporter
import com.stripe.android.uicore.elements.EmailConfig
import com.stripe.android.uicore.elements.SimpleTextFieldController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each email edit is reported as EMAIL_CHANGED before the email field takes the new value. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeReferenceTest {
    @Test
    fun eachEditReportsEmailChangedThenUpdatesTheField() {
        val controller = SimpleTextFieldController(EmailConfig(), false, "")
        val reporter = SignUpEventReporter()
        val seen = mutableListOf<String>()
        reporter.listen { event, _ -> seen.add("$event:${controller.fieldValue.value}") }
        val onEmailChange = EmailChangeReference(Binding(reporter, controller))
        onEmailChange("a@b")
        onEmailChange("a@b.co")
        assertEquals(listOf("EMAIL_CHANGED:", "EMAIL_CHANGED:a@b"), seen)
        assertEquals("a@b.co", controller.fieldValue.value)
    }
}
