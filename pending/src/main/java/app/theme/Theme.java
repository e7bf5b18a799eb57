/*
 * Defines the app's visual theme for its composition runtime: four color schemes, one twelve-entry
 * typography, and the two locals that carry them. provideTheme picks a scheme from the mode and
 * the result of BorderFactory.isDarkTheme. It then provides that scheme, the typography and a
 * context-remembered value, and runs the content under those provisions. buildMaterialTheme reads
 * the scheme back through colorsLocal, so it sees whatever provideTheme supplied above its caller.
 * While the class initialises, each typography entry passes through withLinkColors once.
 */
package app.theme;

import app.account.ui.ContextMemoHelper;
import app.border.BorderFactory;
import app.color.ColorValue;
import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.CompositionLocal;
import app.compose.RecomposeScope;
import app.compose.runtime.ProvidedValue;
import app.compose.ui.ThemeValues;
import app.exceptions.NoWhenBranchException;
import app.dordevik.Locals;
import app.font.FontFamilyKey;
import app.lambda.MediaSessionImpl;
import app.lambda.TextStyle;
import app.screen.ComposableLambda;
import app.screen.ComposeUtils;
import app.text.TextLayoutStyle;
import app.text.TextLayoutStyleDefaults;
import app.ui.compose.ComposeLambdaWrapper;
import app.ui.compose.ContentLambda;
import app.ui.support.ButtonStyles;
import r5.K_2;
import ui.scroll.ScrollLocalValue;

public abstract class Theme {

    /**
     * Light scheme used for DefaultLight mode. Arguments are positional, so each slot's role is
     * set only by ColorScheme's constructor order, and swapping two tokens silently swaps their
     * roles. This file reads only the primary field. ColorTokens.link and ColorTokens.border each
     * fill several slots.
     */
    public static final ColorScheme lightColors = new ColorScheme(
            ColorTokens.surface0,
            ColorTokens.background,
            ColorTokens.onBackground,
            ColorTokens.outline,
            ColorTokens.onSecondary,
            ColorTokens.onError,
            ColorTokens.error,
            ColorTokens.primary,
            ColorTokens.secondary,
            ColorTokens.surfaceTint,
            ColorTokens.onTertiary,
            ColorTokens.link,
            ColorTokens.surface0,
            ColorTokens.border,
            ColorTokens.border,
            ColorTokens.border,
            ColorTokens.link,
            ColorTokens.textSecondary,
            ColorTokens.link,
            ColorTokens.border
    );

    /**
     * Dark scheme chosen for DefaultLight when isDarkTheme reports true. Its first eleven slots
     * are the same as those of linkDarkColors.
     */
    public static final ColorScheme darkColors = new ColorScheme(
            ColorTokens.surface1,
            ColorTokens.onSurface,
            ColorTokens.onSurfaceVariant,
            ColorTokens.background,
            ColorTokens.outlineVariant,
            ColorTokens.onError,
            ColorTokens.background,
            ColorTokens.onPrimary,
            ColorTokens.secondary,
            ColorTokens.tertiary,
            ColorTokens.onTertiary,
            ColorTokens.link,
            ColorTokens.surface0,
            ColorTokens.link,
            ColorTokens.border,
            ColorTokens.surface0,
            ColorTokens.link,
            ColorTokens.textTertiary,
            ColorTokens.link,
            ColorTokens.border
    );

    /**
     * Light scheme for LinkLight mode. Its first eleven slots match lightColors, and the last nine
     * use brand, brandPressed, brandHover and linkHover tokens instead.
     */
    public static final ColorScheme linkLightColors = new ColorScheme(
            ColorTokens.surface0,
            ColorTokens.background,
            ColorTokens.onBackground,
            ColorTokens.outline,
            ColorTokens.onSecondary,
            ColorTokens.onError,
            ColorTokens.error,
            ColorTokens.primary,
            ColorTokens.secondary,
            ColorTokens.surfaceTint,
            ColorTokens.onTertiary,
            ColorTokens.brand,
            ColorTokens.brandPressed,
            ColorTokens.brandHover,
            ColorTokens.brand,
            ColorTokens.brandPressed,
            ColorTokens.brandHover,
            ColorTokens.linkHover,
            ColorTokens.brand,
            ColorTokens.brand
    );

    /**
     * Dark scheme for LinkLight mode. Its first eleven slots match darkColors, and the last nine
     * mix brand tokens with border, surface0 and linkPressed.
     */
    public static final ColorScheme linkDarkColors = new ColorScheme(
            ColorTokens.surface1,
            ColorTokens.onSurface,
            ColorTokens.onSurfaceVariant,
            ColorTokens.background,
            ColorTokens.outlineVariant,
            ColorTokens.onError,
            ColorTokens.background,
            ColorTokens.onPrimary,
            ColorTokens.secondary,
            ColorTokens.tertiary,
            ColorTokens.onTertiary,
            ColorTokens.brand,
            ColorTokens.brandPressed,
            ColorTokens.brand,
            ColorTokens.border,
            ColorTokens.surface0,
            ColorTokens.brandHover,
            ColorTokens.linkPressed,
            ColorTokens.brand,
            ColorTokens.brand
    );

    // Shared by every text style of the typography below
    private static final TextLayoutStyle defaultLayoutStyle = new TextLayoutStyle(TextLayoutStyleDefaults.DEFAULT, 0, 0);

    /**
     * Twelve text styles in a fixed positional order, each passed through withLinkColors with
     * surface false so it keeps its own span color of 0L. Only the first four pass a createSpUnit
     * value (0.38, 0.38, 0.3, 0.3); the other eight pass 0L in that slot. The first
     * createIntSpUnit values run 28, 28, 24, 20, 16, 16, 14, 16, 16, 14, 14, 12, each paired with
     * a larger one later in the call. Entries five and eight are built from identical arguments,
     * as are six and nine, and seven and eleven, so editing one leaves its twin unchanged.
     */
    public static final Typography typography = new Typography(
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(28),
                    FontFamilyKey.PRIMARY,
                    null,
                    null,
                    ButtonStyles.createSpUnit(0.38),
                    0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(36),
                    defaultLayoutStyle,
                    0,
                    15597433
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(28),
                    FontFamilyKey.SECONDARY,
                    null,
                    null,
                    ButtonStyles.createSpUnit(0.38),
                    0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(36),
                    defaultLayoutStyle,
                    0,
                    15597433
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(24),
                    FontFamilyKey.PRIMARY,
                    null,
                    null,
                    ButtonStyles.createSpUnit(0.3),
                    0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(32),
                    defaultLayoutStyle,
                    0,
                    15597433
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(20),
                    FontFamilyKey.PRIMARY,
                    null,
                    null,
                    ButtonStyles.createSpUnit(0.3),
                    0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(28),
                    defaultLayoutStyle,
                    0,
                    15597433
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(16),
                    FontFamilyKey.TERTIARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(24),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(16),
                    FontFamilyKey.SECONDARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(24),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(14),
                    FontFamilyKey.SECONDARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(20),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(16),
                    FontFamilyKey.TERTIARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(24),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(16),
                    FontFamilyKey.SECONDARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(24),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(14),
                    FontFamilyKey.TERTIARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(20),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(14),
                    FontFamilyKey.SECONDARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(20),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false),
            withLinkColors(new TextStyle(
                    0L,
                    ButtonStyles.createIntSpUnit(12),
                    FontFamilyKey.SECONDARY,
                    null,
                    null,
                    0L, 0L, null, null,
                    0,
                    0,
                    ButtonStyles.createIntSpUnit(16),
                    defaultLayoutStyle,
                    0,
                    15597561
            ), false)
    );

    /**
     * Keys under which provideTheme publishes the typography and the chosen ColorScheme. Only
     * provideTheme sets them in this file, and only buildMaterialTheme reads one of them
     * (colorsLocal).
     */
    public static final CompositionLocal typographyLocal = new CompositionLocal(new ScrollLocalValue(13));
    public static final CompositionLocal colorsLocal = new CompositionLocal(new ScrollLocalValue(14));

    /**
     * Restartable composable. It decides from the change flags whether to run its body; if so, it
     * provides three locals and runs content under them. Callers pass their own changed bits, and
     * the method adds the bit that tracks mode.
     */
    public static final void provideTheme(SignUtil mode, ComposableLambda content, Composer composer, int changed) {
        // The cast means any Composer that is not a ComposerImpl fails here with a
        // ClassCastException.
        ComposerImpl $composer = (ComposerImpl) composer;
        // Opens a restart group that the endRestartGroup call below must close on both branches.
        $composer.startRestartGroup(-1762717984);
        // Adds 4 to the caller's flags when the composer reports that mode's ordinal changed (a
        // null mode is compared as -1), and adds 2 otherwise.
        int flags = changed | ($composer.changed(mode == null ? -1 : mode.ordinal()) ? 4 : 2);
        // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the group
        // structure intact.
        if ($composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Builds the first two provided values in order: the Locals value remembered against
            // the context from an empty array, then the typography.
            ProvidedValue[] localsArray = {
                    Locals.INSTANCE.provide(ContextMemoHelper.rememberWithContext(new K_2[0], $composer)),
                    typographyLocal.provides(typography)
            };
            ColorScheme colorScheme;
            // A null mode throws a NullPointerException here even though the change check above
            // tolerated it. Any mode other than the two cases throws NoWhenBranchException. For
            // example, LinkLight with a dark theme yields linkDarkColors.
            switch (mode) {
                case DefaultLight: {
                    colorScheme = BorderFactory.isDarkTheme($composer) ? darkColors : lightColors;
                }
                    break;
                case LinkLight: {
                    colorScheme = BorderFactory.isDarkTheme($composer) ? linkDarkColors : linkLightColors;
                }
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            // Copies the two earlier values and appends the chosen scheme, so all three locals are
            // installed by a single provide call.
            ProvidedValue[] arr = {
                    localsArray[0],
                    localsArray[1],
                    colorsLocal.provides(colorScheme)
            };
            // Installs the three values and runs content wrapped in ContentLambda.
            // rememberUpdatedLambda keeps the wrapper under a fixed key across recompositions.
            ChangedFlagsUtils.provide(arr, ComposeUtils.rememberUpdatedLambda(759526304, new ContentLambda(content, 6), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to re-run, so no update lambda is attached.
        RecomposeScope rescope = $composer.endRestartGroup();
        if (rescope != null) {
            // Captures mode, content and the caller's original changed bits, so a later
            // recomposition replays the call with the same arguments.
            rescope.updateScope = new ComposeLambdaWrapper(mode, content, changed, 24);
        }
    }

    /**
     * Reads colorsLocal twice and returns two values: the scheme's primary color, and the result
     * of ColorValue.adjust applied to that same primary with 14 and 0.4f.
     */
    public static final ThemeValues buildMaterialTheme(Composer composer) {
        ComposerImpl cimpl = (ComposerImpl) composer;
        return new ThemeValues(
                ((ColorScheme) cimpl.consume(colorsLocal)).primary,
                ColorValue.adjust(((ColorScheme) cimpl.consume(colorsLocal)).primary, 14, 0.4f)
        );
    }

    /**
     * Returns a copy of t whose span color comes from TextStyle.DEFAULT when surface is true and
     * from t otherwise. The copy also gets TextStyle.DEFAULT's span layout style and a new
     * MediaSessionImpl(true). For example, every typography entry passes false with color 0L, so
     * its copy keeps 0L.
     */
    public static final TextStyle withLinkColors(TextStyle t, boolean surface) {
        long color = surface ? TextStyle.DEFAULT.spanStyle.color : t.spanStyle.color;
        TextLayoutStyle layoutStyle = TextStyle.DEFAULT.spanStyle.layoutStyle;
        return TextStyle.copy(
                t,
                0L,
                0L,
                null,
                null,
                0L,
                0,
                color,
                new MediaSessionImpl(true),
                layoutStyle,
                15073279
        );
    }

}
