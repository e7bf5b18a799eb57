/*
 * A restart lambda whose constructor picks one of two shapes. Mode 0 stores an index, text,
 * modifier, callback and flags, and calls SettingsComponents.actionRow again. Mode 1 stores the
 * same flags with N8_2 and h9_2 values and calls f9_2.j again. The untyped fields modifier and
 * content hold different types in each mode, so invoke casts them by mode. Bit 0 of the stored
 * changed flags is set before each call.
 */
package app.navigation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.generated.N8_2;
import app.generated.f9_2;
import app.generated.h9_2;

public final class ActionLambda implements Function2 {
    /**
     * 0 selects the actionRow branch in invoke; 1, like any non-zero value, selects the f9_2.j
     * branch.
     */
    public final int mode;

    public final androidx.compose.ui.Modifier modifier2;
    public final int index;
    public final int changed;
    /**
     * Holds the String text in mode 0 and the h9_2 value in mode 1, so it is read only through the
     * cast that matches mode.
     */
    public final Object modifier;
    /**
     * Holds the Function0 callback in mode 0 and the N8_2 value in mode 1.
     */
    public final Object content;
    public final int flags;

    public ActionLambda(int index, String text, androidx.compose.ui.Modifier modifier2, Function0 callback, int changed, int flags) {
        mode = 0;
        this.index = index;
        this.modifier = text;
        this.modifier2 = modifier2;
        content = callback;
        this.changed = changed;
        this.flags = flags;
    }

    public ActionLambda(int index, int changed, int flags, androidx.compose.ui.Modifier modifier2, N8_2 content, h9_2 modifier) {
        mode = 1;
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.content = content;
        this.index = index;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        switch (mode) {
            case 0: {
                String text = (String) this.modifier;
                Function0 callback = (Function0) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changedObj).getClass();
                // The incoming Integer is only checked: null throws NullPointerException and any
                // other type throws ClassCastException. The captured flags are used instead, with
                // bit 0 set; for example, changed 4 becomes 5 before updateChangedFlags.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SettingsComponents.actionRow(index, text, modifier2, callback, composer, i, flags);
                break;
            }

            default: {
                h9_2 modifier = (h9_2) this.modifier;
                N8_2 content = (N8_2) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changedObj).getClass();
                // Same flag handling as mode 0; the f9_2.j arguments put index and flags first and
                // the composer last.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                f9_2.j(index, i, flags, modifier2, content, modifier, composer);
                break;
            }
        }

        return dr.D_2.a;
    }
}
