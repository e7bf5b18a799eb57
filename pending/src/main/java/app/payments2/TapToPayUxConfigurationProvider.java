package app.payments2;

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import app.account.ui.i4_2;

public final class TapToPayUxConfigurationProvider implements Em.d_2 {
    public static TapToPayUxConfiguration createTapToPayConfiguration() {
        TapToPayUxConfiguration configuration = zh.y0_2.b();
        i4_2.a(configuration);
        return configuration;
    }

    /**
     * Delegates to createTapToPayConfiguration, so both paths pass through i4_2.a.
     */
    @Override
    public final Object get() {
        return createTapToPayConfiguration();
    }
}
