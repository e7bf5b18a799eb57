/*
 * Replays CardPickerList.renderExpandable with a stored DeviceInfo and expanded flag as a
 * (composer, int) function. The three-argument constructor always fixes type to 1 and discards its
 * int. The four-argument constructor takes type directly, and its byte only tells the two
 * overloads apart. Type 1 always renders with flags from updateChangedFlags(1). Any other type
 * checks the incoming flags first and may skip the group.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import base.Unit;

import kotlin.jvm.functions.Function2;

public final class ExpandableContent implements Function2 {
    public final int type;
    public final DeviceInfo animator;
    public final boolean isExpanded;

    public ExpandableContent(DeviceInfo deviceInfo, boolean isExpanded, int changed) {
        this.type = 1;
        this.animator = deviceInfo;
        this.isExpanded = isExpanded;
    }

    public ExpandableContent(DeviceInfo deviceInfo, boolean isExpanded, int type, byte marker) {
        this.type = type;
        this.animator = deviceInfo;
        this.isExpanded = isExpanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int type = this.type;
        Composer composer = (Composer) composerValue;
        Integer num = (Integer) changedValue;
        switch (type) {
            case 0: {
                int changed = num;
                // For example, changed = 2 gives (2 & 3) == 2, so shouldUpdate is false. changed =
                // 3 gives true, and force = 1.
                boolean shouldUpdate = (changed & 3) != 2;
                int force = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldUpdate, force)) {
                    CardPickerList.renderExpandable(this.animator, this.isExpanded, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                // The incoming int is ignored, and only bit 0 is passed on.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CardPickerList.renderExpandable(this.animator, this.isExpanded, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int changed = num;
                boolean shouldUpdate = (changed & 3) != 2;
                int force = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldUpdate, force)) {
                    CardPickerList.renderExpandable(this.animator, this.isExpanded, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
