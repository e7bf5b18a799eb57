/*
 * Contract describing a text field's formatting, label, length limits, visibility and flows.
 */
package app.layout3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.session.label.LabelProvider;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.input.VisualTransformation;

public interface TextFieldConfig {
    VisualTransformation getVisualTransformation();

    LabelProvider getLabelProvider();

    int getMaxLength();

    /**
     * By default there is no layout direction and no default text unless an implementation
     * overrides them.
     */
    default LayoutDirection getLayoutDirection() {
        return null;
    }

    default String getDefaultText() {
        return null;
    }

    String transformText(String text);

    int getTextLength();

    boolean isVisible();

    Flow getFlow();

    String formatText(String text);

    StateFlow getLazyValue();

    SelectionStatus getSelectionStatus(String text);

    /**
     * Both boolean defaults are true, so an implementation that overrides neither is enabled and
     * read-only.
     */
    default boolean isEnabledByDefault() {
        return true;
    }

    default boolean isReadOnly() {
        return true;
    }

    String displayText(String label);
}
