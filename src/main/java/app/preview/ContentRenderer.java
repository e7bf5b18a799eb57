/*
 * A recomposition callback that redraws a themed surface. Given a Composer, it calls
 * renderThemedSurface with the captured enabled, modifier and read-only values, plus the saved
 * changed and default flags.
 */
package app.preview;

import androidx.compose.ui.Modifier;

import app.account.ui.AppHelpersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRenderer implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final int defaultFlags;
    public final Modifier state;
    public final boolean readOnly;

    public ContentRenderer(boolean z, Modifier composeModifier, boolean z2, int i, int i2) {
        this.enabled = z;
        this.state = composeModifier;
        this.readOnly = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the changed flags, which is the bit Compose uses to
        // force recomposition. The integer second argument is read and then ignored.
        AppHelpersKt.renderThemedSurface(this.enabled, this.state, this.readOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
