package app.expo.image

import android.content.ComponentCallbacks
import com.facebook.react.bridge.ReactApplicationContext
import app.image.progress.ImageProgressListener
import expo.modules.image.ExpoImageViewWrapper
import expo.modules.image.records.ImageProgressEvent
import expo.modules.kotlin.ModuleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

/** The image module's memory callbacks, and which load progress reaches the view's onProgress. */
@RunWith(RobolectricTestRunner::class)
class ExpoImageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun addsItsMemoryCallbacksOnCreateAndRemovesThemOnDestroy() {
        val callbacks = ArrayList<ComponentCallbacks>()
        val context = object : ReactApplicationContext(app) {
            override fun registerComponentCallbacks(callback: ComponentCallbacks) {
                callbacks += callback
            }

            override fun unregisterComponentCallbacks(callback: ComponentCallbacks) {
                callbacks -= callback
            }
        }
        val registry = ModuleRegistry(context)
        registry.register(S0_2())
        assertEquals(listOf(ComponentCallbacksHolder), callbacks)
        registry.destroy()
        assertEquals(emptyList<ComponentCallbacks>(), callbacks)
    }

    @Test
    fun progressReachesTheViewOnlyWhileTheTotalIsKnownAndLoadingGoesOn() {
        val events = ArrayList<Any?>()
        val view = ExpoImageViewWrapper(app)
        view.`setOnProgress$expo_image_release` { events += it }
        val listener = ImageProgressListener(WeakReference(view))
        listener.f(5, 10, false)
        listener.f(5, 0, false)
        listener.f(10, 10, true)
        assertEquals(listOf(ImageProgressEvent(5, 10)), events)
    }
}
