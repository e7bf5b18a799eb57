/*
 * Serves as one callback with two behaviors chosen by kind, both driven by the same list. Kind 0
 * rolls back each Rollbackable in the list, and any other kind stores the list as the custom
 * actions of a semantics receiver. Both return Unit.
 */
package app.dispatch2;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.transactions.Rollbackable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
    public final int $kind;
    public final List $tuples;

    public ListCallback(int kind, List list) {
        this.$kind = kind;
        this.$tuples = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$kind;
        Unit unit = Unit.INSTANCE;
        List list = this.$tuples;
        switch (i) {
            case 0:
                // The argument is cast but not otherwise used; only the list drives the rollback.
                Throwable throwable = (Throwable) obj;
                // Rollbacks run in list order. If one throws, the ones after it are not run.
                for (Rollbackable rollback : (List<Rollbackable>) list) {
                    rollback.rollback();
                }
                return unit;
            default:
                // Any kind other than 0 lands here, so the argument must be a
                // SemanticsPropertyReceiver or the cast throws.
                SemanticsPropertyReceiver semanticsNode = (SemanticsPropertyReceiver) obj;
                // ui's customActions setter, inlined by R8 (its delegated property 31 is out of Java's reach).
                SemanticsPropertyKey textStyleState = SemanticsActions.INSTANCE.getCustomActions();
                semanticsNode.set(textStyleState, list);
                return unit;
        }
    }
}
