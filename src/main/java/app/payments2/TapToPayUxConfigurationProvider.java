/*
 * Factory supplying the Tap to Pay UX configuration produced by TapToPayConfig.buildConfig.
 */
package app.payments2;

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import app.payment.state.TapToPayConfig;

import dagger.internal.Preconditions;

public final class TapToPayUxConfigurationProvider implements dagger.internal.Factory {
    /**
     * Calls buildConfig on every call; checkNotNullFromProvides throws NullPointerException if it
     * returns null, rather than passing null on.
     */
    public static TapToPayUxConfiguration createTapToPayConfiguration() {
        TapToPayUxConfiguration configuration = TapToPayConfig.buildConfig();
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }

    /**
     * Delegates to createTapToPayConfiguration, so both paths pass through Preconditions.checkNotNullFromProvides.
     */
    @Override
    public final Object get() {
        return createTapToPayConfiguration();
    }
}
