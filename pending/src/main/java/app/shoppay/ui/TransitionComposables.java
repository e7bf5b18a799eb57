/*
 * Hosts content inside a lookahead scope: ContentHost wraps the content in ContentWrapper, which
 * passes it to LookaheadComposables.lookaheadScope. Each function opens a restart group and runs
 * or skips its body as shouldExecute decides. It then registers a restart lambda so the same call
 * can be re-run. The class also holds a default spring spec and a shared DeviceUtil that
 * NamedStateProvider passes to its elements.
 */
package app.shoppay.ui;

import app.collection.ScatterCache;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.RecomposeScope;
import app.graph.AnimationSpecs;
import app.graph.SpringSpec;
import app.graph.SpringThresholds;
import app.layout.LookaheadComposables;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import app.screen.ComposableLambda;
import app.screen.ComposeUtils;

public abstract class TransitionComposables {
    /**
     * TransitionState uses this for any span-collector kind other than 0.
     */
    public static final SpringSpec defaultSpring = AnimationSpecs.spring(0.0f, 400.0f, SpringThresholds.DEFAULT, 1);
    public static final DeviceUtil defaultSpec = new DeviceUtil();

    static {
        new ScatterCache();
    }

    public static final void ContentHost(ComposeModifier composeModifier, ComposableLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(646379026);
        int i2 = i | 6;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ContentWrapper(ComposeUtils.rememberUpdatedLambda(1948801580, new ContentHostBody(content), composerImpl), composerImpl, 6);
            // After the body runs, the modifier is replaced with the companion instance, and that
            // value is what the restart lambda captures.
            composeModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the original flags i, not the adjusted i2.
            recomposeScope.updateScope = new ContentHostRestart(composeModifier, content, i);
        }
    }

    public static final void ContentWrapper(ComposableLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1908320054);
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            LookaheadComposables.lookaheadScope(ComposeUtils.rememberUpdatedLambda(2062852661, new ContentWrapperBody(content), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new ContentWrapperRestart(content, i);
        }
    }
}
