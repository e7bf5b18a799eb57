/*
 * Renders one Material 3 text field inside a composition. A boolean fixed at construction picks
 * the outlined or the filled variant. The two-argument invoke unboxes changed and hands off to the
 * typed invoke. That method reads keyboard options and actions from textStyle and applies the skip
 * check. It then opens a replace group, takes value, onValueChange and modifier from textStyle and
 * the enabled, read-only and error flags from props, and passes them with the seven slots to the
 * chosen composable. Every field is final, so one instance always draws the same variant with the
 * same slots.
 */
package app.ui.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import expo.modules.ui.textfield.TextFieldProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the text field through OutlinedTextField when enabled is true and through TextField
 * otherwise. Both calls get the same value, style, slots and state.
 */
public final class TextFieldContent2 implements Function2 {
    /**
     * Selects the variant only. The field's own enabled state comes from props.getEnabled().
     */
    public final boolean enabled;
    /**
     * Its fields a to e are cast to TextFieldValue, Function1, KeyboardOptions, KeyboardActions
     * and Modifier. A value of any other type there throws ClassCastException when invoke runs.
     */
    public final y7.b_2 textStyle;
    public final TextFieldProps props;
    public final TextStyle interactionSource;
    /**
     * The seven slots are passed in declared order as the 7th to 13th arguments of both calls.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Function2 fifthSlot;
    public final Function2 sixthSlot;
    public final Function2 seventhSlot;
    public final VisualTransformation visualTransformation;
    public final boolean override;
    /**
     * firstCount and secondCount go in as the 19th and 20th arguments, right after override.
     */
    public final int firstCount;
    public final int secondCount;
    /**
     * This Shape is passed as the 22nd argument, after the null in 21st place; layout follows it
     * as the 23rd.
     */
    public final Shape state;
    public final TextFieldColors layout;

    public TextFieldContent2(boolean enabled, y7.b_2 textStyle, TextFieldProps props, TextStyle interactionSource,
            ComposableLambda firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, ComposableLambda fourthSlot, ComposableLambda fifthSlot,
            ComposableLambda sixthSlot, ComposableLambda seventhSlot, VisualTransformation visualTransformation, boolean override, int firstCount,
            int secondCount, Shape state, TextFieldColors layout) {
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
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        y7.b_2 textStyle = this.textStyle;
        // These two casts run before the skip check. A wrongly typed textStyle.d or textStyle.c
        // therefore throws even on a pass that would be skipped.
        KeyboardActions textFieldStyle = (KeyboardActions) textStyle.d;
        KeyboardOptions keyboardOptions = (KeyboardOptions) textStyle.c;
        // Skip when the changed flags report nothing new
        if ((changed & 3) == 2) {
            Composer composerImpl = composer;
            // With changed 6, the masked value is also 2. The body is skipped only if getSkipping
            // returns true as well; otherwise it runs.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        boolean enabled = this.enabled;
        TextFieldColors layout = this.layout;
        VisualTransformation visualTransformation = this.visualTransformation;
        TextFieldProps props = this.props;
        // this.enabled picks the branch, not props.getEnabled(). With enabled false and props
        // enabled true, the filled TextField still draws an enabled field.
        if (enabled) {
            Composer composerImpl = composer;
            // Each branch brackets its call between startReplaceGroup with its own constant and
            // endReplaceGroup. Any new early return must still reach endReplaceGroup.
            composerImpl.startReplaceGroup(1336652189);
            TextFieldValue value = (TextFieldValue) textStyle.a;
            Function1 onValueChange = (Function1) textStyle.b;
            Modifier modifier = (Modifier) textStyle.e;
            boolean propsEnabled = props.getEnabled();
            boolean readOnly = props.getReadOnly();
            boolean error = props.isError();
            // The trailing 1048576 is 1 << 20, which matches the 21st argument, the one passed as
            // null.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, propsEnabled, readOnly, this.interactionSource, this.firstSlot,
                    secondSlot, thirdSlot, fourthSlot, this.fifthSlot, sixthSlot, seventhSlot, error,
                    visualTransformation, keyboardOptions, textFieldStyle, override, firstCount, secondCount,
                    null, this.state, layout, composer, 0, 0, 0, 1048576);
            composerImpl.endReplaceGroup();
            // Returns right after closing the group, so the filled branch below never runs as
            // well.
            return;
        }
        Composer composerImpl = composer;
        // This key differs from the outlined branch, so a change in enabled between compositions
        // puts the two calls in distinct groups.
        composerImpl.startReplaceGroup(1337334437);
        TextFieldValue value = (TextFieldValue) textStyle.a;
        Function1 onValueChange = (Function1) textStyle.b;
        Modifier modifier = (Modifier) textStyle.e;
        boolean propsEnabled = props.getEnabled();
        boolean readOnly = props.getReadOnly();
        boolean error = props.isError();
        Shape state = this.state;
        // Takes the same arguments in the same positions as the outlined call; only the composable
        // and the group key differ.
        TextFieldKt.TextField(value, onValueChange, modifier, propsEnabled, readOnly, this.interactionSource, this.firstSlot,
                secondSlot, thirdSlot, fourthSlot, this.fifthSlot, sixthSlot, seventhSlot, error,
                visualTransformation, keyboardOptions, textFieldStyle, override, firstCount, secondCount, null, state,
                layout, composer, 0, 0, 0, 1048576);
        composerImpl.endReplaceGroup();
    }
}
