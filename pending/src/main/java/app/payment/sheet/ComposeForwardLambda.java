/*
 * Stores four untyped payloads plus an enabled flag and a change mask, and on invoke forwards them
 * to one of eleven render functions chosen by caseIndex. Because config, onClick, options and
 * state are typed Object, each branch casts them to what its target expects, so a field's meaning
 * differs from case to case. Four constructors pin caseIndex to 0, 5, 7 or 10, and two generic
 * ones take it as a parameter. Every branch unboxes and discards the Integer argument, then
 * returns dr.D_2.a.
 */
package app.payment.sheet;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.PaymentMethodGrid;
import app.bridge7.PaymentMethodList;

import app.layout3.CardPickerList;
import app.layout3.CardPickerState;
import app.layout3.FormRow;
import app.layout3.IdentifierHolder;

import app.input.TextInputConfig;
import app.input.DropdownInputConfig;
import app.input.ToggleInputConfig;
import app.navigation2.SettingsComponents;
import app.navigation2.SettingsSection;
import app.form.CvcInputState;
import app.form.SectionOptions;
import app.config.FormConfig;
import app.errors.ErrorPanel;
import app.renderer.FormController;
import app.renderer.FormRenderer;

import app.generated.F1_2;
import app.generated.N8_2;
import app.generated.f9_2;

public final class ComposeForwardLambda implements Function2 {

    /**
     * Any value outside 0 to 9 reaches the default branch, which renders through
     * FormRenderer.renderForm; the FormConfig constructor uses 10.
     */
    public final int caseIndex;
    public final Object config;
    public final boolean enabled;
    public final Object onClick;
    public final Object options;
    public final Object state;
    /**
     * Most branches pass y1.g_2.I(changedBits | 1), which forces the lowest bit on: 4 becomes 5
     * and 5 stays 5. Case 7 instead passes y1.g_2.I(1) and changedBits unchanged.
     */
    public final int changedBits;

    /**
     * In this generic form onClick is statically a Function0, which matches the Function0 casts in
     * cases 3, 4, 5, 7 and 8.
     */
    public ComposeForwardLambda(Object config, boolean enabled, Function0 onClick, Object options, Object state, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.config = config;
        this.enabled = enabled;
        this.onClick = onClick;
        this.options = options;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // Case 0 reads config, onClick and options as strings and state as a
                // CvcInputState.
                FormLayout.renderHeader((String) this.config, (String) this.onClick, this.enabled, (String) this.options, (CvcInputState) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 1: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 1, 2 and 6 share one field layout: enabled, then a config object, a Set in
                // onClick, a CardPickerState in options and an O1.s_2 in state. Only the config
                // type and the render target differ.
                PaymentMethodList.render(this.enabled, (TextInputConfig) this.config, (Set) this.onClick, (CardPickerState) this.options, (O1.s_2) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 2: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                PaymentMethodGrid.render(this.enabled, (DropdownInputConfig) this.config, (Set) this.onClick, (CardPickerState) this.options, (O1.s_2) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 3: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                SettingsSection.render((SettingsComponents) this.config, this.enabled, (Function0) this.onClick, (O1.s_2) this.options, (SectionOptions) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 4: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // config must hold a Throwable, and onClick, options and state are all callbacks:
                // two Function0 and one Function1.
                ErrorPanel.show((Throwable) this.config, this.enabled, (Function0) this.onClick, (Function0) this.options, (Function1) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 5: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                app.ui4.Y_2.c((z2.a_2) this.config, (Function0) this.onClick, (O1.s_2) this.options, this.enabled, (p1.m0_2) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 6: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                CardPickerList.render(this.enabled, (ToggleInputConfig) this.config, (Set) this.onClick, (CardPickerState) this.options, (O1.s_2) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 7: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // Arguments follow the order of the dedicated constructor rather than the field
                // order used elsewhere: onClick, options, config, state, then enabled.
                F1_2.i((Function0) this.onClick, (c2.f_2) this.options, (String) this.config, (O1.s_2) this.state, this.enabled, composer, y1.g_2.I(1), this.changedBits);
                return dr.D_2.a;
            }
            case 8: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                f9_2.l(this.enabled, (V1.X_2) this.config, (Function0) this.onClick, (N8_2) this.options, (I1.r_2) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            case 9: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // Here the CardPickerState sits in onClick, not in options as in cases 1, 2 and 6.
                FormRenderer.renderSection(this.enabled, (FormRow) this.config, (CardPickerState) this.onClick, (IdentifierHolder) this.options, (O1.s_2) this.state, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
            default: {
                y1.m composer = (y1.m) composerArg;
                ((Integer) changedArg).intValue();
                // enabled comes after state here, and onClick must hold a FormController.
                FormRenderer.renderForm((FormConfig) this.config, (FormController) this.onClick, (Function0) this.options, (O1.s_2) this.state, this.enabled, composer, y1.g_2.I(this.changedBits | 1));
                return dr.D_2.a;
            }
        }
    }

    /**
     * Pins caseIndex to 7 and keeps changedBits as given, since case 7 forwards it without the
     * low-bit mask.
     */
    public ComposeForwardLambda(Function0 onClick, c2.f_2 options, String config, O1.s_2 state, boolean enabled, int flags, int changedBits) {
        this.caseIndex = 7;
        this.onClick = onClick;
        this.options = options;
        this.config = config;
        this.state = state;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Pins caseIndex to 0; the three strings land in config, onClick and options.
     */
    public ComposeForwardLambda(String config, String onClick, boolean enabled, String options, CvcInputState state, int changedBits) {
        this.caseIndex = 0;
        this.config = config;
        this.onClick = onClick;
        this.enabled = enabled;
        this.options = options;
        this.state = state;
        this.changedBits = changedBits;
    }

    public ComposeForwardLambda(FormConfig config, FormController onClick, Function0 options, O1.s_2 state, boolean enabled, int changedBits) {
        this.caseIndex = 10;
        this.config = config;
        this.onClick = onClick;
        this.options = options;
        this.state = state;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    public ComposeForwardLambda(z2.a_2 config, Function0 onClick, O1.s_2 options, boolean enabled, p1.m0_2 state, int changedBits) {
        this.caseIndex = 5;
        this.config = config;
        this.onClick = onClick;
        this.options = options;
        this.enabled = enabled;
        this.state = state;
        this.changedBits = changedBits;
    }

    /**
     * The second generic form, with enabled first and all four payloads untyped, so it can build
     * cases whose onClick is a Set or a CardPickerState.
     */
    public ComposeForwardLambda(boolean enabled, Object config, Object onClick, Object options, Object state, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.config = config;
        this.onClick = onClick;
        this.options = options;
        this.state = state;
        this.changedBits = changedBits;
    }
}
