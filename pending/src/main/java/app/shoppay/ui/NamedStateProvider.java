/*
 * Helpers for named shared state. rememberNamedState keeps one NamedStateHolder per name across
 * recompositions. createNamedModifier turns a holder and a context into a NamedStateElement
 * modifier driven by the provider.
 */
package app.shoppay.ui;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.layout.LookaheadOwner;
import app.modifier.ComposeModifier;
import app.modifier.LayoutNodeBuilder;
import app.modifier.ModifierCompanion;

public interface NamedStateProvider extends LookaheadOwner {
    /**
     * The provider is cast to TransitionController, so any other implementation throws
     * ClassCastException here; the element also receives the shared default spec.
     */
    static ComposeModifier createNamedModifier(NamedStateProvider namedStateProvider, NamedStateHolder namedStateHolder, ContextProvider contextProvider) {
        DeviceUtil deviceUtil = TransitionComposables.defaultSpec;
        TransitionController transitionController = (TransitionController) namedStateProvider;
        return LayoutNodeBuilder.build(ModifierCompanion.INSTANCE, new NamedStateElement(namedStateHolder, contextProvider.getScope(), transitionController, deviceUtil));
    }

    static NamedStateHolder rememberNamedState(String str, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(800730162);
        composerImpl.startReplaceGroup(-148945892);
        boolean changed = composerImpl.changed(str);
        Object remembered = composerImpl.rememberedValue();
        // A new holder is created when the name changes or nothing has been remembered yet
        if (changed || remembered == ComposerEmpty.INSTANCE) {
            remembered = new NamedStateHolder(str);
            composerImpl.updateRememberedValue(remembered);
        }
        NamedStateHolder namedStateHolder = (NamedStateHolder) remembered;
        // The value is reset to the default on every call, not only when the holder is new.
        namedStateHolder.valueState.setValue(DefaultValueHolder.DEFAULT_VALUE);
        // Two groups were opened, so two are closed, innermost first.
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return namedStateHolder;
    }
}
