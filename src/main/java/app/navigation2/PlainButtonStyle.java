/*
 * A singleton SettingsComponents style that adds no overrides of its own.
 */
package app.navigation2;

public final class PlainButtonStyle extends SettingsComponents {
    public static final PlainButtonStyle INSTANCE = new PlainButtonStyle();
}
