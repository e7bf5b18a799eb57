/*
 * Serves a PNG from an in-process JDK HttpServer on a free localhost port, starts the app through
 * MainActivity, and calls ExpoImage's generateBlurhashAsync with that URL and [1, 1]. The promise
 * settles away from the test's own work, so the test polls it while idling the main looper, for at
 * most ten seconds, before checking its error and result.
 */
package app.expo.image

import android.os.Looper
import android.util.Base64
import com.ralviria.mobile.MainActivity
import com.ralviria.mobile.MainApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image module loads the image at a URL at its full size and makes its BlurHash. */
@RunWith(RobolectricTestRunner::class)
class ExpoImagePlaceholderTest {
    private val red = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAADUlEQVR4nGP4z8AARAAI/gH/xp559wAAAABJRU5ErkJggg=="

    @Test
    fun makesTheBlurhashOfTheImageAtAUrl() {
        // Port 0 lets the system pick any free port; server.address then reports the one that was
        // bound.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/red.png") { exchange ->
            val bytes = Base64.decode(red, Base64.DEFAULT)
            // The length is sent up front so the client reads a fixed-size body.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            Robolectric.buildActivity(MainActivity::class.java).create()
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val url = "http://localhost:${server.address.port}/red.png"
            val promise = app.reactHost.moduleRegistry.callFunction("ExpoImage", "generateBlurhashAsync", listOf(url, listOf(1, 1)))
            val deadline = System.currentTimeMillis() + 10_000
            // The loop ends when the promise settles or the deadline passes; on a timeout the
            // assertions below fail instead of the test hanging.
            while (!promise.isSettled && System.currentTimeMillis() < deadline) {
                // Each pass idles the main looper so work the module posted there can run.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(null, promise.error)
            // One component: size flag 0, maximum 0, then the DC colour 0xFF0000 in four digits.
            assertEquals("00TI:j", promise.result)
        } finally {
            // stop(0) shuts the server at once, and the finally block does this even when an
            // assertion failed.
            server.stop(0)
        }
    }
}
