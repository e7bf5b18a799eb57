/*
 * Checks parseHexColor on six padded digits, on eight digits with alpha first, on null, and on a
 * three-digit shorthand that must throw.
 */
package app.ui.support

import android.graphics.Color
import errors.AppearanceException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A themed colour is 6 or 8 hex digits, "#" and spaces aside; anything else is refused. */
@RunWith(RobolectricTestRunner::class)
class ColorParseTest {
  @Test
  fun sixOrEightHexDigitsParseAndOtherLengthsThrow() {
    assertEquals(Color.RED, parseHexColor(" #ff0000 "))
    // The leading "80" is alpha, giving half-transparent red; toInt keeps the bit pattern as a
    // negative Int.
    assertEquals(0x80ff0000.toInt(), parseHexColor("80ff0000"))
    assertNull(parseHexColor(null))
    val error = runCatching { parseHexColor("#fff") }.exceptionOrNull()
    // The classes are compared exactly, so even a subclass would fail.
    assertEquals(AppearanceException::class.java, error?.javaClass)
  }
}
