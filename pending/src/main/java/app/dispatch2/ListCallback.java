package app.dispatch2;

import app.transactions.Rollbackable;
import app.semantics.SemanticsHelper;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsNode;
import app.semantics.TextStyleState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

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
        // kind 0 ignores the throwable and rolls back every entry in list order. Any other kind
        // stores the whole list under the semantics key.
        switch (i) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // Every element must be Rollbackable, or the loop fails with a ClassCastException.
                for (Rollbackable rollback : (List<Rollbackable>) list) {
                    rollback.rollback();
                }
                return unit;
            default:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                KProperty[] properties = SemanticsHelper.properties;
                TextStyleState textStyleState = SemanticsKeys.key;
                KProperty property = SemanticsHelper.properties[31];
                semanticsNode.set(textStyleState, list);
                return unit;
        }
    }
}
