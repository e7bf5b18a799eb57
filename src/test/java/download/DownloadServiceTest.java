/*
 * Serves a file, a held-back file and a 404 from a local HTTP server, then downloads them in four
 * ways. It calls ResumableDownloadService directly and through a binding, and it starts jobs on
 * UIDTDownloadJobService. A Recorder listener turns callbacks into strings and counts finishes and
 * failures on a latch the test waits on. DownloadGroupRegistry.INSTANCE is one shared object, so
 * tests that change its entries, listener or config put them back at the end.
 */
package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import app.core4.DownloadNotificationsKt;

import com.eko.ResumableDownloadService;
import com.eko.UIDTDownloadJobService;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import downloadgroup.DisplayMode;
import downloadgroup.DownloadEntry;
import downloadgroup.DownloadGroupRegistry;
import downloadgroup.NotificationConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;

/** A background download from a server started here, through the bound download service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * The /gated.bin handler waits on this latch, which lets a test hold downloads in flight until
     * it counts it down.
     */
    private final CountDownLatch gate = new CountDownLatch(1);
    private final HttpServer server = startServer();
    /**
     * The body is all zeros unless a test fills it.
     */
    private final byte[] body = new byte[50_000];

    private HttpServer startServer() {
        try {
            // Port 0 lets the system pick a free port, so URLs are built from
            // getAddress().getPort().
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // The handler reads body when a request arrives, after the instance is fully built,
            // even though body is declared after server. The fixed content length gives clients a
            // total of 50000.
            s.createContext("/file.bin", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            s.createContext("/gated.bin", exchange -> {
                try {
                    // The await result is ignored, so after ten seconds without a countdown the
                    // file is sent anyway.
                    gate.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            s.createContext("/missing", exchange -> {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            });
            s.start();
            return s;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsAFileAndReportsBeginProgressAndEnd() throws Exception {
        // Each byte is i*31 truncated, so i=9 gives 279, stored as 23. A zero-filled or empty file
        // cannot then match.
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31);
        ResumableDownloadService service = Robolectric.buildService(ResumableDownloadService.class).create().get();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Creating the service is enough to create its channel with low importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("resumable_download_channel").getImportance());

        Recorder listener = new Recorder(2);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands this binder to any bindService call for the component, so the binding
        // reaches the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ResumableDownloadService.class), service.onBind(new Intent()));
        Kk.q_2 connection = new Kk.q_2();
        app.bindService(new Intent(app, ResumableDownloadService.class), connection, Context.BIND_AUTO_CREATE);
        // Idling the main looper delivers the connection callback before the listener is set on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        new ServiceListenerSetter(connection, listener, 0).invoke();
        ResumableDownloadService bound = (ResumableDownloadService) connection.e;
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "file.bin");
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        bound.download(new DownloadTask("job-1", base + "/file.bin"), new DownloadItem(file.getPath()), 0);
        bound.download(new DownloadTask("job-2", base + "/missing"), new DownloadItem(file.getPath() + ".2"), 0);
        // The latch starts at two; the good download's finish and the 404 failure each count it
        // down once.
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));

        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        // Only the last progress call is recorded, because Recorder records progress only when
        // downloaded equals total.
        assertEquals(List.of("begin job-1 50000", "progress 50000/50000", "finished job-1 50000 " + file.getPath(),
                "failed job-2 404"), listener.events);
    }

    @Test
    public void eventsReachJavaScriptAndAMissingContextDropsThem() {
        List<Object> sent = new ArrayList<>();
        WritableMap map = Arguments.createMap();
        map.putDouble("bytesDownloaded", 10);
        // The lambda stands in for the device event emitter and records each name with the map as
        // a HashMap.
        new EventEmitter(() -> (DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> sent.add(name + " " + ((WritableMap) data).toHashMap()))
                .emit("downloadProgress", map);
        // putDouble stores 10 as a double, so it prints as 10.0.
        assertEquals(List.of("downloadProgress {bytesDownloaded=10.0}"), sent);
        // With no emitter supplied, the test passes only if emit returns without throwing.
        new EventEmitter(() -> null).emit("downloadProgress", map);
    }

    /**
     * The progress notification of a download, then the summary of a group shown in summary-only
     * mode, with its silent companion, until the group's summary is cancelled. The listener here
     * records the bytes and posts each download's progress notification itself.
     */
    @Test
    public void progressAndGroupSummaryNotificationsFollowTheDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResumableDownloadService service = Robolectric.buildService(ResumableDownloadService.class).create().get();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
        DownloadGroupRegistry registry = DownloadGroupRegistry.INSTANCE;
        // Three downloads count this latch down. The override skips the base checks and writes
        // each update into the registry entry, then posts that entry's notification.
        Recorder listener = new Recorder(3) {
            @Override
            public void onProgress(long downloadedBytes, long totalBytes, String id) {
                DownloadEntry entry = registry.getEntries().get(id);
                entry.setBytesDownloaded(downloadedBytes);
                entry.setBytesTotal(totalBytes);
                DownloadNotificationsKt.updateDownloadNotification(app, entry, downloadedBytes, totalBytes);
            }
        };
        service.e = listener;
        // The entry must be in the registry before the download starts, because onProgress looks
        // it up by id.
        registry.getEntries().put("single", new DownloadEntry(7, "", "", service));
        service.download(new DownloadTask("single", base), new DownloadItem(app.getFilesDir() + "/single"), 0);
        registry.getConfig().setGroupingEnabled(true);
        registry.getConfig().setDisplayMode(DisplayMode.SUMMARY_ONLY);
        for (String id : List.of("a", "b")) {
            registry.getEntries().put(id, new DownloadEntry(8, "g", "Maps", service));
            service.download(new DownloadTask(id, base), new DownloadItem(app.getFilesDir() + "/" + id), 0);
        }
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification single = shadowOf(manager).getNotification(7);
        assertEquals("Downloading 100% 100", single.extras.getCharSequence(Notification.EXTRA_TITLE) + " "
                + single.extras.getCharSequence(Notification.EXTRA_TEXT) + " " + single.extras.getInt(Notification.EXTRA_PROGRESS));
        assertTrue((single.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Both group entries use id 8, but in summary-only mode nothing is posted under it.
        assertEquals(null, shadowOf(manager).getNotification(8));
        Notification summary = shadowOf(manager).getNotification("g".hashCode() + 19999);
        assertEquals("Maps: 100% - 2 files", summary.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + summary.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("com.eko.DOWNLOAD_GROUP_g", shadowOf(manager).getNotification("g".hashCode() + 20000).getGroup());
        // Two files of 50,000 bytes give 100,000.
        assertEquals(2 * body.length, registry.getGroupStats().get("g").getResent());

        DownloadNotificationsKt.cancelSummaryNotification(app, "g");
        // Cancelling the summary leaves only the single download's notification, id 7.
        assertEquals(1, shadowOf(manager).size());
        assertTrue(registry.getGroupStats().isEmpty());
        // The registry is a shared singleton, so its entries and config are reset for the other
        // tests.
        registry.getEntries().clear();
        registry.setConfig(new NotificationConfig());
    }

    /**
     * Two downloads of one group, each a user-initiated data transfer job: as the first ends, the
     * group's summary counts the one left; as the last ends, the summary goes; each finished job's
     * notification is swapped for a silent empty one, removed with the job; and the job service,
     * with no job left, finishes the job and stops.
     */
    @Test
    @Config(shadows = JobNotifications.class)
    public void aGroupsJobsEndWithTheSummaryUpdatedThenCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        UIDTDownloadJobService jobs = Robolectric.buildService(UIDTDownloadJobService.class).create().get();
        DownloadGroupRegistry registry = DownloadGroupRegistry.INSTANCE;
        registry.getConfig().setGroupingEnabled(true);
        int summaryId = "g".hashCode() + 19999;
        List<String> summaries = new ArrayList<>();
        // Progress is ignored here. Each finish first records the summary text as it stands, then
        // the base method counts the latch down.
        Recorder listener = new Recorder(2) {
            @Override
            public void onProgress(long downloadedBytes, long totalBytes, String id) {
            }

            @Override
            public void onFinished(long downloadedBytes, long totalBytes, String id, String path) {
                Notification summary = shadowOf(manager).getNotification(summaryId);
                summaries.add(id + ": " + (summary == null ? "none" : summary.extras.getCharSequence(Notification.EXTRA_TEXT)));
                super.onFinished(downloadedBytes, totalBytes, id, path);
            }
        };
        registry.setListener(listener);
        for (String id : List.of("a", "b")) {
            PersistableBundle extras = new PersistableBundle();
            extras.putString("id", id);
            extras.putString("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/gated.bin");
            extras.putString("destination", app.getFilesDir() + "/" + id);
            extras.putString("groupId", "g");
            extras.putString("displayName", "Maps");
            // onStartJob must return true, telling the system the job's work goes on after the
            // call returns. The two jobs get ids 11 and 12.
            assertTrue(jobs.onStartJob(new JobParameters(null, null, id.equals("a") ? 11 : 12, extras, null, null, 0,
                    false, false, true, null, null, null)));
        }
        // The gate opens only after both jobs have started, so both are in flight together; when a
        // ends, one download is left.
        gate.countDown();
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));

        assertEquals(List.of("a: 1 downloads", "b: none"), summaries);
        // The shadow recorded each job id with the silent channel, an empty title and text, and
        // policy 1.
        assertEquals(List.of("11 uidt_download_channel_silent '' 1", "12 uidt_download_channel_silent '' 1"),
                ((JobNotifications) Shadow.extract(jobs)).set);
        assertTrue(registry.getEntries().isEmpty());
        // With no job left, the service marks its job finished and stops itself.
        assertTrue(shadowOf(jobs).getIsJobFinished());
        assertTrue(shadowOf(jobs).isStoppedBySelf());
        // The listener and config go back to their defaults so later tests on the singleton start
        // clean.
        registry.setListener(null);
        registry.setConfig(new NotificationConfig());
    }

    /** A job whose download fails ends too: its entry goes, the job finishes, the listener hears why. */
    @Test
    public void aFailedJobEndsWithItsGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UIDTDownloadJobService jobs = Robolectric.buildService(UIDTDownloadJobService.class).create().get();
        DownloadGroupRegistry registry = DownloadGroupRegistry.INSTANCE;
        Recorder listener = new Recorder(1);
        registry.setListener(listener);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("id", "lost");
        extras.putString("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/missing");
        extras.putString("destination", app.getFilesDir() + "/lost");
        extras.putString("groupId", "g");
        jobs.onStartJob(new JobParameters(null, null, 13, extras, null, null, 0, false, false, true, null, null, null));
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));

        // The list holds only the failure, with no begin event for the 404.
        assertEquals(List.of("failed lost 404"), listener.events);
        assertTrue(registry.getEntries().isEmpty());
        assertTrue(shadowOf(jobs).getIsJobFinished());
        registry.setListener(null);
    }

    /** Records the notifications a job service gives its jobs (Robolectric's own drops them). */
    @Implements(JobService.class)
    public static class JobNotifications extends ShadowJobService {
        /**
         * Each entry records the job id, the channel, the title and text run together in quotes,
         * and the end policy.
         */
        final List<String> set = new ArrayList<>();

        @Implementation
        @Override
        protected void setNotification(JobParameters params, int id, Notification notification, int policy) {
            set.add(id + " " + notification.getChannelId() + " '" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "' " + policy);
        }
    }

    /**
     * Implements DownloadListener by appending one string per event and counting finishes and
     * failures on a latch sized to the number of downloads.
     */
    private static class Recorder implements DownloadListener {
        final List<String> events = new ArrayList<>();
        final CountDownLatch done;
        /**
         * One field serves every download the recorder hears, so progress must rise across all of
         * them.
         */
        long lastProgress;

        Recorder(int downloads) {
            done = new CountDownLatch(downloads);
        }

        /**
         * The begin event records the id and the total size from the server's content length.
         */
        @Override
        public void onEvent(String id, long totalBytes, LinkedHashMap payload) {
            events.add("begin " + id + " " + totalBytes);
        }

        /**
         * Only the final update is recorded, but every update must be larger than the one before.
         */
        @Override
        public void onProgress(long downloadedBytes, long totalBytes, String id) {
            if (downloadedBytes == totalBytes) events.add("progress " + downloadedBytes + "/" + totalBytes);
            assertTrue(downloadedBytes > lastProgress);
            lastProgress = downloadedBytes;
        }

        /**
         * The finish is recorded with its byte count and path, then the latch is counted down.
         */
        @Override
        public void onFinished(long downloadedBytes, long totalBytes, String id, String path) {
            events.add("finished " + id + " " + downloadedBytes + " " + path);
            done.countDown();
        }

        /**
         * A failure counts the latch down like a finish, so a test does not wait out the timeout
         * for a download that fails.
         */
        @Override
        public void onFailed(int code, String id, String message) {
            events.add("failed " + id + " " + code);
            done.countDown();
        }
    }
}
