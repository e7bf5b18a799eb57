/*
 * Composes a full-width button whose border and colors depend on a J0_2 button type. Mode 0 runs
 * first: it wraps a mode-1 copy of itself in rememberComposableLambda and passes it to ij.i_2.a.
 * Mode 1 then builds the modifier, shape, elevations, colors and padding, and hands them with
 * onClick and enabled to c0_2.c. ColorSwitchMappings turns the type's ordinal into the case labels
 * used by both switches.
 */
package app.navigation2;

import Q0.D0_2;
import Q0.M0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nk.J0_2;

import app.ui4.T_2;
import app.ui4.Z_2;
import app.ui4.a0_2;
import app.ui4.a2_2;
import app.ui4.c0_2;
import app.ui4.f0_2;
import app.ui4.g0_2;
import app.ui4.k0_2;

import q2.i0_2;

import app.compose.e1_2;

public final class LinkButtonContent implements Function2 {
    /**
     * 0 runs the outer wrapper branch; any other value runs the button-building branch. Only the
     * outer branch creates an instance with mode 1.
     */
    public final int mode;

    public final J0_2 buttonType;
    public final Function0 onClick;
    public final boolean enabled;
    public final SettingsComponents style;


    public LinkButtonContent(J0_2 buttonType, Function0 onClick, boolean enabled, SettingsComponents style, int mode) {
        this.mode = mode;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = style;
    }

    @Override
    public Object invoke(Object obj, Object changedObj) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) changedObj;
                // False only when the low two bits are exactly 2; for example, changed 6 gives
                // false and 7 gives true. Together with bit 0 it lets shouldExecute choose between
                // composing and skipToGroupEnd.
                boolean desiredDefaultsInvalid = (changed & 3) != 2;
                int buttonMask = changed & 1;
                androidx.compose.runtime.Composer buttonComposer = (androidx.compose.runtime.Composer) composer;

                if (buttonComposer.shouldExecute(desiredDefaultsInvalid, buttonMask)) {
                    // The nested mode-1 instance carries the same buttonType, onClick, enabled and
                    // style into the inner pass, remembered under the fixed key 812086528.
                    ij.i_2.a(null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(812086528, true, new LinkButtonContent(this.buttonType, this.onClick, enabled, style, 1), composer, 54), composer, 48);
                } else {
                    buttonComposer.skipToGroupEnd();
                }

                return dr.D_2.a;
            }
            default: {
                androidx.compose.runtime.Composer inner = (androidx.compose.runtime.Composer) obj;
                int innerChanged = (Integer) changedObj;
                boolean innerDefaultsInvalid = (innerChanged & 3) != 2;
                int rememberedInnerChangedByte = innerChanged & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) inner;
                if (composerImpl.shouldExecute(innerDefaultsInvalid, rememberedInnerChangedByte)) {
                    // Starts at full width (fraction 1.0), then applies M0_2.b with the c value
                    // read from Ik.G_2.Z for this composer.
                    androidx.compose.ui.Modifier modifier = M0_2.b(M0_2.f(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, Ik.G_2.Z(inner).c, 1);
                    int[] mappings = ColorSwitchMappings.$SwitchMap$nk$J0_2;
                    J0_2 type = this.buttonType;
                    V1.w_2 resolved;
                    // Mapping 1 (WHITE) reads a border color and mapping 2 (DEFAULT) yields no
                    // border. Any ordinal left at 0 in ColorSwitchMappings reaches the default
                    // case, which throws the value built by a2_2.e.
                    switch (mappings[type.ordinal()]) {
                        case 1: {
                            // Every branch opens a group with startReplaceGroup and closes it with endReplaceGroup() before
                            // leaving, so the calls stay paired.
                            composerImpl.startReplaceGroup(533727663);
                            long borderColor = ml.s_2.k(inner).b;
                            composerImpl.endReplaceGroup();
                            resolved = new V1.w_2(borderColor);
                            break;
                        }
                        case 2:
                            composerImpl.startReplaceGroup(-634261379);
                            composerImpl.endReplaceGroup();
                            resolved = null;
                            break;
                        default:
                            throw a2_2.e(composerImpl, 533725415, false);
                    }

                    // Only the WHITE case adds the border of width 1, using the same Y0.j_2.a
                    // shape as the button. If H0.B_2.g returns null, the plain modifier is kept.
                    if (resolved != null) {
                        androidx.compose.ui.Modifier withBorder = H0.B_2.g(modifier, 1, resolved.a, Y0.j_2.a(ml.p_2.e.c.a));
                        if (withBorder != null) {
                            modifier = withBorder;
                        }
                    }

                    // The test tag is applied after any border, so it sits on the final modifier.
                    androidx.compose.ui.Modifier taggedModifier = i0_2.x(modifier, "LinkButtonTestTag");
                    Y0.i_2 shape = Y0.j_2.a(ml.p_2.e.c.a);
                    float elevation = 0;
                    // All five elevation arguments are the same zero value.
                    k0_2 elevations = T_2.b(elevation, elevation, elevation, elevation, elevation, inner, 28086, 0);
                    g0_2 buttonColors;
                    // Uses the same mapping as the border switch. WHITE passes ij.b_2.q as the
                    // first and third colors and 0L as the second and fourth; DEFAULT builds its
                    // colors from ij.b_2 fields; an unknown ordinal throws.
                    switch (mappings[type.ordinal()]) {
                        case 1: {
                            composerImpl.startReplaceGroup(-476185593);
                            long backgroundColor = ij.b_2.q;
                            buttonColors = T_2.a(backgroundColor, 0L, backgroundColor, 0L, inner, 390, 10);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            composerImpl.startReplaceGroup(-476179844);
                            e1_2 themeLocal = ij.i_2.c;
                            ((ij.c_2) composerImpl.consume(themeLocal)).getClass();
                            long containerColor = ij.b_2.l;
                            ((ij.c_2) composerImpl.consume(themeLocal)).getClass();
                            long contentColor = ij.b_2.a;
                            ((ij.c_2) composerImpl.consume(themeLocal)).getClass();
                            ((ij.c_2) composerImpl.consume(themeLocal)).getClass();
                            long localColor = ((V1.w_2) composerImpl.consume(f0_2.a)).a;
                            if (((Z_2) composerImpl.consume(a0_2.a)).k()) {
                                V1.F_2.D(localColor);
                            } else {
                                V1.F_2.D(localColor);
                            }
                            // The fourth color is contentColor passed through V1.w_2.b with 14 and
                            // 0.38F.
                            buttonColors = T_2.a(containerColor, contentColor, containerColor, V1.w_2.b(contentColor, 14, 0.38F), inner, 0, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        default:
                            throw a2_2.e(composerImpl, -476187034, false);
                    }

                    float horizontalPadding = ButtonPadding.horizontal;
                    float verticalPadding = ButtonPadding.vertical;
                    // Horizontal padding goes in the first and third positions and vertical
                    // padding in the second and fourth.
                    D0_2 contentPadding = new D0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    // The content is a Bk.a_2 built from style, 12 and the button type. It is
                    // remembered under a fixed key, so later passes reuse the lambda.
                    androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1137735920, true, new Bk.a_2(style, 12, type), inner, 54);
                    c0_2.c(this.onClick, taggedModifier, this.enabled, elevations, shape, null, buttonColors, contentPadding, content, inner, 905969664, 72);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return dr.D_2.a;
            }
        }
    }
}
