package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.scope.ComposableScope;
import expo.modules.kotlin.AppContext;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * {@link ModifierRegistry#applyModifiers} in the form the Kotlin contents handed the composer call it:
 * its compiled form, with that composer.
 */
public final class ModifierCalls {
    private ModifierCalls() {}

    @SuppressWarnings("unchecked")
    public static Modifier applyModifiers(
            List<?> modifiers,
            AppContext appContext,
            ComposableScope scope,
            Function2<? super String, ? super Map<String, ?>, Unit> emit,
            Composer composer,
            int changed) {
        return ModifierRegistry.INSTANCE.applyModifiers((List<? extends Map<String, ?>>) modifiers, appContext, scope, emit, composer, changed);
    }
}
