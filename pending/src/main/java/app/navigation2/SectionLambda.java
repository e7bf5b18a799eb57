/*
 * A restart lambda for two section composables. classId 0 calls SettingsComponents.sectionBody and
 * any other value calls sectionHeader, each with the captured section and click handler.
 */
package app.navigation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int classId;
    public final fj.j_2 $section;
    public final Function1 $onItemClick;

    public SectionLambda(fj.j_2 section, Function1 onItemClick, int changed, int classId) {
        this.classId = classId;
        this.$section = section;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.classId) {
            case 0:
                // Both branches pass updateChangedFlags(1), a fixed value that does not depend on
                // any earlier flags.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComponents.sectionBody(this.$section, this.$onItemClick, composer, i2);
                return dr.D_2.a;
            default:
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComponents.sectionHeader(this.$section, this.$onItemClick, composer, i3);
                return dr.D_2.a;
        }
    }
}
