/*
 * The first test registers a listener on the registry, changes the system clipboard, and records
 * each onClipboardChanged event together with its content types. The second calls the module's
 * async functions through the registry. Its call helper idles the main looper until the promise
 * settles or 10 seconds pass. Strings are stored as HTML and read back as plain text and as HTML,
 * and a PNG data URI is stored and read back as an image.
 */
package app.clipboard;

import static app.ui.StartedRegistryKt.startedRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;

import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clipboard changes as the module the started app registered reports them to JavaScript. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardModuleTest {

    @Test
    public void eachNewClipSendsItsContentTypesOnceWhileListening() {
        ModuleRegistry registry = startedRegistry();
        ClipboardModule module = (ClipboardModule) registry.getModule("ExpoClipboard");
        List<Object> sent = new ArrayList<>();
        // Records each event as its name plus its contentTypes list, so both the order and the
        // count of events can be checked.
        registry.addListener("ExpoClipboard", (name, body) -> {
            sent.add(name + " " + body.get("contentTypes"));
            return Unit.INSTANCE;
        });
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);

        // SystemClock.sleep advances Robolectric's clock, so each clip is set later than the one
        // before it.
        SystemClock.sleep(10);
        // An HTML clip reports both plain-text and html, while the content URI with image/png
        // reports image.
        clipboard.setPrimaryClip(ClipData.newHtmlText("note", "bold", "<b>bold</b>"));
        SystemClock.sleep(10);
        clipboard.setPrimaryClip(new ClipData("photo", new String[]{"image/png"}, new ClipData.Item(Uri.parse("content://photos/1"))));
        assertEquals(List.of("onClipboardChanged [plain-text, html]", "onClipboardChanged [image]"), sent);

        ((ClipboardChangeListener) module.clipboardState.listener).onPrimaryClipChanged();
        assertEquals("the clip already reported sends none", 2, sent.size());

        // Turns listening off by setting the state's flag directly instead of going through a
        // module function.
        module.clipboardState.listening = false;
        SystemClock.sleep(10);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "plain"));
        assertEquals("nothing is sent while listening is off", 2, sent.size());
    }

    @Test
    public void stringsAndImagesGoThroughTheSystemClipboard() throws Exception {
        ModuleRegistry registry = startedRegistry();
        assertEquals(true, call(registry, "setStringAsync", "<b>bold</b> text", Map.of("inputFormat", "html")).getResult());
        // The HTML was stored with its tags: plain text strips them, turning "<b>bold</b> text"
        // into "bold text".
        assertEquals("bold text", call(registry, "getStringAsync", Map.of("preferredFormat", "plainText")).getResult());
        assertEquals("<b>bold</b> text", call(registry, "getStringAsync", Map.of("preferredFormat", "html")).getResult());

        // A 3x2 red PNG, sent as a base64 data URI.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        assertNull(call(registry, "setImageAsync", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)).getError());
        Promise image = call(registry, "getImageAsync", Map.of("format", "png"));
        assertNull(image.getError());
        Map<?, ?> result = (Map<?, ?>) image.getResult();
        // The size follows the bitmap, 3 wide and 2 high. Pixel (2, 1) below is its bottom-right
        // corner.
        assertEquals(Map.of("width", 3, "height", 2), result.get("size"));
        String data = (String) result.get("data");
        String prefix = "data:image/png;base64,";
        assertEquals(prefix, data.substring(0, prefix.length()));
        byte[] bytes = Base64.decode(data.substring(prefix.length()), Base64.DEFAULT);
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(2, 1));
    }

    /**
     * Returns the promise even if it has not settled within 10 seconds.
     */
    private static Promise call(ModuleRegistry registry, String function, Object... args) throws InterruptedException {
        Promise promise = registry.callFunction("ExpoClipboard", function, List.of(args));
        long end = System.currentTimeMillis() + 10_000;
        while (!promise.isSettled() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return promise;
    }
}
