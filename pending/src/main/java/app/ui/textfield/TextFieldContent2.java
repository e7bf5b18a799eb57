package app.ui.textfield;

import A2.X_2;

import a1.i0_2;
import a1.j0_2;

import expo.modules.ui.textfield.TextFieldProps;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.generated.A8_2;
import app.generated.k5_2;
import app.generated.s8;

/**
 * Draws the text field through k5_2.a when enabled is true and through A8_2.a otherwise. Both
 * calls get the same value, style, slots and state.
 */
public final class TextFieldContent2 implements Function2 {
    public final boolean enabled;
    public final y7.b_2 textStyle;
    public final TextFieldProps props;
    public final X_2 interactionSource;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Function2 fifthSlot;
    public final Function2 sixthSlot;
    public final Function2 seventhSlot;
    public final F2.S_2 visualTransformation;
    public final boolean override;
    public final int firstCount;
    public final int secondCount;
    public final V1.X_2 state;
    public final s8 layout;

    public TextFieldContent2(boolean enabled, y7.b_2 textStyle, TextFieldProps props, X_2 interactionSource,
            I1.r_2 firstSlot, I1.r_2 secondSlot, I1.r_2 thirdSlot, I1.r_2 fourthSlot, I1.r_2 fifthSlot,
            I1.r_2 sixthSlot, I1.r_2 seventhSlot, F2.S_2 visualTransformation, boolean override, int firstCount,
            int secondCount, V1.X_2 state, s8 layout) {
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.props = props;
        this.interactionSource = interactionSource;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.visualTransformation = visualTransformation;
        this.override = override;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.state = state;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a non-null Number, which is narrowed to int. The result is always
        // dr.D_2.a.
        invoke((y1.m) composer, ((Number) changed).intValue());
        return dr.D_2.a;
    }

    public final void invoke(y1.m composer, int changed) {
        y7.b_2 textStyle = this.textStyle;
        // Fields a to e of textStyle are cast by position, and each cast must match what the
        // creator stored there.
        i0_2 textFieldStyle = (i0_2) textStyle.d;
        j0_2 keyboardOptions = (j0_2) textStyle.c;
        // Skip when the changed flags report nothing new
        if ((changed & 3) == 2) {
            app.compose.H_2 composerImpl = (app.compose.H_2) composer;
            // With changed 6, the masked value is also 2. The body is skipped only if A returns
            // true as well; otherwise it runs.
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }
        boolean enabled = this.enabled;
        s8 layout = this.layout;
        F2.S_2 visualTransformation = this.visualTransformation;
        TextFieldProps props = this.props;
        // The field enabled picks the implementation, while props.getEnabled() is passed through
        // on its own, so the two can differ.
        if (enabled) {
            app.compose.H_2 composerImpl = (app.compose.H_2) composer;
            // Each branch brackets its call between X with its own constant and p(false). Any new
            // early return must still reach p(false).
            composerImpl.X(1336652189);
            F2.C_2 value = (F2.C_2) textStyle.a;
            Function1 onValueChange = (Function1) textStyle.b;
            O1.s_2 modifier = (O1.s_2) textStyle.e;
            boolean propsEnabled = props.getEnabled();
            boolean readOnly = props.getReadOnly();
            boolean error = props.isError();
            k5_2.a(value, onValueChange, modifier, propsEnabled, readOnly, this.interactionSource, this.firstSlot,
                    secondSlot, thirdSlot, fourthSlot, this.fifthSlot, sixthSlot, seventhSlot, error,
                    visualTransformation, keyboardOptions, textFieldStyle, override, firstCount, secondCount,
                    this.state, layout, composer, 0, 0, 1048576);
            composerImpl.p(false);
            return;
        }
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        composerImpl.X(1337334437);
        F2.C_2 value = (F2.C_2) textStyle.a;
        Function1 onValueChange = (Function1) textStyle.b;
        O1.s_2 modifier = (O1.s_2) textStyle.e;
        boolean propsEnabled = props.getEnabled();
        boolean readOnly = props.getReadOnly();
        boolean error = props.isError();
        V1.X_2 state = this.state;
        A8_2.a(value, onValueChange, modifier, propsEnabled, readOnly, this.interactionSource, this.firstSlot,
                secondSlot, thirdSlot, fourthSlot, this.fifthSlot, sixthSlot, seventhSlot, error,
                visualTransformation, keyboardOptions, textFieldStyle, override, firstCount, secondCount, state,
                layout, composer, 0);
        composerImpl.p(false);
    }
}
