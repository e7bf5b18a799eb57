/*
 * Calls the PaddleOcr module's isAvailable, recognize and release functions through the registry
 * of the app's started host, blocking on each promise. Recognition receives an image the test
 * draws itself, plus model and dictionary paths under MODELS, which resolves against the working
 * directory. The first test expects both lines back in top-to-bottom order, each with text, a
 * confidence and a box given as fractions of the image size. The second expects a missing model
 * file to reject with PADDLE_OCR_ERROR, and a recognize call after release to reject as well.
 */
package app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralviria.mobile.MainActivity;
import com.ralviria.mobile.MainApplication;

import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PaddleOcr through the started host's module registry, with the PP-OCRv4 models the build unpacks into
 * target/ocr-models: two lines of text drawn on the test's own image come back with their boxes.
 */
@RunWith(RobolectricTestRunner.class)
public class PaddleOcrModuleTest {
    private static final File MODELS = new File("target/ocr-models/package/assets");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The registry of the host the main activity started, which holds PaddleOcr by its JS name. */
    private static ModuleRegistry registry() {
        // Creating the main activity starts the host whose registry is returned; each test builds
        // a fresh activity this way.
        Robolectric.buildActivity(MainActivity.class).create();
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getModuleRegistry();
    }

    /**
     * Builds the recognize options; each call returns a new mutable map, so a test may swap one
     * path without affecting the others.
     */
    private static Map<String, Object> models() {
        Map<String, Object> options = new HashMap<>();
        options.put("detModelPath", new File(MODELS, "ch_PP-OCRv4_det_infer.onnx").getAbsolutePath());
        options.put("recModelPath", new File(MODELS, "ch_PP-OCRv4_rec_infer.onnx").getAbsolutePath());
        options.put("dictPath", new File(MODELS, "ppocr_keys_v1.txt").getAbsolutePath());
        return options;
    }

    /** Black text on white: "HELLO WORLD" on the band y 40..100, "OCR TEST 2024" on y 140..200. */
    private File image() throws Exception {
        // TYPE_INT_RGB has no alpha channel, and the white fill below sets every pixel before the
        // text is drawn.
        BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 640, 240);
        graphics.setColor(Color.BLACK);
        // The strings sit on baselines 88 and 188 with their capitals rising above them, which
        // puts each line's middle inside the band the test checks.
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 44));
        graphics.drawString("HELLO WORLD", 40, 88);
        graphics.drawString("OCR TEST 2024", 40, 188);
        graphics.dispose();
        File file = folder.newFile("lines.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static Promise call(ModuleRegistry registry, String function, Object... args) {
        // Turns the varargs into the call's argument list and blocks on the returned promise
        // through await(120_000).
        return registry.callFunction("PaddleOcr", function, Arrays.asList(args)).await(120_000);
    }

    @Test
    public void recognizesBothLinesWithTheirBoxes() throws Exception {
        ModuleRegistry registry = registry();
        assertEquals(true, call(registry, "isAvailable").getResult());

        Promise promise = call(registry, "recognize", image().getPath(), models());
        assertNull(promise.getError());
        Map<?, ?> result = (Map<?, ?>) promise.getResult();
        // width and height are the image's pixel size, 640 by 240.
        assertEquals(640, result.get("width"));
        assertEquals(240, result.get("height"));
        List<?> lines = (List<?>) result.get("lines");
        // Prints the whole result, so a failing run shows what was recognised.
        System.out.println("PaddleOcr: " + result);
        assertEquals(2, lines.size());
        String[] texts = {"HELLOWORLD", "OCRTEST2024"};
        double[][] bands = {{40, 100}, {140, 200}};
        for (int i = 0; i < 2; i++) {
            Map<?, ?> line = (Map<?, ?>) lines.get(i);
            // Spaces are removed and case is folded before comparing, so "Hello World" and
            // "HELLOWORLD" both match the first entry.
            assertEquals(texts[i], ((String) line.get("text")).replace(" ", "").toUpperCase());
            assertTrue((Double) line.get("confidence") > 0.5);
            Map<?, ?> box = (Map<?, ?>) line.get("box");
            // Box values are fractions of the image and are scaled back to pixels here; y 0.2 with
            // height 0.15 gives top 48, bottom 84 and centre 66, inside the band 40..100.
            double top = (Double) box.get("y") * 240;
            double bottom = top + (Double) box.get("height") * 240;
            double centre = (top + bottom) / 2;
            assertTrue("line " + i + " box " + top + ".." + bottom, centre > bands[i][0] && centre < bands[i][1]);
            // The text starts at x 40, so the box's left edge must lie under 60 pixels, and its
            // width must exceed 250 pixels.
            assertTrue((Double) box.get("x") * 640 < 60);
            assertTrue((Double) box.get("width") * 640 > 250);
        }
    }

    @Test
    public void missingModelFileRejectsAndReleaseShutsTheModuleDown() throws Exception {
        ModuleRegistry registry = registry();
        Map<String, Object> options = models();
        // Only the recognition model path points at a file that does not exist.
        options.put("recModelPath", new File(folder.getRoot(), "missing.onnx").getPath());
        String image = image().getPath();
        Promise missing = call(registry, "recognize", image, options);
        assertEquals("PADDLE_OCR_ERROR", missing.getError().getCode());
        assertTrue(missing.getError().getCause() instanceof ModelFileNotFoundException);

        Promise release = call(registry, "release");
        assertNull(release.getError());
        // These are the same valid options as in the first test, yet the call rejects, so after
        // release the module refuses recognition.
        Promise after = call(registry, "recognize", image, models());
        assertNotNull(after.getError());
        assertEquals("PADDLE_OCR_ERROR", after.getError().getCode());
    }
}
