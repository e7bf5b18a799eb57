/*
 * Contract for an element's state: its owner identifier, enabled flag, error and value flows,
 * label provider and value source. It also has setters for enabled and for the values map.
 */
package app.layout3;

import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlinx.coroutines.flow.Flow;
import app.session.label.LabelProvider;

import java.util.Map;

public interface StateHolder {
    IdentifierSpec getOwner();

    boolean isEnabled();

    Flow getErrors();

    LabelProvider getLabelProvider();

    Flow getValues();

    ValueSource getValueSource();

    void setEnabled(boolean enabled);

    void setValues(Map map);
}
