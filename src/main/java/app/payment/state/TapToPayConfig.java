package app.payment.state;

import androidx.compose.ui.graphics.ColorKt;

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import app.ui.support.ValueCalls;

/**
 * Theming for the tap-to-pay error screen, plus the Stripe Terminal UX configuration built from
 * primaryColor.
 */
public abstract class TapToPayConfig {
    public static final long primaryColor = ColorKt.Color(4278221567L);

    /**
     * @return A [TapToPayUxConfiguration] that follows the system dark mode and uses the app's primary color.
     */
    public static final TapToPayUxConfiguration buildConfig() {
        // Only the primary color is set, and the other colors in the scheme are left unset.
        return new TapToPayUxConfiguration.Builder().darkMode(TapToPayUxConfiguration.DarkMode.SYSTEM)
                .colors(new TapToPayUxConfiguration.ColorScheme.Builder()
                .primary(new TapToPayUxConfiguration.Color.Value(ValueCalls.toArgb(primaryColor)))
                .build()).build();
    }
}
