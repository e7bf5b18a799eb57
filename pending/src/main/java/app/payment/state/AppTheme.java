/*
 * Builds one shared e1_2 style at class load, from a J_2 made with 19.
 */
package app.payment.state;

import app.compose.e1_2;

public abstract class AppTheme {
    public static final e1_2 defaultStyle;

    static {
        app.access.J_2 defaultFactory = new app.access.J_2(19);
        defaultStyle = new e1_2(defaultFactory);
    }
}
