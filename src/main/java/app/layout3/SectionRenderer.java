/*
 * Contract for drawing a section. It takes an enabled flag, a StateHolder, a modifier, a set, an
 * identifier, a composer and changed flags.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Set;

public interface SectionRenderer {
    void render(boolean enabled, StateHolder stateHolder, Modifier composeModifier, Set set, IdentifierSpec cardPickerState, Composer composer, int changed);
}
