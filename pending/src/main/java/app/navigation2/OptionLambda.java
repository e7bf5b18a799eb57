/*
 * Stores a spacing, a composable lambda and a flag word so that a composer can later run
 * SettingsComponents.spacedContent again. invoke takes the Composer and a boxed Integer, checks
 * the Integer without using its value, and returns dr.D_2.a.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;

/**
 * Deferred call to SettingsComponents.spacedContent with the captured spacing and content.
 */
public final class OptionLambda implements Function2 {
    /**
     * classId only chooses a switch branch. Any value other than 0 takes the default branch, which
     * behaves the same way.
     */
    public final int classId;
    public final float $spacing;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    /**
     * This value is never modified, so every invoke passes the same word to updateChangedFlags.
     */
    public final int $changed;

    public OptionLambda(float spacing, androidx.compose.runtime.internal.ComposableLambda content, int changed, int classId) {
        this.classId = classId;
        this.$spacing = spacing;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Both classId branches make the same call, with bit 0 set on the captured flags first.
        switch (this.classId) {
            case 0:
                // For example, a $changed of 6 becomes 7 before updateChangedFlags.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SettingsComponents.spacedContent(this.$spacing, this.$content, composer, i);
                return dr.D_2.a;
            default:
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SettingsComponents.spacedContent(this.$spacing, this.$content, composer, i2);
                return dr.D_2.a;
        }
    }
}
