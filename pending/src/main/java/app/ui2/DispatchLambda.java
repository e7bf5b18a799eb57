/*
 * Holds the arguments for either a text row or a card picker entry, and replays that call when
 * invoked with a Composer. kind, set by whichever constructor ran, chooses the target. target
 * holds the String or the CardPickerEntry to match, so kind and the type of target always agree.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import app.layout3.CardPickerEntry;
import app.layout3.CardPickerList;
import app.modifier.ComposeModifier;

import app.compose.Composer;
import app.compose.ChangedFlagsUtils;

import app.runtime.Unit;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final boolean isLoading;
    public final ComposeModifier modifier;
    public final int state;
    public final boolean version;
    public final Object target;

    public DispatchLambda(String text, ComposeModifier composeModifier, boolean version, boolean isLoading, int changedFlags, int state) {
        this.kind = 0;
        this.target = text;
        this.modifier = composeModifier;
        this.version = version;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The two calls take version and modifier in opposite order. In both, changedFlags
                // gets bit 1 forced on, and state is passed unchanged as the last argument.
                UiComponents.textRow((String) this.target, this.modifier, this.version, this.isLoading, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1), this.state);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CardPickerList.pickerEntry((CardPickerEntry) this.target, this.version, this.modifier, this.isLoading, composer2, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1), this.state);
                break;
        }
        return Unit.a;
    }

    public DispatchLambda(CardPickerEntry entry, boolean version, ComposeModifier composeModifier, boolean isLoading, int changedFlags, int state) {
        // Kind 1 sends invoke to the default branch, which casts target to CardPickerEntry.
        this.kind = 1;
        this.target = entry;
        this.version = version;
        this.modifier = composeModifier;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
        this.state = state;
    }
}
