/*
 * Packages a composable call with a boolean, a dismiss callback and change bits so it can run
 * later as a two-argument function of a composer and an int. Each call picks one of five section
 * composables by caseIndex, forwards the stored values to it, and returns Unit.
 */
package app.ui2;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.consent.ConsentViews;
import app.core.Unit;
import app.material.MaterialHelpers;
import app.pane.PaneViews;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable call; {@code caseIndex} selects the target composable.
 */
public final class ActionLambda implements Function2 {
    /**
     * Values 0 to 3 pick a fixed target; any other value falls through to the toggle content
     * branch.
     */
    public final int caseIndex;
    public final boolean flag;
    public final Function0 onDismiss;
    /**
     * These change bits are captured at construction, and invoke uses them instead of the bits it
     * is passed.
     */
    public final int changedFlags;

    public ActionLambda(boolean flag, Function0 onDismiss, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is only unboxed or dereferenced, so a null throws NullPointerException.
     * Every branch ORs 1 into the stored bits before calling updateChangedFlags; for example,
     * stored bits 4 become 5.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerObject;
        Integer integer = (Integer) changedObject;
        switch (caseIndex) {
            case 0:
                {
                    integer.intValue();
                    int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                    PaymentMethodViews.headerSection(flag, this.onDismiss, composer, flags);
                    break;
                }
            case 1:
                {
                    integer.getClass();
                    int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                    ConsentViews.consentSection(flag, this.onDismiss, composer, flags);
                    break;
                }
            case 2:
                {
                    integer.intValue();
                    int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                    PaneViews.primarySection(flag, this.onDismiss, composer, flags);
                    break;
                }
            case 3:
                {
                    integer.intValue();
                    int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                    PaneViews.secondarySection(flag, this.onDismiss, composer, flags);
                    break;
                }
            // Reached for caseIndex 4 and also for negative or larger values.
            default:
                {
                    integer.getClass();
                    int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                    MaterialHelpers.toggleContent(flag, this.onDismiss, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
