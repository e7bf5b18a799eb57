/*
 * Replaces the recorder's input with a ShadowAudioRecord source that serves a fixed 6000-byte
 * pattern. It then calls VoiceCapture's start, stop and cancel through the registry as JavaScript
 * would, waiting up to 5000 ms for each result. The drained latch opens once the source has handed
 * out every byte, which tells a test that the whole pattern has been read. tearDown clears the
 * source and destroys the registry, so no source or capture carries over into the next test.
 */
package app.voice;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import expo.modules.kotlin.ModuleRegistry;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/** VoiceCapture as JavaScript calls it, with the system's recorder fed known samples. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCaptureModuleTest {
    /**
     * 6000 bytes; with the two-byte stereo samples the header asserts below, that makes 1500
     * frames.
     */
    private final byte[] samples = new byte[6000];
    private final CountDownLatch drained = new CountDownLatch(1);
    private ModuleRegistry registry;

    /**
     * The source is set before the registry is started, so it is in place before the module
     * records.
     */
    private ModuleRegistry start() {
        // i * 7 wraps when cast to byte, so the pattern differs from byte to byte and a shifted or
        // dropped byte shows: at i = 100, 700 wraps to 188, which is -68 as a signed byte.
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) (i * 7);
        // A one-element array lets the anonymous source move the read position.
        final int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each read returns at most what is left; once everything has been served, reads
                // return 0.
                int n = Math.min(size, samples.length - position[0]);
                System.arraycopy(samples, position[0], data, offset, n);
                position[0] += n;
                // Later reads at the end count down again, which does nothing on a latch already
                // at zero.
                if (position[0] == samples.length) drained.countDown();
                return n;
            }
        });
        registry = startedRegistry();
        return registry;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        // The registry is still null if a test failed before start.
        if (registry != null) registry.destroy();
    }

    @Test
    public void wavModeWritesTheFedSamplesToAWavFile() throws Exception {
        start();
        Map<?, ?> started = (Map<?, ?>) registry.callFunction("VoiceCapture", "start",
                List.of(Map.of("sampleRate", 22050, "audioChannels", 2, "format", "wav"))).await(5000).getResult();
        assertEquals(true, started.get("ok"));
        assertEquals(22050, started.get("sampleRate"));
        assertEquals(2, started.get("audioChannels"));
        // Stopping only after every sample was read ensures the file can hold all 6000 bytes.
        assertTrue(drained.await(5, TimeUnit.SECONDS));

        Map<?, ?> stopped = (Map<?, ?>) registry.callFunction("VoiceCapture", "stop", List.of()).await(5000).getResult();
        assertEquals(true, stopped.get("ok"));
        byte[] wav = Files.readAllBytes(new File((String) stopped.get("filePath")).toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        // The RIFF size excludes the first 8 bytes: 36 more header bytes plus 6000 data bytes make
        // 6036.
        assertEquals(36 + samples.length, header.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8));
        // Format 1 is PCM.
        assertEquals(1, header.getShort(20));
        assertEquals("stereo", 2, header.getShort(22));
        assertEquals(22050, header.getInt(24));
        // Byte rate is 22050 samples × 2 channels × 2 bytes, which is 88200.
        assertEquals(22050 * 2 * 2, header.getInt(28));
        // Block align is 2 channels × 2 bytes.
        assertEquals(4, header.getShort(32));
        assertEquals("data", new String(wav, 36, 4));
        assertEquals(samples.length, header.getInt(40));
        // The data begins after the 44-byte header and must equal the fed bytes exactly.
        assertArrayEquals(samples, Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void aWavFileThatCannotBeWrittenIsReportedAsOnError() throws Exception {
        start();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Emptying the cache directory and replacing it with a plain file of the same name leaves
        // the module no directory to write the wav file into.
        for (File f : cache.listFiles()) f.delete();
        assertTrue(cache.delete() && cache.createNewFile());
        List<Object> errors = new CopyOnWriteArrayList<>();
        registry.addListener("VoiceCapture", (name, body) -> {
            if (name.equals("onError")) errors.add(body.get("error"));
            // The listener is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        registry.callFunction("VoiceCapture", "start", List.of(Map.of("format", "wav"))).await(5000);
        // Polls for the error event for up to 100 × 20 ms, which is 2 s.
        for (int i = 0; i < 100 && errors.isEmpty(); i++) Thread.sleep(20);
        assertEquals(1, errors.size());
        // Deleting the plain file frees the cache path again.
        assertTrue(cache.delete());
    }

    @Test
    public void rawModeSendsChunksAndCancelEndsTheCapture() throws Exception {
        start();
        List<Object> bytes = new CopyOnWriteArrayList<>();
        registry.addListener("VoiceCapture", (name, body) -> {
            // Chunk bytes arrive as lists and are gathered in order.
            if (name.equals("onChunk")) bytes.addAll((List<?>) body.get("bytes"));
            return kotlin.Unit.INSTANCE;
        });
        // With no format given, the capture sends chunks instead of writing a file, as the checks
        // below show.
        registry.callFunction("VoiceCapture", "start", List.of(Map.of())).await(5000);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        // A second start while capturing is refused with "already_recording", not an exception.
        Map<?, ?> again = (Map<?, ?>) registry.callFunction("VoiceCapture", "start", List.of(Map.of())).await(5000).getResult();
        assertEquals("already_recording", again.get("error"));

        assertEquals(true, ((Map<?, ?>) registry.callFunction("VoiceCapture", "cancel", List.of()).await(5000).getResult()).get("ok"));
        // Chunks can still arrive after cancel's result, so this polls for up to 2 s until all
        // 6000 bytes are in.
        for (int i = 0; i < 100 && bytes.size() < samples.length; i++) Thread.sleep(20);
        assertEquals(samples.length, bytes.size());
        // Spot check: 4321 × 7 = 30247, which wraps to 39, and the byte must sit at the same
        // index.
        assertEquals(samples[4321], bytes.get(4321));
        File[] left = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith(".wav"));
        // Cancel leaves no .wav file behind in the cache.
        assertFalse(left != null && left.length > 0);
    }

    @Test
    public void aStartRightAfterCancelRecordsTheNewSession() throws Exception {
        start();
        // The position starts at the end, so every read yields 0 bytes until the test resets it
        // after the second start.
        final int[] position = {samples.length};
        // Like a microphone, each read waits for its buffer to fill; the samples come once the second start ran.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Each read takes 200 ms, like a microphone; if interrupted it returns 0
                    // bytes.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return 0;
                }
                // The test thread resets the position below, so both sides lock on the same array.
                synchronized (position) {
                    int n = Math.min(size, samples.length - position[0]);
                    System.arraycopy(samples, position[0], data, offset, n);
                    position[0] += n;
                    // The n > 0 check stops reads that return nothing at position 6000 from
                    // opening the latch before the reset.
                    if (n > 0 && position[0] == samples.length) drained.countDown();
                    return n;
                }
            }
        });
        // Start, cancel and start follow each other quickly, while a read from the first session
        // may still be sleeping.
        registry.callFunction("VoiceCapture", "start", List.of(Map.of("format", "wav"))).await(5000);
        registry.callFunction("VoiceCapture", "cancel", List.of()).await(5000);
        Map<?, ?> started = (Map<?, ?>) registry.callFunction("VoiceCapture", "start",
                List.of(Map.of("format", "wav"))).await(5000).getResult();
        assertEquals(true, started.get("ok"));
        synchronized (position) {
            // Releasing the samples only now means every byte read belongs to the second session.
            position[0] = 0;
        }
        assertTrue(drained.await(5, TimeUnit.SECONDS));

        Map<?, ?> stopped = (Map<?, ?>) registry.callFunction("VoiceCapture", "stop", List.of()).await(5000).getResult();
        byte[] wav = Files.readAllBytes(new File((String) stopped.get("filePath")).toPath());
        // The second session's file must hold exactly the fed bytes.
        assertArrayEquals(samples, Arrays.copyOfRange(wav, 44, wav.length));
    }
}
