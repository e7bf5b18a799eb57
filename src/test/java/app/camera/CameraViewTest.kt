/*
 * Builds MainActivity and gets an ExpoCamera view from the started registry. The tests then run
 * the orientation listener and the flash runnable by hand. They check the use cases' target
 * rotations and the root view's foreground as Robolectric's main-looper clock moves forward.
 */
package app.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Surface
import app.camera.bridge2.CameraOrientationListener
import app.camera.bridge2.ForegroundRunnable
import app.ui.startedRegistry
import com.ralviria.mobile.MainActivity
import expo.modules.camera.ExpoCameraView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** expo-camera's view, made by the started app's camera module: its use cases follow the device's turn, and a capture flashes the screen white. */
@RunWith(RobolectricTestRunner::class)
class CameraViewTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val view = startedRegistry().createView("ExpoCamera", "ExpoCamera", activity) as ExpoCameraView

  @Test
  fun deviceOrientationTurnsTheUseCasesTheOtherWayAndUnknownKeepsThem() {
    val listener = CameraOrientationListener(view, activity)
    // A device turn of 90 degrees gives ROTATION_270, the opposite direction, on both the capture
    // and the analysis use case.
    listener.onOrientationChanged(90)
    assertEquals(Surface.ROTATION_270, view.imageCaptureUseCase.targetRotation)
    assertEquals(Surface.ROTATION_270, view.imageAnalysisUseCase.targetRotation)
    // 200 degrees gives ROTATION_180 and 330 degrees gives ROTATION_0.
    listener.onOrientationChanged(200)
    assertEquals(Surface.ROTATION_180, view.imageCaptureUseCase.targetRotation)
    // -1 is the unknown orientation: the rotation from the previous call, 180, stays.
    listener.onOrientationChanged(-1)
    assertEquals(Surface.ROTATION_180, view.imageAnalysisUseCase.targetRotation)
    listener.onOrientationChanged(330)
    assertEquals(Surface.ROTATION_0, view.imageCaptureUseCase.targetRotation)
  }

  @Test
  fun flashCoversTheRootWhiteFor50Milliseconds() {
    // Attaches the view to the activity, so rootView is the activity's root that the flash covers.
    activity.setContentView(view)
    ForegroundRunnable(view, 0).run()
    assertEquals(Color.WHITE, (view.rootView.foreground as ColorDrawable).color)
    // The foreground is still white after 49 ms and is cleared to null at the 50th.
    ShadowLooper.idleMainLooper(49, java.util.concurrent.TimeUnit.MILLISECONDS)
    assertEquals(Color.WHITE, (view.rootView.foreground as ColorDrawable).color)
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS)
    assertNull(view.rootView.foreground)
  }
}
