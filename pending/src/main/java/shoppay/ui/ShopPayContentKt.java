/*
 * Draws a full-width button with a fixed tint, zero elevation, a themed corner shape and a
 * semantics label read from a string resource, and runs onClick when it is pressed. The body
 * follows the composer restart-group pattern. It decides from the changed flags whether to draw or
 * skip, remembers the semantics block across recompositions, and stores a RestartLambda so the
 * same call can be replayed with its arguments.
 */
package shoppay.ui;

import com.stripe.android.shoppay.R;

import app.layout.FillMaxSizeModifier;
import app.layout.Insets;

import app.ui2.ThemeTokens;

import app.ui.support.StringResources;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.RecomposeScope;

import app.compose.ui.ComposeModifier;
import app.compose.ui.ModifierCompanion;

import app.ui4.ButtonDefaults;
import app.ui4.ButtonSurface;

import theming.ButtonStyle2;

import modifiers.CheckboxModifier;

import graphics.ColorUtils;

import shapes.ColorRes;
import shapes.ColorFactory;

import lambdas.RestartLambda;

import semantics.SemanticsLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShopPayContentKt {
    public static final long tintColor = ColorUtils.color(4283708395L);
    /**
     * horizontalPadding and verticalPadding fill the button's Insets in alternating order.
     * tintColor is the first colour passed to ButtonDefaults.colors.
     */
    public static final float horizontalPadding = 10;
    public static final float verticalPadding = 25;

    public static final void ShopPayContent(final int changed, final ComposeModifier modifier, final Function0 onClick, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-186632788);
        // Bit flags recording which parameters changed since the last composition.
        int defaultChanged = changed | 6;
        // If the caller left onClick's flag bits (48) clear, they are filled by comparing
        // instances: 32 when onClick changed, 16 when it did not. For example, changed 0 becomes
        // 6, then either 38 or 22.
        int i = (changed & 48) == 0 ? defaultChanged | (composerImpl.changedInstance(onClick) ? 32 : 16) : defaultChanged;
        ComposeModifier usedModifier;
        // With i 38, i & 19 is 2, so the second argument is true and drawing is required. With i
        // 22, i & 19 is 18, the second argument is false and the composer may skip.
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            final String label = StringResources.stringResource(composerImpl, R.string.shop_pay_link_with_stripe);
            // The drawing branch builds on the empty companion modifier rather than on the
            // modifier argument, and that value is what the restart lambda later receives.
            usedModifier = ModifierCompanion.INSTANCE;
            float padding = ThemeTokens.getSpacing(composerImpl).padding;
            ComposeModifier paddedModifier = FillMaxSizeModifier.padding(FillMaxSizeModifier.fillMaxWidth(usedModifier, 1.0f), 0.0f, padding, 1);
            boolean labelChanged = composerImpl.changed(label);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block is rebuilt only when the label text changes or nothing has been
            // remembered yet. Otherwise the same lambda instance is reused.
            if (labelChanged || semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = new SemanticsLambda(label, 9);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier semanticsModifier = CheckboxModifier.semantics(paddedModifier, false, (Function1) semanticsBlock);
            ColorRes shape = ColorFactory.create(ButtonStyle2.current.shapes.corner);
            float zero = 0;
            // i >> 3 & 14 moves onClick's flag bits down to the first-parameter slot of button.
            // For example, 38 >> 3 is 4, and 4 & 14 is 4.
            ButtonSurface.button(onClick, semanticsModifier, true, ButtonDefaults.elevation(zero, zero, zero, zero, zero, composerImpl, 28086, 0), shape, null, ButtonDefaults.colors(tintColor, 0L, 0L, 0L, composerImpl, 6, 14), new Insets(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding), ShopPayThemes.shopPayTheme, composerImpl, i >> 3 & 14 | 0x36000180, 72);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(usedModifier, onClick, changed, 1);
        }
    }
}
