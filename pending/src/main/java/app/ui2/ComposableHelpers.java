/*
 * Renders a section header by passing the modifier and a ComposeContentLambda, built from the text
 * and content lambda, to DefaultsHelper.render. It calls R() instead when the composer's O check
 * returns false. Either way it then stores the same arguments on the recompose scope. The shared
 * backgroundColor brush is built once, when the class loads, from a fixed packed color value.
 */
package app.ui2;

import app.graphics.ColorBrush;
import app.color.ColorUtils;
import app.modifier.ComposeModifier;
import app.screen.ComposableLambda;
import app.screen.ComposeUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.RecomposeScope;
import app.layout.DefaultsHelper;
import app.bacs.ComposeContentLambda;
import app.dropdown.ComposeLambda;

public abstract class ComposableHelpers {
    public static final ColorBrush backgroundColor;

    static {
        backgroundColor = new ColorBrush(ColorUtils.fromArgb(4284701695L));
    }

    public static final void sectionHeader(String text, ComposeModifier composeModifier, ComposableLambda composableLambda, Composer composer, int changed) {
        int dirty;
        ((ComposerImpl) composer).Y(-688391851);
        dirty = (((ComposerImpl) composer).f(text) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).f(composeModifier) ? 32 : 16;
        }
        // Skips the body when none of the inputs changed since the last composition.
        if (((ComposerImpl) composer).O(dirty & 1, (dirty & 147) != 146)) {
            // (dirty >> 3) & 14 moves the modifier bits down into the low slot. For example, dirty
            // 36 (32 | 4) gives 4, and OR with 3072 passes 3076.
            DefaultsHelper.render(composeModifier, null, ComposeUtils.rememberUpdatedLambda(-1582527573, new ComposeContentLambda(text, 1, composableLambda), (ComposerImpl) composer), (ComposerImpl) composer, ((dirty >> 3) & 14) | 3072, 6);
        } else {
            ((ComposerImpl) composer).R();
        }
        RecomposeScope recomposeScope = ((ComposerImpl) composer).r();
        if (recomposeScope != null) {
            // This runs only when r() returns a scope. It captures the original changed value
            // rather than dirty, together with the same text, modifier and content lambda.
            recomposeScope.d = new ComposeLambda(changed, 6, text, composeModifier, composableLambda);
        }
    }
}
