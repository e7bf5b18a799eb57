/*
 * The first test draws a PNG with AWT, runs both extraction functions through the started
 * registry, and checks the text, the image size, the block's box and the confidences. The second
 * test builds SpellCheckCallback and ResultBuilder by hand around Md.c_2 lines and blocks. It
 * feeds them SentenceSuggestionsInfo built by the sentence helper, then reads the dictionary
 * counts from the promise that ResultBuilder settles. The last entry in the suggestions array
 * decides whether any counts appear.
 */
package app.closers;

import static app.ui.StartedRegistryKt.startedRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;

import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.B_2;
import kotlin.jvm.internal.Ref;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text extractor reading an image the test draws, through ML Kit's stand-in and the app's OCR engine. */
@RunWith(RobolectricTestRunner.class)
public class TextExtractorModuleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Black "HELLO WORLD" on white, on the band y 40..100 of a 640x160 image. */
    private File image() throws Exception {
        // Drawn with AWT and written with ImageIO, so the module reads a real PNG file from disk.
        BufferedImage image = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 640, 160);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 44));
        // The text starts at x 40, which the box check below depends on: 40 / 640 of the width.
        graphics.drawString("HELLO WORLD", 40, 88);
        graphics.dispose();
        File file = folder.newFile("text.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static Promise call(ModuleRegistry registry, String function, Object... args) throws InterruptedException {
        Promise promise = registry.callFunction("ExpoTextExtractor", function, List.of(args));
        // Allows up to 120 seconds for the module to settle the promise.
        long end = System.currentTimeMillis() + 120_000;
        while (!promise.isSettled() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return promise;
    }

    @Test
    public void readsTheBlocksOfAnImageAndRejectsAnUnreadableOne() throws Exception {
        ModuleRegistry registry = startedRegistry();
        String path = image().getPath();

        Promise texts = call(registry, "extractTextFromImage", path, Map.of("script", "latin"));
        assertNull(texts.getError());
        List<?> blocks = (List<?>) texts.getResult();
        assertEquals(1, blocks.size());
        // Spaces are removed and the text is upper-cased, so "Hello World" or "HELLOWORLD" both
        // pass.
        assertEquals("HELLOWORLD", ((String) blocks.get(0)).replace(" ", "").toUpperCase());

        Promise detailed = call(registry, "extractTextBlocksFromImage", path, Map.of("languages", List.of("en")));
        assertNull(detailed.getError());
        Map<?, ?> result = (Map<?, ?>) detailed.getResult();
        // Width and height come back as doubles.
        assertEquals(640.0, result.get("width"));
        assertEquals(160.0, result.get("height"));
        Map<?, ?> block = (Map<?, ?>) ((List<?>) result.get("blocks")).get(0);
        assertEquals("#ffffff", block.get("background"));
        Map<?, ?> box = (Map<?, ?>) block.get("box");
        // The box's y and height are fractions of the image height. For example, y 0.3 with height
        // 0.3 gives (0.3 + 0.15) * 160 = 72, inside 40..100.
        double centre = ((Double) box.get("y") + (Double) box.get("height") / 2) * 160;
        assertTrue("box centre " + centre, centre > 40 && centre < 100);
        // Scaled back to pixels, the box must start left of 60, close to where the text was drawn
        // at 40.
        assertTrue((Double) box.get("x") * 640 < 60);
        Map<?, ?> line = (Map<?, ?>) ((List<?>) block.get("lines")).get(0);
        // With a single line, the block's confidence equals that line's.
        assertEquals(line.get("confidence"), block.get("confidence"));
        assertTrue((Double) block.get("confidence") > 0.5);

        // A missing file rejects with UNKNOWN_ERROR rather than resolving empty.
        Promise missing = call(registry, "extractTextFromImage", new File(folder.getRoot(), "none.png").getPath(), Map.of());
        assertEquals("UNKNOWN_ERROR", missing.getError().getCode());
    }

    /**
     * One SuggestionsInfo per attribute, each with no suggestions, all offsets 0 and the given
     * lengths. lengths needs one entry per attribute.
     */
    private static SentenceSuggestionsInfo sentence(int[] lengths, int... attributes) {
        SuggestionsInfo[] words = new SuggestionsInfo[attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            words[i] = new SuggestionsInfo(attributes[i], null);
        }
        return new SentenceSuggestionsInfo(words, new int[attributes.length], lengths);
    }

    /** The spell check's counts: only a checker that flags the probe word is trusted; one-letter words don't count. */
    @Test
    public void spellCheckCountsKnownAndUnknownWordsPerLineAndBlock() {
        Rect box = new Rect(0, 0, 100, 20);
        // The line and its block share the same text, the 100x20 box and the confidence 0.8.
        Md.c_2 line = new Md.c_2("a hello wrld", box, 0.8f, List.of());
        List<Md.c_2> blocks = List.of(new Md.c_2("a hello wrld", box, 0.8f, List.of(line)));
        int known = SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY;
        int typo = SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO;
        // Lengths 1, 5 and 4 cover "a", "hello" and "wrld": "a" is a typo, "hello" is known and
        // "wrld" is a typo.
        SentenceSuggestionsInfo words = sentence(new int[]{1, 5, 4}, typo, known, typo);

        // Read right after onGetSentenceSuggestions with no polling, so ResultBuilder has to
        // settle it within that call.
        Promise checked = new Promise();
        // The second entry flags its word as a typo, so the counts are kept. Skipping the
        // one-letter "a" leaves "hello", which is known, and "wrld", which is not: 2 checked, 1
        // unknown, on both the block and the line.
        new SpellCheckCallback(List.of("a hello wrld"), Arrays.asList((Map<String, Integer>) null), new Ref.BooleanRef(), new B_2(0),
                new ResultBuilder(blocks, checked, 100.0, 20.0, new CloudIdQuery(), null))
                .onGetSentenceSuggestions(new SentenceSuggestionsInfo[]{words, sentence(new int[]{10}, typo)});
        Map<?, ?> block = (Map<?, ?>) ((List<?>) ((Map<?, ?>) checked.getResult()).get("blocks")).get(0);
        assertEquals(Map.of("checked", 2, "unknown", 1), block.get("dictionary"));
        assertEquals(Map.of("checked", 2, "unknown", 1), ((Map<?, ?>) ((List<?>) block.get("lines")).get(0)).get("dictionary"));

        Promise untrusted = new Promise();
        // Here the second entry is marked known, so the block has no dictionary entry.
        new SpellCheckCallback(List.of("a hello wrld"), Arrays.asList((Map<String, Integer>) null), new Ref.BooleanRef(), new B_2(0),
                new ResultBuilder(blocks, untrusted, 100.0, 20.0, new CloudIdQuery(), null))
                .onGetSentenceSuggestions(new SentenceSuggestionsInfo[]{words, sentence(new int[]{10}, known)});
        Map<?, ?> unchecked = (Map<?, ?>) ((List<?>) ((Map<?, ?>) untrusted.getResult()).get("blocks")).get(0);
        assertEquals(null, unchecked.get("dictionary"));
        // The float 0.8f widens to about 0.800000012, hence the 1e-6 tolerance.
        assertEquals(0.8, (Double) unchecked.get("confidence"), 1e-6);
    }
}
