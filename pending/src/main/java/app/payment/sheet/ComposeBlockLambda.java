/*
 * Holds the arguments of one of three layouts and emits that layout when invoke is called with an
 * argument, a composer and an Integer of change bits. Each constructor fixes caseIndex, and with
 * it the types that the Object fields content, title, subtitle, model, label and body carry;
 * invoke casts them back to those types. Every branch first folds the argument into the change
 * bits, then lets composerImpl.O choose between emitting the layout and calling composerImpl.R.
 */
package app.payment.sheet;

import app.form.CvcInputState;
import app.form.FormEvent;
import app.form.SubmitEvent;
import app.form.ValidationEvent;
import app.ui2.ScreenLambda;
import app.ui2.ThemeTokens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui4.c2_2;
import app.ui4.g2_2;

public final class ComposeBlockLambda implements Function3 {

    /**
     * Fixed by the constructor: 2 for the F2.S_2 constructor, 1 for the O0.l_2 one and 0 for the
     * CvcInputState one.
     */
    public final int caseIndex;
    public final Object content;
    public final boolean enabled;
    public final boolean expanded;
    public final Object label;
    public final String name;
    public final Object model;
    public final Object subtitle;
    public final Object title;
    public final Object body;

    public ComposeBlockLambda(String name, boolean enabled, boolean expanded, F2.S_2 content, O0.l_2 title, Function2 subtitle, Function2 label, V1.X_2 model, c2_2 body) {
        this.caseIndex = 2;
        this.name = name;
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.model = model;
        this.body = body;
    }

    @Override
    public final Object invoke(Object argument, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                I1.r_2 contentValue = (I1.r_2) this.content;
                String titleText = (String) this.title;
                String subtitleText = (String) this.subtitle;
                CvcInputState inputState = (CvcInputState) this.model;
                String labelText = (String) this.label;
                Function3 trailing = (Function3) this.body;
                // The argument is unboxed, so in case 0 it must be a non-null Boolean; it later
                // gates the trailing content.
                boolean selected = (Boolean) argument;
                y1.m composer = (y1.m) composerArg;
                int changed = (Integer) changedArg;
                // When neither bit 2 nor bit 4 is set yet, exactly one is added from
                // composerImpl.g(selected): 4 if it returns true, 2 if false. Example: changed 0
                // with g true gives 4.
                if ((changed & 6) == 0) {
                    changed |= ((app.compose.H_2) composer).g(selected) ? 4 : 2;
                }
                // 19 keeps the bits worth 1, 2 and 16, and only the pattern 18 yields false.
                // Example: changed 18 gives false, while 19 or 2 gives true.
                boolean shouldRun = (changed & 19) != 18;
                int forceFlag = changed & 1;
                app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                if (composerImpl.O(forceFlag, shouldRun)) {
                    Q0.I0_2 rowPolicy = Q0.H0_2.a(Q0.k_2.g(12), O1.b_2.k, composer, 54);
                    // Long.hashCode folds the 64-bit value to an int as high word XOR low word, so
                    // a T of 5 gives 5.
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    y1.t0_2 localScope = composerImpl.l();
                    O1.s_2 emptyModifier = O1.p_2.a;
                    O1.s_2 materializedModifier = O1.a_2.c(emptyModifier, composer);
                    p2.l_2.O0.getClass();
                    p2.F_2 nodeFactory = p2.k_2.b;
                    // a0 comes before the S check, both paths of that check go on to the same five
                    // y1.g_2 calls, and p(true) is the last call of this block.
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.k0();
                    }
                    y1.g_2.G(rowPolicy, p2.k_2.f, composer);
                    y1.g_2.G(localScope, p2.k_2.e, composer);
                    y1.g_2.w(composer, compoundKeyHash, p2.k_2.g);
                    y1.g_2.C(composer, p2.k_2.h);
                    y1.g_2.G(materializedModifier, p2.k_2.d, composer);
                    FormEvent event = inputState.event;
                    // inputState must be non-null because its event is read directly. A null event
                    // fails both instanceof tests, so it takes the rowScope.a path like any event
                    // that is neither validation nor submit.
                    boolean isValidation = event instanceof ValidationEvent;
                    Q0.K0_2 rowScope = Q0.K0_2.a;
                    // Weighted modifier unless the event is a validation or submit event
                    O1.s_2 fieldModifier = !isValidation && !(event instanceof SubmitEvent) ? rowScope.a(emptyModifier, 1.0F, true) : emptyModifier;
                    FormLayout.renderForm(this.enabled, this.expanded, contentValue, this.name, titleText, subtitleText, inputState, fieldModifier, composer, 0);
                    // Each optional slot opens with composerImpl.X and is closed by p(false)
                    // whether or not it emitted anything. Both absent cases pass the same key,
                    // -82625104.
                    if (labelText != null) {
                        composerImpl.X(-78027525);
                        ThemeTokens.text(labelText, null, false, false, composer, 0, 14);
                    } else {
                        composerImpl.X(-82625104);
                    }
                    composerImpl.p(false);
                    // Trailing content runs only when a Function3 was supplied and the unboxed
                    // argument is true. It receives rowScope, the composer and 6.
                    if (trailing != null && selected) {
                        composerImpl.X(-77906625);
                        trailing.invoke(rowScope, composer, 6);
                    } else {
                        composerImpl.X(-82625104);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
            case 1: {
                O0.l_2 contentValue = (O0.l_2) this.content;
                Function2 titleSlot = (Function2) this.title;
                Function2 subtitleSlot = (Function2) this.subtitle;
                Function2 labelSlot = (Function2) this.label;
                V1.X_2 modelValue = (V1.X_2) this.model;
                c2_2 bodyValue = (c2_2) this.body;
                Function2 innerField = (Function2) argument;
                y1.m composer = (y1.m) composerArg;
                int changedValue = (Integer) changedArg;
                // Uses the same folding as case 0, but composerImpl.h inspects the Function2
                // argument. Example: changedValue 0 with h false gives 2.
                int changed = (changedValue & 6) == 0 ? changedValue | (((app.compose.H_2) composer).h(innerField) ? 4 : 2) : changedValue;
                boolean shouldRun = (changed & 19) != 18;
                int forceFlag = changed & 1;
                app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                if (composerImpl.O(forceFlag, shouldRun)) {
                    g2_2 defaults = g2_2.a;
                    boolean enabled = this.enabled;
                    boolean expanded = this.expanded;
                    // Wraps a ScreenLambda built from this instance's enabled, expanded, content,
                    // body and model, with 4 as its last argument. The result goes to defaults.b
                    // right after a null.
                    I1.r_2 decoration = I1.x_2.e(-1118701585, new ScreenLambda(enabled, expanded, contentValue, bodyValue, modelValue, 4), composer);
                    // The shift happens before the mask, so only the original bits worth 2, 4 and
                    // 8 survive, moved up to 16, 32 and 64. Changed 6 gives 48 and changed 1 gives
                    // 0.
                    defaults.b(this.name, innerField, enabled, contentValue, expanded, titleSlot, subtitleSlot, labelSlot, modelValue, bodyValue, null, decoration, composer, changed << 3 & 112);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
            default: {
                F2.S_2 contentValue = (F2.S_2) this.content;
                O0.l_2 titleValue = (O0.l_2) this.title;
                Function2 subtitleSlot = (Function2) this.subtitle;
                Function2 labelSlot = (Function2) this.label;
                V1.X_2 modelValue = (V1.X_2) this.model;
                c2_2 bodyValue = (c2_2) this.body;
                Function2 innerField = (Function2) argument;
                y1.m composer = (y1.m) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((app.compose.H_2) composer).h(innerField) ? 4 : 2;
                }
                boolean shouldRun = (changed & 19) != 18;
                int forceFlag = changed & 1;
                app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                if (composerImpl.O(forceFlag, shouldRun)) {
                    // Unlike case 1, no decoration is built. Nulls fill the eighth and twelfth
                    // parameters, and the same shifted mask is passed, followed by 24576 and 8192.
                    g2_2.a.c(this.name, innerField, this.enabled, this.expanded, contentValue, titleValue, subtitleSlot, null, labelSlot, modelValue, bodyValue, null, composer,
                            changed << 3 & 112, 24576, 8192);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
        }
    }

    /**
     * Builds the case 1 form: content must be an O0.l_2, and title, subtitle and label are
     * Function2 slots.
     */
    public ComposeBlockLambda(String name, boolean enabled, O0.l_2 content, boolean expanded, Function2 title, Function2 subtitle, Function2 label, V1.X_2 model, c2_2 body) {
        this.caseIndex = 1;
        this.name = name;
        this.enabled = enabled;
        this.content = content;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.model = model;
        this.body = body;
    }

    /**
     * Builds the case 0 form. Title, subtitle and label are plain strings; a null label omits its
     * text, and a null body omits the trailing content.
     */
    public ComposeBlockLambda(boolean enabled, boolean expanded, I1.r_2 content, String name, String title, String subtitle, CvcInputState model, String label, Function3 body) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.model = model;
        this.label = label;
        this.body = body;
    }
}
