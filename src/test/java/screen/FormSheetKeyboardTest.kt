/*
 * Checks how a form sheet moves when the keyboard opens, using real Android views under
 * Robolectric. It builds a window, a container and a sheet screen, then links the screen to a
 * fragment host and a sheet delegate. It sets the sheet's animation coordinator state by hand and
 * drives an InsetsAnimationHandler through one keyboard animation in order: onPrepare, onProgress,
 * onEnd. After each step it checks the state the handler left on the coordinator or the screen.
 */
package screen

import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.animation.FragmentSheetHost
import screens.animation.InsetsAnimationHandler
import screens.animation.SheetDetents
import screens.animation.SheetPresentable
import screens.animation.StackPresentation

/** A form sheet at detent 0.4 of a 2000 px window while the keyboard (600 px) comes up. */
@RunWith(RobolectricTestRunner::class)
class FormSheetKeyboardTest {
    @Test
    fun theKeyboardMovesTheSheetUp() {
        // Robolectric's application context lets real views be built without a device.
        val context = RuntimeEnvironment.getApplication()
        val window = FrameLayout(context)
        val container = FrameLayout(context)
        val screen = SheetPresentable(context)
        // Nesting the container in the window lets the handler measure the window space below it.
        window.addView(container)
        container.addView(screen)
        screen.stackPresentation = StackPresentation.FORM_SHEET
        // With the 2000 px target height set below, one detent at 0.4 gives 800 px, the figure
        // inside the expected translation.
        screen.sheetDetents = SheetDetents(listOf(0.4))
        screen.container = container
        val host = FragmentSheetHost(screen)
        screen.fragment = host
        val delegate = SheetDelegate(screen)
        host.sheetDelegate = delegate
        // Direct layout fixes the bounds: the window is 2000 px tall and the container 1400 px, so
        // 600 px lies below the container.
        window.layout(0, 0, 1000, 2000)
        container.layout(0, 0, 1000, 1400)
        val helper = screen.sheetAnimationCoordinator
        // These two seeded values supply the 2000 and the 1000 in the expected translation.
        helper.animTargetHeight = 2000
        helper.prevContainerHeight = 1000
        val handler = InsetsAnimationHandler(delegate, host)
        // An IME-type animation with no interpolator and a 250 ms duration.
        val keyboard = WindowInsetsAnimationCompat(WindowInsetsCompat.Type.ime(), null, 250)

        // onPrepare runs before any inset changes, so the inset it records comes from layout
        // alone.
        handler.onPrepare(keyboard)
        assertEquals("the window below the container", 600, helper.bottomInset)
        // Full 600 px IME inset: the keyboard is all the way up.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 600))
            .build()
        // Expected value: -600 - 800 = -1400f.
        handler.onProgress(insets, listOf(keyboard))

        // The keyboard's 600, less what the detent leaves above the sheet (2000 - 800, at most
        // 2000 - 600) beyond what the previous container covered (1000 - 600).
        assertEquals(-600f - (1200 - 400), screen.translationY)
        // Once the animation ends, the coordinator's stored height is back at 0.
        handler.onEnd(keyboard)
        assertEquals(0, helper.lastHeight)
    }
}
