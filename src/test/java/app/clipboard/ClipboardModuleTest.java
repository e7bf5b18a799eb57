package app.clipboard;

import static app.ui.StartedRegistryKt.startedRegistry;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.SystemClock;

import expo.modules.kotlin.ModuleRegistry;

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
        registry.addListener("ExpoClipboard", (name, body) -> {
            sent.add(name + " " + body.get("contentTypes"));
            return Unit.INSTANCE;
        });
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);

        SystemClock.sleep(10);
        clipboard.setPrimaryClip(ClipData.newHtmlText("note", "bold", "<b>bold</b>"));
        SystemClock.sleep(10);
        clipboard.setPrimaryClip(new ClipData("photo", new String[]{"image/png"}, new ClipData.Item(Uri.parse("content://photos/1"))));
        assertEquals(List.of("onClipboardChanged [plain-text, html]", "onClipboardChanged [image]"), sent);

        ((ClipboardChangeListener) module.clipboardState.listener).onPrimaryClipChanged();
        assertEquals("the clip already reported sends none", 2, sent.size());

        module.clipboardState.listening = false;
        SystemClock.sleep(10);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "plain"));
        assertEquals("nothing is sent while listening is off", 2, sent.size());
    }
}
