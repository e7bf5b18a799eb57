/*
 * Renders one of eight composable bodies chosen by kind, each called with a Composer and a
 * changed-flags integer and each returning UnitValue.INSTANCE. The one Function0, content, is
 * handed on to whichever body runs: a top bar whose navigation icon is a kind-1 lambda around the
 * same content, an icon button, primary, secondary and settings-row helpers, a full-size tinted
 * node holding one button, a plain button and a loading icon button. Guarded bodies call
 * skipToGroupEnd when skipped, so the composer's group structure stays balanced either way.
 */
package app.screens;

import app.dropdown.ActionInvoker;
import address.ActionButtons;
import app.checkout.util.LoadingIndicatorKt;
import app.checkout.util.SecondaryChipStyle;
import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import compose.ComposerImpl;
import app.compose.CompositionContext;
import core.UnitValue;
import form.FormScaffold;
import foundation.BorderFactory;
import graphics.ColorUtils;
import graphics.ColorValue;
import app.screen.ComposableLambda;
import app.screen.ComposeUtils;
import app.layout.ArrangementDefaults;
import app.layout.ColumnLayout;
import app.layout.DefaultsHelper;
import app.layout.FillMaxSizeModifier;
import app.layout.RowFactory;
import app.ui4.ContentSettings;
import material.IconButtons;
import app.ui4.ThemeColors;
import material.TopBars;
import modifier.AlignmentConstants;
import modifier.ComposeModifier;
import modifier.LayoutNodeBuilder;
import modifier.ModifierCompanion;
import app.navigation2.SettingsComponents;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import ui.ButtonLabels;
import widgets.StateKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 6 pick their own case and any other value falls to the
     * loading icon button.
     */
    public final int kind;
    public final Function0 content;

    /**
     * Uses i directly as the kind.
     */
    public ComposeLambda(Function0 function0, int i) {
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs only when shouldExecute agrees, given bit 0 of changed and whether
                // its low two bits differ from 2; otherwise skipToGroupEnd moves past the group's
                // stored content.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The bar background is the background colour of the ThemeColors provided
                    // through ContentSettings.colors.
                    long dscStatus = ((ThemeColors) composerImpl.consume(ContentSettings.colors)).background();
                    // Wraps the same content in a kind-1 lambda under a fixed key, so the
                    // navigation icon is the icon button of case 1.
                    ComposableLambda navigationIcon = ComposeUtils.composableLambda(-1411609844, new ComposeLambda(this.content, 1), composerImpl);
                    TopBars.topBar(ScreenParts.TITLE, null, navigationIcon, null, dscStatus, 0L, 0, composerImpl, 1573254, 42);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                ComposerImpl t = (ComposerImpl) composer2;
                if (t.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    IconButtons.iconButton(this.content, null, false, ScreenParts.BACK_ICON, composer2, 24576, 14);
                } else {
                    t.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                ((Integer) obj2).getClass();
                // The changed argument is only cast, so a non-Integer or null value throws; the
                // flags passed on are rebuilt from the constant 7, not taken from the caller.
                StateKeys.primary(this.content, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                StateKeys.secondary(this.content, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                // As in case 2, the caller's flags are replaced, here by updateChangedFlags(1).
                SettingsComponents.row(this.content, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 5: {
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // Faint tint that contrasts with the current surface colour
                    long j = FormScaffold.isLight(FormScaffold.theme(composer3).colors.surface()) ? ColorValue.copy(ColorValue.DARK, 14, 0.07f) : ColorValue.copy(ColorValue.LIGHT, 14, 0.07f);
                    // Applied inside out: the tint as a rectangle background, full size at
                    // fraction 1.0, status-bar then navigation-bar insets, then
                    // DefaultsHelper.padding.
                    ComposeModifier modifier = DefaultsHelper.padding(DefaultsHelper.insetsPadding(DefaultsHelper.insetsPadding(FillMaxSizeModifier.fillMax(BorderFactory.background(ModifierCompanion.INSTANCE, j, ColorUtils.RECTANGLE), 1.0f), DefaultsHelper.STATUS_BARS), DefaultsHelper.NAVIGATION_BARS), 0.0f, 8, 1);
                    ColumnLayout columnLayout = RowFactory.measurePolicy(ArrangementDefaults.CENTER, AlignmentConstants.CENTER_VERTICALLY, composer3, 54);
                    // Long.hashCode folds the 64-bit compound key into the int that SET_KEY_HASH
                    // stores on the node.
                    int hashCode = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionContext compositionContext = composerImpl3.currentCompositionLocalMap();
                    ComposeModifier composeModifier = LayoutNodeBuilder.materialize(modifier, composer3);
                    ComposeNodeCompanion.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                    // Opens the node group that end(true) closes; a node is created only while
                    // inserting, otherwise the existing one is reused, and the setters below must
                    // come after this step.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(composeNodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ChangedFlagsUtils.set(columnLayout, ComposeNodeSetters.SET_MEASURE_POLICY, composer3);
                    ChangedFlagsUtils.set(compositionContext, ComposeNodeSetters.SET_LOCAL_MAP, composer3);
                    ChangedFlagsUtils.setKeyHash(composer3, hashCode, ComposeNodeSetters.SET_KEY_HASH);
                    ChangedFlagsUtils.applyOnCreate(composer3, ComposeNodeSetters.INITIALIZE);
                    ChangedFlagsUtils.set(composeModifier, ComposeNodeSetters.SET_MODIFIER, composer3);
                    Function0 function0 = this.content;
                    // The ActionInvoker is rebuilt only when content changed or nothing is stored
                    // yet, so recompositions with the same content reuse one instance.
                    boolean r = composerImpl3.changed(function0);
                    Object u = composerImpl3.rememberedValue();
                    if (r || u == ComposerEmpty.EMPTY) {
                        u = new ActionInvoker(function0, 16);
                        composerImpl3.updateRememberedValue(u);
                    }
                    ActionButtons.button((Function0) u, composer3, 0);
                    // Closes the node from startReusableNode; leaving it out would unbalance the
                    // composer's group nesting.
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6:
                ((Integer) obj2).getClass();
                ActionButtons.button(this.content, (Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default: {
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    LoadingIndicatorKt.LoadingIconButton(this.content, FillMaxSizeModifier.fillMax(ModifierCompanion.INSTANCE, 1.0f), SecondaryChipStyle.Instance, null, false, false, ButtonLabels.LABEL, composer4, 1573296, 56);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Takes kind from i2 and ignores i, so (f, x, 3) builds the same lambda as (f, 3).
     */
    public ComposeLambda(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.content = function0;
    }
}
