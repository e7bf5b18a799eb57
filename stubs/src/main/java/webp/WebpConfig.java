/*
 * Stand-in for React Native's new-architecture entry point settings (React Native host): the release
 * level the application chose and whether the new architecture (Fabric) is on.
 */
package webp;

import release.Registration;

public final class WebpConfig {
    public static Registration level = Registration.STABLE;
    public static boolean enabled;

    private WebpConfig() {
    }
}
