/*
 * Stand-in for Google Play's Instant Apps library (com.google.android.instantapps, not served),
 * which Stripe's payment controller asks whether the app runs as an instant app: the platform's
 * own answer.
 */
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
