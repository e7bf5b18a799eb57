/*
 * Static wrappers that create Android text builders: PrecomputedText parameters from a TextPaint,
 * a TextClassificationContext, and a TextSelection request. A further method calls build on a
 * parameters builder. PrecomputedText and TextClassificationContext exist only from API level 28
 * and TextSelection.Request from 26, so calls into these methods need a version check on older
 * devices.
 */
package app.compose.ui;

import android.text.PrecomputedText;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class TextHelpers {
    public static void onCreateStub() {
    }

    public static void onDestroyStub() {
    }

    public static android.text.PrecomputedText.Params.Builder createParamsBuilder(android.text.TextPaint text) {
        return new PrecomputedText.Params.Builder(text);
    }

    public static TextClassificationContext.Builder createClassificationContext(String pkg, String widgetType) {
        return new TextClassificationContext.Builder(pkg, widgetType);
    }

    /**
     * Parameters arrive as start, end, text, but the builder takes text first; start and end bound
     * the range inside text.
     */
    public static TextSelection.Request.Builder createSelectionRequest(int start, int end, CharSequence text) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    public static void onStopStub() {
    }

    public static void buildParams(android.text.PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
