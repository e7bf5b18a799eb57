/*
 * Stand-in for a Financial Connections enum newer than any served version. The theme a screen is drawn in: the default light one or Link's (Theme.provideTheme picks their
 * colour schemes; the top app bar its logo).
 */
package app.theme;

public enum SignUtil {
    DefaultLight,
    LinkLight
}
