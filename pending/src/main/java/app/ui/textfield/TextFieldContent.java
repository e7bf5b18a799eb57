/*
 * Renders a text field by calling `a1.u_2.a` with values from three sources. The value, change
 * callback, modifier and two option objects come from the captured state holder's fields. The
 * enabled and read-only flags come from the props. Style, line limits, colors and padding were
 * captured at construction. The nested content is wrapped with `I1.x_2.e` under a fixed key,
 * together with a `ContentLambda` holding the content and the state holder.
 */
package app.ui.textfield;

import expo.modules.ui.textfield.BasicTextFieldProps;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import V1.b0;

public final class TextFieldContent implements Function2 {
    public final y7.b_2 state;
    public final BasicTextFieldProps props;
    public final A2.X_2 style;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final F2.S_2 colors;
    public final b0 contentPadding;
    public final Function2 content;

    /**
     * Takes `minLines` before `maxLines`. Callers must keep that order, because both are ints and
     * swapping them compiles silently.
     */
    public TextFieldContent(y7.b_2 state, BasicTextFieldProps props, A2.X_2 style, boolean enabled, int minLines, int maxLines, F2.S_2 colors, b0 contentPadding, I1.r_2 content) {
        this.state = state;
        this.props = props;
        this.style = style;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.invoke((y1.m) obj, ((Number) obj2).intValue());
        return dr.D_2.a;
    }

    /**
     * Nothing is drawn when the low two bits of `changed` equal 2 and the composer's `A()` reports
     * true. In that case `R()` is called instead and the method returns early.
     */
    public final void invoke(y1.m composer, int changed) {
        if ((changed & 3) == 2) {
            app.compose.H_2 composerImpl = (app.compose.H_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }
        y7.b_2 current = state;
        // Fields `a` through `e` of the state holder are read by position. Their casts fail with a
        // `ClassCastException` if the holder was filled with other types.
        F2.C_2 value = (F2.C_2) current.a;
        Function1 onValueChange = (Function1) current.b;
        O1.s_2 modifier = (O1.s_2) current.e;
        BasicTextFieldProps basicTextFieldProps = this.props;
        // Passes both `props.getEnabled()` and the captured `enabled` as separate arguments. It
        // also passes two nulls and the trailing ints 0 and 12288 unchanged.
        a1.u_2.a(value, onValueChange, modifier, basicTextFieldProps.getEnabled(), basicTextFieldProps.getReadOnly(), this.style, (a1.j0_2) current.c, (a1.i0_2) current.d, this.enabled, this.minLines, this.maxLines, this.colors, null, null, this.contentPadding, I1.x_2.e(1248869425, new ContentLambda(content, current), composer), composer, 0, 12288);
    }
}
