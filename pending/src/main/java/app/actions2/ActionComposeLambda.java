/*
 * Dispatches one of six composable bodies, chosen by lambdaId, and every one of them draws from
 * the captured LabelProvider. Ids 0 and 4 forward to ActionComposables.InputAction and
 * TextBoxes.TextBox. Ids 1, 3 and any other value resolve the label to text and draw a section
 * header or themed text. Id 2 draws a ButtonSurface whose content is a new instance of this same
 * class with id 3, so ids 2 and 3 nest. Each call must pass a Composer (cast to ComposerImpl in
 * the gated branches) and a Number of change flags, or the casts throw.
 */
package app.actions2;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.lambda.TextStyle;
import app.session.label.LabelProvider;
import app.ui4.ButtonSurface;
import app.ui4.ThemeTokens;
import app.ui4.ThemedText;

import forms.FormScaffold;

import graphics.ColorFactory;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import layout.Paddings;

import modifiers.ModifierCompanion;

import stdlib.Unit;

import textfields.TextBoxes;

import textres.TextResolver;

import theme.AppColors;
import theme.AppTypography;
import theme.ThemeLocals;

import widgets.SectionHeaders;

public final class ActionComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own case, and every other value takes
     * the default branch.
     */
    public final int lambdaId;
    public final LabelProvider $label;

    public ActionComposeLambda(LabelProvider labelProvider, int i) {
        this.lambdaId = i;
        this.$label = labelProvider;
    }

    public ActionComposeLambda(LabelProvider labelProvider, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$label = labelProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The callee gets its flags from updateChangedFlags(1), not from the incoming
                // Number.
                int updateChangedFlags = ChangedFlagsUtils.updateChangedFlags(1);
                ActionComposables.InputAction(this.$label, composer, updateChangedFlags);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // changed is false only when the low two bits equal 2. For example, flags 6 give 6
                // & 3 = 2 and so false, while 7 gives 3 and so true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Content is drawn only when this check on the lowest flag bit and changed returns
                // true; otherwise skipToGroupEnd is called and nothing is drawn.
                if (composerImpl.O(intValue & 1, changed)) {
                    // The label is resolved through the Composer on each run, so the header always
                    // shows the provider's current text.
                    String label = TextResolver.resolve(this.$label, composer2);
                    SectionHeaders.SectionHeader(label, null, composer2, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.O(intValue2 & 1, changed2)) {
                    // The corner comes from the scaffold shape radius and the fill from the
                    // scaffold surface color. The content lambda is passed through
                    // ComposableLambdas.rememberLambda under a fixed key and re-invokes this class
                    // with id 3 for the same label.
                    ButtonSurface.ButtonSurface(null, ColorFactory.create(FormScaffold.shapes(composer3).cornerRadius),
                            FormScaffold.colors(composer3).surface, 0L, null, 4,
                            ComposableLambdas.rememberLambda(-88301303, new ActionComposeLambda(this.$label, 3), composer3),
                            composer3, 1769472, 25);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.O(intValue3 & 1, changed3)) {
                    String label2 = TextResolver.resolve(this.$label, composer4);
                    long textColor = FormScaffold.colors(composer4).onSurface;
                    // The text gets padding of 12 and 8, the scaffold onSurface color and
                    // ThemeTokens' labelStyle. The trailing integers are fixed constants passed
                    // as-is.
                    ThemedText.Text(label2, Paddings.padding(ModifierCompanion.INSTANCE, 12, 8), textColor, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ThemeTokens.typography(composer4).labelStyle, composer4, 48,
                            0, 65528);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ChangedFlagsUtils.updateChangedFlags(1);
                TextBoxes.TextBox(this.$label, composer5, updateChangedFlags2);
                break;
            }
            default: {
                Composer composer6 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean changed4 = (intValue4 & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                if (composerImpl4.O(intValue4 & 1, changed4)) {
                    String label3 = TextResolver.resolve(this.$label, composer6);
                    // Unlike case 3, the style and color here are read through composerImpl4 with
                    // the ThemeLocals keys, rather than from FormScaffold or ThemeTokens.
                    TextStyle textStyle = ((AppTypography) composerImpl4.j(ThemeLocals.typography)).body;
                    ThemedText.Text(label3, null, ((AppColors) composerImpl4.j(ThemeLocals.colors)).text, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer6, 0, 0, 65530);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Cases 0 and 4 break out of the switch and reach this return; every other case returns
        // Unit itself.
        return Unit.INSTANCE;
    }
}
