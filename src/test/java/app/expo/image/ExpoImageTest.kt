/*
 * Starts the app through MainActivity and uses the ExpoImage module in the host's module registry.
 * One test counts ComponentCallbacksHolder among the Application's registered component callbacks
 * before and after the registry is destroyed. The other attaches an onProgress handler to a
 * created ExpoImageViewWrapper and drives an ImageProgressListener that holds the view only
 * through a weak reference.
 */
package app.expo.image

import android.app.Application
import com.ralviria.mobile.MainActivity
import com.ralviria.mobile.MainApplication
import app.image.progress.ImageProgressListener
import expo.modules.image.ExpoImageViewWrapper
import expo.modules.image.records.ImageProgressEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

/** The image module's memory callbacks, and which load progress reaches the view's onProgress. */
@RunWith(RobolectricTestRunner::class)
class ExpoImageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The application's component callbacks (its callbacks controller's list). */
    private fun callbacks(): List<*> {
        // Reads private framework fields by reflection, so it depends on those field names
        // existing in the Android classes Robolectric loads.
        val controller = Application::class.java.getDeclaredField("mCallbacksController").apply { isAccessible = true }.get(app)
        return controller.javaClass.getDeclaredField("mComponentCallbacks").apply { isAccessible = true }.get(controller) as List<*>
    }

    @Test
    fun addsItsMemoryCallbacksOnCreateAndRemovesThemOnDestroy() {
        Robolectric.buildActivity(MainActivity::class.java).create()
        val registry = (app as MainApplication).reactHost.moduleRegistry
        // Counts by identity, so exactly one registration of the holder object is required.
        assertEquals(1, callbacks().count { it === ComponentCallbacksHolder })
        registry.destroy()
        // Destroying the registry must unregister the holder, leaving no copy behind.
        assertEquals(0, callbacks().count { it === ComponentCallbacksHolder })
    }

    @Test
    fun progressReachesTheViewOnlyWhileTheTotalIsKnownAndLoadingGoesOn() {
        val events = ArrayList<Any?>()
        Robolectric.buildActivity(MainActivity::class.java).create()
        val registry = (app as MainApplication).reactHost.moduleRegistry
        // The view comes from the registry's view manager, the same way the app would create it.
        val view = registry.createView("ExpoImage", "ExpoImage", app) as ExpoImageViewWrapper
        view.`setOnProgress$expo_image_release` { events += it }
        val listener = ImageProgressListener(WeakReference(view))
        listener.f(5, 10, false)
        listener.f(5, 0, false)
        listener.f(10, 10, true)
        // Exactly one event, built from the first call's 5 and 10, must arrive; the other two
        // calls must add none.
        assertEquals(listOf(ImageProgressEvent(5, 10)), events)
    }
}
