/*
 * Emits a spacer by turning the props' modifiers and the enclosing scope's alignment, offset and
 * arrangement into one modifier and placing it. When neither argument changed, recomposition skips
 * that work.
 */
package app.ui.support;

import expo.modules.ui.SpacerProps;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import modifiers.ModifierRegistry;
import app.ui.bridge.RestartBlock;
import views.ContentScope;

public abstract class SpacerComposable {
    public static final void Spacer(ContentScope contentScope, SpacerProps spacerProps, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1840218239);
        int changedFlags;
        // Bits 1 and 2 of i carry the caller's change state for contentScope. When both are clear
        // it is worked out here, 4 meaning changed and 2 unchanged, with bit 8 choosing instance
        // comparison.
        if ((i & 6) == 0) {
            changedFlags = (((i & 8) == 0 ? composerImpl.changed(contentScope) : composerImpl.changedInstance(contentScope)) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // Masking with 19 keeps both parameters' unchanged bits (2 and 16) and bit 0. Only a
        // result of 18, with skipping active, lets the body be skipped.
        if ((((i & 48) == 0 ? changedFlags | (composerImpl.changedInstance(spacerProps) ? 32 : 16) : changedFlags) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierRegistry registry = ModifierRegistry.INSTANCE;
            SpacerKt.Spacer(registry.applyModifiers(spacerProps.getModifiers(), contentScope.getAppContext(), contentScope.getComposableScope(), contentScope.getEventDispatcher(), composerImpl, 64), composerImpl, 0);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartBlock(contentScope, spacerProps, i, 4));
        }
    }

    public abstract Modifier getModifier();
}
