/*
 * A function object that, when invoked with a Composer, draws one styled item by calling
 * UiComponents.styledItem with the captured style, version and flags.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import app.compose.Composer;
import app.compose.ChangedFlagsUtils;

import app.runtime.Unit;

public final class ComposeRenderer implements Function2 {
    public final ItemStyle state;
    public final float version;
    public final int xFlag;
    public final int yFlag;

    public ComposeRenderer(ItemStyle itemStyle, float version, int xFlag, int yFlag) {
        this.xFlag = xFlag;
        this.yFlag = yFlag;
        this.state = itemStyle;
        this.version = version;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument's int value is read and then dropped. xFlag gets bit 1 forced on
        // before updateChangedFlags, while yFlag is passed unchanged.
        UiComponents.styledItem(this.state, this.version, composer, ChangedFlagsUtils.updateChangedFlags(this.xFlag | 1), this.yFlag);
        return Unit.a;
    }
}
