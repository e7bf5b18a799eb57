/*
 * Calls the ExpoDocumentPicker module's getDocumentAsync through the started registry and answers
 * each pick as the system picker would, by feeding a result back into the activity. The first pick
 * covers the open-document intent and its type, the rule that only one pick may be pending, and
 * the copy of the picked file into the cache dir. Later picks cover a cancel and an OK result
 * without a URI, each of which must settle its promise and free the module for the next pick.
 */
package documentpicker;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralviria.mobile.MainActivity;

import expo.modules.documentpicker.DocumentInfo;
import expo.modules.documentpicker.DocumentPickerResult;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A document pick as JavaScript starts it from the started main activity, and the picker's result comes back to that activity. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPickerModuleTest {

    @Test
    public void pickedDocumentIsCopiedToTheCacheAndCancelAndMissingUriAreAnswered() throws Exception {
        // setup() runs create, start and resume, so the picker has a resumed activity to start its
        // intent from.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModuleRegistry registry = startedRegistry();
        File picked = new File(activity.getFilesDir(), "notes.txt");
        // The eleven UTF-8 bytes of "picked text" are what the size assertion expects.
        Files.write(picked.toPath(), "picked text".getBytes(StandardCharsets.UTF_8));

        // The type list in the options map becomes the intent's MIME type, as the next assertions
        // check.
        Promise pick = registry.callFunction("ExpoDocumentPicker", "getDocumentAsync", List.of(Map.of("type", List.of("text/plain"))));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The pick is started for result with this request code, and the reply must carry the same
        // code to reach the module.
        assertEquals(4137, started.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertEquals("text/plain", started.intent.getType());
        // The promise stays open until a result comes back.
        assertFalse(pick.isSettled());
        // A second call made while the first is pending is rejected at once rather than queued.
        assertEquals("ERR_PICKING_IN_PROGRESS",
                registry.callFunction("ExpoDocumentPicker", "getDocumentAsync", List.of(Map.of())).getError().getCode());

        // The URI of the file written above comes back as the picked document and settles the
        // first promise.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        DocumentInfo asset = ((DocumentPickerResult) pick.await(5000).getResult()).getAssets().get(0);
        assertEquals("notes.txt", asset.getName());
        assertEquals(11L, (long) asset.getSize());
        File copy = new File(asset.getUri().getPath());
        // The asset points at a copy under the cache dir, not at the picked file itself, and the
        // copy holds the same bytes.
        assertTrue(copy.getPath().startsWith(activity.getCacheDir().getPath()));
        assertEquals("picked text", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));

        Promise canceled = registry.callFunction("ExpoDocumentPicker", "getDocumentAsync", List.of(Map.of()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancel resolves with canceled set; it does not reject.
        assertTrue(((DocumentPickerResult) canceled.await(5000).getResult()).getCanceled());

        Promise empty = registry.callFunction("ExpoDocumentPicker", "getDocumentAsync", List.of(Map.of()));
        // RESULT_OK with an empty intent carries no data URI, so the promise is rejected.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("ERR_NO_URI_FROM_RESPONSE", empty.await(5000).getError().getCode());
        // This call starts a new pick of its own, which the test leaves pending.
        assertNull("an answered result clears the pending pick",
                registry.callFunction("ExpoDocumentPicker", "getDocumentAsync", List.of(Map.of())).getError());
    }
}
