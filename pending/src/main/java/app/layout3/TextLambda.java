/*
 * Composes a coloured text in one of two ways, chosen by kind. Kind 0 calls the coloured text
 * composable again with fresh changed flags and ignores the int argument. Any other kind draws the
 * text directly through the shared text composable and skips when the composer reports no change.
 * Those non-zero kinds behave identically.
 */
package app.layout3;

import kotlin.jvm.functions.Function2;
import lang.UnitValue;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import app.generated.TextComposable;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final long color;

    /**
     * The int argument is not stored, so instances made here always have kind 0.
     */
    public TextLambda(long color, int i, String text) {
        this.kind = 0;
        this.text = text;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean composeDefault;
        boolean composeSecondary;
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Always starts from flag value 1 rather than from the incoming int.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CardPickerList.coloredText(this.text, this.color, composer, flags);
                return UnitValue.instance;
            case 1:
                // intValue 2 (low bits 10) lets the composer skip, while any other low-bit value
                // sets composeSecondary true and requires drawing.
                if ((intValue & 3) != 2) {
                    composeSecondary = true;
                } else {
                    composeSecondary = false;
                }
                ComposeContextImpl secondaryComposer = (ComposeContextImpl) composer;
                if (secondaryComposer.shouldRun(intValue & 1, composeSecondary)) {
                    TextComposable.text(this.text, null, this.color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    secondaryComposer.skipRest();
                }
                return UnitValue.instance;
            default:
                if ((intValue & 3) != 2) {
                    composeDefault = true;
                } else {
                    composeDefault = false;
                }
                ComposeContextImpl defaultComposer = (ComposeContextImpl) composer;
                if (defaultComposer.shouldRun(intValue & 1, composeDefault)) {
                    TextComposable.text(this.text, null, this.color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    defaultComposer.skipRest();
                }
                return UnitValue.instance;
        }
    }

    /**
     * The byte argument is not read, and kind comes from the int.
     */
    public TextLambda(String text, long color, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }
}
