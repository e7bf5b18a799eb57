package app.navigation2;

/**
 * The base of the button styles (`PlainButtonStyle`, which keeps its defaults); nothing in the
 * build reads its members.
 */
public abstract class SettingsComponents {
}
