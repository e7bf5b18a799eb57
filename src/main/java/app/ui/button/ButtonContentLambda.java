/*
 * A Compose body that redraws one chosen button variant. switchCase selects which of nine
 * composables runs, and the captured content, props, onPress and changedFlags are passed to that
 * composable unchanged each time Compose invokes the lambda with a Composer. Unlike the slot
 * lambdas, it has no skip check, so every invocation calls a composable.
 */
package app.ui.button;

import views.ContentScope;

import expo.modules.ui.button.ButtonProps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.support.ButtonComposables;
import app.ui.support.ButtonStyles;

public final class ButtonContentLambda implements Function2 {
    /**
     * Values 0 to 4 call ButtonComposables variants and 5 to 7 call ButtonStyles. Every other
     * value, such as 8 or -1, reaches the default branch.
     */
    public final int switchCase;
    // Captured outer params
    public final ContentScope content;
    public final ButtonProps props;
    public final Function1 onPress;
    /**
     * Flag bits from the original call, reused unchanged on every invocation.
     */
    public final int changedFlags;

    /**
     * The last parameter, i, becomes switchCase. It is not part of changedFlags, although it sits
     * next to it in the argument list.
     */
    public ButtonContentLambda(ContentScope content, ButtonProps props, Function1 onPress, int changedFlags, int i) {
        this.switchCase = i;
        this.content = content;
        this.props = props;
        this.onPress = onPress;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.switchCase;
        // The composer must be a Composer, and the second argument a non-null Integer. Its value is
        // otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Each case passes the same four captured values and the composer, and only the target
        // method changes. For example, switchCase 6 calls ButtonStyles.TertiaryButton.
        switch (i) {
            case 0: {
                // changedFlags | 1 always sets bit 0 before updateChangedFlags receives it, e.g. 6 becomes
                // 7.
                ButtonComposables.filledButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                ButtonComposables.outlinedButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                ButtonComposables.elevatedButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                ButtonComposables.tonalButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 4: {
                ButtonComposables.textButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 5: {
                ButtonStyles.PrimaryButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 6: {
                ButtonStyles.TertiaryButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 7: {
                ButtonStyles.SecondaryButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Any switchCase outside 0 to 7 draws ButtonStyles.OutlinedButton, so an unexpected
            // value still renders a button.
            default: {
                ButtonStyles.OutlinedButton(this.content, this.props, this.onPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        // Function2 must return an Object, so Unit.INSTANCE stands in for "no result".
        return Unit.INSTANCE;
    }
}
