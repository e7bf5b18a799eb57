package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * androidx.core's window insets helper under its minified name: sets the light status and
 * navigation bar appearance to the given flags.
 */
public final class G0_2 {
    private G0_2() {
    }

    public static void D(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
