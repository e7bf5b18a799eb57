/*
 * Composable lambda that stores an item, an expanded flag, open, close and select callbacks and a
 * flags word, then draws either an editor or a header through AnimationHelper with the composer it
 * is given. The constructor fixes which one. The constructor whose third parameter is a Function1
 * sets id 0 and draws the editor. The one whose last callback is a Function1 sets id 1 and draws
 * the header.
 */
package app.ui.compose2;

import dordevik.flow.AuthState2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.m;

public final class ActionRowLambda implements Function2 {
    public final int $r8$classId;
    public final boolean $expanded;
    public final int $flags;
    public final AuthState2 $item;
    public final Function0 $onClose;
    public final Function0 $onOpen;
    public final Function1 $onSelect;

    /**
     * The two constructors differ only in where the Function1 sits, so overload resolution on
     * argument types picks the branch.
     */
    public ActionRowLambda(AuthState2 iterator, boolean connection, Function0 multiDex, Function0 multiDex2, Function1 iterator2, int i) {
        this.$r8$classId = 1;
        this.$item = iterator;
        this.$expanded = connection;
        this.$onOpen = multiDex;
        this.$onClose = multiDex2;
        this.$onSelect = iterator2;
        this.$flags = i;
    }

    public ActionRowLambda(AuthState2 iterator, boolean connection, Function1 multiDex, Function0 multiDex2, Function0 multiDex3, int i) {
        this.$r8$classId = 0;
        this.$item = iterator;
        this.$expanded = connection;
        this.$onSelect = multiDex;
        this.$onOpen = multiDex2;
        this.$onClose = multiDex3;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m composer = (m) obj;
        ((Number) obj2).intValue();
        // In both branches the stored flags get bit 0 forced on before y1.g_2.I. The Integer
        // argument is unboxed but not otherwise used.
        switch (this.$r8$classId) {
            case 0:
                AnimationHelper.drawEditor(y1.g_2.I(this.$flags | 1), this.$onOpen, this.$onClose, this.$onSelect, this.$item, composer, this.$expanded);
                return dr.D_2.a;
            default:
                AnimationHelper.drawHeader(y1.g_2.I(this.$flags | 1), this.$onOpen, this.$onClose, this.$onSelect, this.$item, composer, this.$expanded);
                return dr.D_2.a;
        }
    }
}
