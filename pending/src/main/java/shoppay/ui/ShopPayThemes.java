/*
 * Holds one composable lambda, built once at class initialization and shared, which ShopPayContent
 * passes to the button as its content.
 */
package shoppay.ui;

import app.screen.ComposableLambdaImpl;

import lambdas.ComposableContent;

public abstract class ShopPayThemes {
    public static final ComposableLambdaImpl shopPayTheme;

    static {
        ComposableContent content = new ComposableContent(29);
        shopPayTheme = new ComposableLambdaImpl(content, false, -891608132);
    }
}
