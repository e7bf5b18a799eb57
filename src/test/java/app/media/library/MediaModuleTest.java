/*
 * Drives ExpoMediaLibrary's change watch against an in-test media store. Store answers queries
 * with one _id row per entry whose media_type matches the number that ends the query's selection.
 * The test starts observing, edits Store.types, posts change notices for the media URIs and idles
 * the main looper. It then counts the events its registry listener saw. The totals show that a
 * notice alone sends nothing: an event follows only a changed count, and none follows once
 * observing has stopped.
 */
package app.media.library;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import expo.modules.kotlin.ModuleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media library's change watch: an event when the image or video count changes, none otherwise. */
@RunWith(RobolectricTestRunner.class)
public class MediaModuleTest {
    /** A media store holding one media_type per row. */
    public static class Store extends ContentProvider {
        /**
         * Static, so the list outlives a single test; the test clears it before it starts
         * observing.
         */
        static final List<Integer> types = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            // Takes the last space-separated token of the selection as the wanted type, so
            // "media_type = 3" gives 3; a null selection or a non-number there throws.
            int wanted = Integer.parseInt(selection.substring(selection.lastIndexOf(' ') + 1));
            // Each row's id is the entry's index, so the cursor's row count equals the number of
            // entries with the wanted type.
            for (int i = 0; i < types.size(); i++) if (types.get(i) == wanted) cursor.addRow(new Object[] {i});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void sendsMediaLibraryDidChangeWhenTheCountChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers Store under MediaStore's authority, so resolver queries on the media URIs
        // reach it.
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        Store.types.clear();
        ModuleRegistry registry = startedRegistry();
        List<String> events = new ArrayList<>();
        // Only event names are kept; the bodies are ignored.
        registry.addListener("ExpoMediaLibrary", (name, body) -> {
            events.add(name);
            return kotlin.Unit.INSTANCE;
        });
        registry.callFunction("ExpoMediaLibrary", "startObserving", List.of());

        // The type-1 count goes from 0 to 1, so this notice yields the first event.
        Store.types.add(1);
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("mediaLibraryDidChange"), events);

        // No entry changed, so every count matches the last one seen and no event follows.
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the same count sends nothing", 1, events.size());

        registry.callFunction("ExpoMediaLibrary", "stopObserving", List.of());
        // A type-3 entry changes a count, yet with observing stopped the total stays at 1.
        Store.types.add(3);
        app.getContentResolver().notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
    }
}
