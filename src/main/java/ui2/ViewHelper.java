/*
 * Static one-line wrappers around newer Android APIs: window display-cutout modes, black outline
 * shadow colors, JobInfo network and foreground hints, text classification requests and
 * accessibility headings. Each method changes only the object passed to it or returns a builder.
 */
package ui2;

import android.app.job.JobInfo;
import android.graphics.Color;
import android.net.NetworkRequest;
import android.view.View;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.widget.TextView;

public abstract class ViewHelper {

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The mode is written exactly as given; valid values are the WindowManager
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE constants.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void setSpotShadowColorBlack(View view) {
        view.setOutlineSpotShadowColor(Color.BLACK);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        // SHORT_EDGES lets the window extend into a cutout on the short edges of the screen in
        // both orientations.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static JobInfo.Builder withEstimatedNetworkBytes(JobInfo.Builder builder, long estimatedUploadBytes) {
        // The first argument is the estimated download byte count, fixed at 0, so the scheduler
        // gets only the upload estimate.
        return builder.setEstimatedNetworkBytes(0L, estimatedUploadBytes);
    }

    /**
     * Returns the builder so calls can be chained, unlike setImportantWhileForeground below, which
     * discards it.
     */
    public static JobInfo.Builder withImportantWhileForeground(JobInfo.Builder builder) {
        return builder.setImportantWhileForeground(true);
    }

    public static TextClassification.Request.Builder createTextClassificationRequest(int start, int end, CharSequence text) {
        // The argument order differs: callers pass start, end, then text, while the platform
        // builder takes the text first.
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static void setHeading(TextView textView) {
        textView.setAccessibilityHeading(true);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // ALWAYS lets window content extend into cutouts on every edge of the screen.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setAmbientShadowColorBlack(View view) {
        view.setOutlineAmbientShadowColor(Color.BLACK);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
