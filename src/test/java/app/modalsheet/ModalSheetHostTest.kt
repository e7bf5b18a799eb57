/*
 * Hosts ModalSheetHost in a Robolectric activity and takes the controller and a coroutine scope
 * out of the composition, so the tests can drive the sheet from outside. After each action, settle
 * lets pending state changes and animations run out before the assertions. Closing through the
 * controller's hideSheet records Programmatically as the dismiss reason and leaves onDismissed
 * uncalled. Hiding the underlying sheet state directly does call onDismissed.
 */
package app.modalsheet

import androidx.compose.runtime.snapshots.Snapshot
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The modal sheet host: it shows its sheet, and tells a programmatic close from the user's. */
@RunWith(RobolectricTestRunner::class)
class ModalSheetHostTest {
    /**
     * Both are assigned inside setContent, so they are set only once host() has composed; reading
     * them earlier throws.
     */
    private lateinit var controller: ModalSheetController
    private lateinit var scope: CoroutineScope
    /**
     * Set to true by the onDismissed callback passed to the host.
     */
    private var dismissed = false

    private fun host() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            controller = rememberModalSheetState()
            scope = rememberCoroutineScope()
            ModalSheetHost(controller, rememberSheetLayoutInfo(), Modifier, onDismissed = { dismissed = true }) {
                Text("Mandate")
            }
        }
        settle()
    }

    private fun settle() {
        Snapshot.sendApplyNotifications() // see app.ui.settle
        // Advancing the looper clock by two seconds gives the sheet's show and hide animations
        // time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun hideSheetClosesItWithoutCallingOnDismissed() {
        host()
        // The sheet is already visible after the first composition, without any show call.
        assertTrue(controller.modalBottomSheetState.isVisible)

        var reason: DismissReason? = null
        // The reason is awaited after hideSheet in the same coroutine; the settle below lets both
        // finish.
        scope.launch {
            controller.hideSheet()
            reason = controller.awaitDismissReason()
        }
        settle()

        assertFalse(controller.modalBottomSheetState.isVisible)
        assertEquals(DismissReason.Programmatically, reason)
        assertFalse(dismissed)
    }

    @Test
    fun aSheetHiddenOtherwiseCallsOnDismissed() {
        host()
        // Hiding through the sheet state bypasses hideSheet, and the host reports this as a
        // dismissal through onDismissed.
        scope.launch { controller.modalBottomSheetState.hide() }
        settle()

        assertFalse(controller.modalBottomSheetState.isVisible)
        assertTrue(dismissed)
    }
}
