/*
 * Wraps five composable calls in one two-argument function type, so a caller can hold any of them
 * as a Function2 and run it later with a Composer. The mode field picks the target: 0 and 1 draw
 * error prompt and error notice content, 2 draws the sheet content, 3 draws the selection list,
 * and any other value draws the selection header. Each constructor fixes which field holds which
 * argument. invoke casts parent and child back to the types its mode expects, so the mode and the
 * constructor must match or a ClassCastException is thrown.
 */
package app.payment.state;

import androidx.compose.runtime.Composer;

import app.payment.tasks.SheetContentKt;
import app.selection.FormState;
import app.selection.ListSelectionHolder;
import app.selection.SelectionComposables;
import app.session.state.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke; the first constructor always sets 4, which falls to the
     * default branch.
     */
    public final int mode;
    public final Function0 callback;
    public final Object child;
    public final Object parent;
    public final int changedFlags;

    /**
     * Builds the header case: parent must be the header String and child a second Function0, both
     * passed to SelectionHeader along with callback.
     */
    public ComposableLambda(int changedFlags, String parent, Function0 callback, Function0 child) {
        mode = 4;
        this.callback = callback;
        this.child = child;
        this.parent = parent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second is ignored; every branch ends by
        // returning Unit.
        switch (mode) {
            case 0:
                {
                    ErrorPrompt parent = (ErrorPrompt) this.parent;
                    Function0 child = (Function0) this.child;
                    Composer composer = (Composer) o;
                    // Sets the lowest bit of the stored flags before passing them through
                    // y1.g_2.I, so a stored 6 becomes 7.
                    int updatedFlags = y1.g_2.I(changedFlags | 1);
                    ErrorViews.ErrorPromptContent(parent, callback, child, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    ErrorNotice parent = (ErrorNotice) this.parent;
                    Function0 child = (Function0) this.child;
                    Composer composer = (Composer) o;
                    int updatedFlags = y1.g_2.I(changedFlags | 1);
                    ErrorViews.ErrorNoticeContent(parent, callback, child, composer, updatedFlags);
                    break;
                }
            case 2:
                {
                    Holder parent = (Holder) this.parent;
                    Holder child = (Holder) this.child;
                    Composer composer = (Composer) o;
                    int updatedFlags = y1.g_2.I(changedFlags | 1);
                    SheetContentKt.SheetContent(parent, child, callback, composer, updatedFlags);
                    break;
                }
            case 3:
                {
                    ListSelectionHolder parent = (ListSelectionHolder) this.parent;
                    FormState child = (FormState) this.child;
                    Composer composer = (Composer) o;
                    int updatedFlags = y1.g_2.I(changedFlags | 1);
                    SelectionComposables.SelectionList(parent, child, callback, composer, updatedFlags);
                    break;
                }
            default:
                {
                    Function0 child = (Function0) this.child;
                    String parent = (String) this.parent;
                    Composer composer = (Composer) o;
                    SelectionComposables.SelectionHeader(y1.g_2.I(changedFlags | 1), parent, callback, child, composer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for modes 2 and 3, where child is a Holder or FormState rather than a function.
     */
    public ComposableLambda(Object parent, Object child, Function0 callback, int changedFlags, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.child = child;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Used for modes 0 and 1, where child is the second Function0 handed to the error views after
     * callback.
     */
    public ComposableLambda(Object parent, Function0 callback, Function0 child, int changedFlags, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.callback = callback;
        this.child = child;
        this.changedFlags = changedFlags;
    }
}
