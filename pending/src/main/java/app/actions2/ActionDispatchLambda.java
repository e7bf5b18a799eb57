/*
 * Renders ActionComposables.ActionContent for the captured ActionState. invoke expects a Composer
 * and a Number of flags, and it returns Unit.
 */
package app.actions2;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

public final class ActionDispatchLambda implements Function2 {
    public final int lambdaId;
    public final ActionState $state;

    public ActionDispatchLambda(ActionState actionState, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$state = actionState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the output does not depend on lambdaId. The callee
        // receives flags from updateChangedFlags(1) rather than from the incoming Number.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ChangedFlagsUtils.updateChangedFlags(1);
                ActionComposables.ActionContent(this.$state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ChangedFlagsUtils.updateChangedFlags(1);
                ActionComposables.ActionContent(this.$state, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
