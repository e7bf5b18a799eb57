/*
 * Defines three composition locals for small, medium and large style. Each is created once, at
 * class load, with a DefaultValueLambda given its own integer.
 */
package app.ui2;

import app.compose.CompositionLocal;
import app.defaults.DefaultValueLambda;

public abstract class ThemeSpecs {
    public static final CompositionLocal smallStyle = new CompositionLocal(new DefaultValueLambda(12));
    public static final CompositionLocal mediumStyle = new CompositionLocal(new DefaultValueLambda(13));
    public static final CompositionLocal largeStyle = new CompositionLocal(new DefaultValueLambda(14));
}
