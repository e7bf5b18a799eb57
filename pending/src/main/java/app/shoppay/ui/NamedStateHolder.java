/*
 * Holds a name with two observable states: valueState starts at DefaultValueHolder.DEFAULT_VALUE
 * and pendingState starts at null. All three references are fixed after construction.
 */
package app.shoppay.ui;

import app.compose.ChangedFlagsUtils;
import app.compose.SaveableStateValue;

public final class NamedStateHolder {
    public final SaveableStateValue valueState;
    public final String name;
    public final SaveableStateValue pendingState;

    public NamedStateHolder(String str) {
        this.name = str;
        this.valueState = ChangedFlagsUtils.mutableStateOf(DefaultValueHolder.DEFAULT_VALUE);
        this.pendingState = ChangedFlagsUtils.mutableStateOf(null);
    }
}
