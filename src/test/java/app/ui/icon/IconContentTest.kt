package app.ui.icon

import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.startedRegistry
import expo.modules.ui.graphics.ImageSource
import expo.modules.ui.icon.IconView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Expo UI's icon view loads its source's image, or the error; a null source clears both. */
@RunWith(RobolectricTestRunner::class)
class IconContentTest {
  @Test
  fun aPngSourceLoadsItsImageAndAMissingFileItsError() = runBlocking {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "IconView", activity) as IconView
    val png = File(activity.cacheDir, "icon.png")
    png.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val image = mutableStateOf<ImageBitmap?>(null)
    val error = mutableStateOf<Throwable?>(null)

    loadIconContent(ImageSource().apply { uri = png.toURI().toString() }, view, image, error)
    assertEquals(4, image.value?.width)
    assertNull(error.value)

    loadIconContent(ImageSource().apply { uri = File(activity.cacheDir, "none.png").toURI().toString() }, view, image, error)
    assertNull(image.value)
    assertNotNull(error.value)

    loadIconContent(null, view, image, error)
    assertNull(image.value)
    assertNull(error.value)
  }
}
