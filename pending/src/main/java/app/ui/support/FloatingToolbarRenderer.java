package app.ui.support;

import expo.modules.ui.HorizontalFloatingToolbarProps;
import expo.modules.ui.HorizontalFloatingToolbarVariant;
import expo.modules.ui.SlotView;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import app.generated.G8_2;

import app.ui.bridge.Fa_2;
import app.ui.bridge.t8_2;

public abstract class FloatingToolbarRenderer {

    /**
     * Renders the toolbar through the composer. Bits of changed carry the caller's state for scope
     * (mask 6) and props (mask 48).
     */
    public static final void render(vo.u_2 scope, HorizontalFloatingToolbarProps props, y1.m composer, int changed) {
        vo.c_2 content = scope.b;
        app.compose.H_2 $composer = (app.compose.H_2) composer;
        // Every X/Y group opened on the composer must be closed by a matching p(false) or r();
        // skipping one on any branch unbalances the groups.
        $composer.Y(1356050480);
        // If the caller left bits 6 clear, the composer compares scope itself. It sets 4 when
        // scope differs and 2 when it is the same; bit 8 picks f or h for the check.
        int dirty1 = (changed & 6) != 0 ? changed : changed | (((changed & 8) == 0 ? $composer.f(scope) : $composer.h(scope)) ? 4 : 2);
        // Same scheme for props: 32 when it differs, 16 when it is the same.
        if ((changed & 48) == 0) {
            dirty1 |= $composer.h(props) ? 32 : 16;
        }
        // Skips the body when neither the scope nor the props changed.
        if ((dirty1 & 19) != 18 || !$composer.A()) {
            HorizontalFloatingToolbarVariant variant = props.getVariant();
            app.generated.S2_2 actualColors;
            // A null variant maps to -1, so it takes the else branch together with every variant
            // not mapped to 1.
            if ((variant == null ? -1
                    : tp.x5_2.$SwitchMap$expo$modules$ui$HorizontalFloatingToolbarVariant[variant.ordinal()]) == 1) {
                $composer.X(1789428130);
                app.generated.U2_2 toolbarDefaults = app.generated.U2_2.a;
                long toolbarContainerColor = v0_2.a(props.getColors().getToolbarContainerColor());
                long toolbarContentColor = v0_2.a(props.getColors().getToolbarContentColor());
                long fabContainerColor = v0_2.a(props.getColors().getFabContainerColor());
                long fabContentColor = v0_2.a(props.getColors().getFabContentColor());
                // The default colors are built once per colorScheme and kept in D0, so later
                // renders skip the lookup. The null check must stay before the build, or the cache
                // is overwritten on every call.
                s1.z0 colorScheme = ((s1.f4_2) $composer.j(s1.h4_2.b)).a;
                app.generated.S2_2 defaultColors = colorScheme.D0;
                if (defaultColors == null) {
                    x1.m containerRole;
                    x1.m fabRole;
                    // The content colors are derived from the container colors via B0_2.a. The
                    // toolbar uses x1.I_2.f and the FAB uses TertiaryContainer.
                    defaultColors = new app.generated.S2_2(app.generated.B0_2.d(colorScheme, containerRole = x1.I_2.f),
                            app.generated.B0_2.a(colorScheme, app.generated.B0_2.d(colorScheme, containerRole)),
                            app.generated.B0_2.d(colorScheme, fabRole = x1.m.TertiaryContainer),
                            app.generated.B0_2.a(colorScheme, app.generated.B0_2.d(colorScheme, fabRole)));
                    colorScheme.D0 = defaultColors;
                }
                // The four colors taken from props are applied on top of the cached defaults.
                actualColors = defaultColors.a(toolbarContainerColor, toolbarContentColor, fabContainerColor, fabContentColor);
                $composer.p(false);
            } else {
                $composer.X(1789439107);
                app.generated.U2_2 toolbarDefaults = app.generated.U2_2.a;
                long toolbarContainerColor = v0_2.a(props.getColors().getToolbarContainerColor());
                long toolbarContentColor = v0_2.a(props.getColors().getToolbarContentColor());
                long fabContainerColor = v0_2.a(props.getColors().getFabContainerColor());
                long fabContentColor = v0_2.a(props.getColors().getFabContentColor());
                s1.z0 colorScheme = ((s1.f4_2) $composer.j(s1.h4_2.b)).a;
                // This branch caches in C0, not D0, so the two variants never overwrite each
                // other's defaults.
                app.generated.S2_2 defaultColors = colorScheme.C0;
                if (defaultColors == null) {
                    x1.m containerRole;
                    x1.m fabRole;
                    // The toolbar uses x1.I_2.e and the FAB uses PrimaryContainer; the content
                    // colors are derived as in the other branch.
                    defaultColors = new app.generated.S2_2(app.generated.B0_2.d(colorScheme, containerRole = x1.I_2.e),
                            app.generated.B0_2.a(colorScheme, app.generated.B0_2.d(colorScheme, containerRole)),
                            app.generated.B0_2.d(colorScheme, fabRole = x1.m.PrimaryContainer),
                            app.generated.B0_2.a(colorScheme, app.generated.B0_2.d(colorScheme, fabRole)));
                    colorScheme.C0 = defaultColors;
                }
                actualColors = defaultColors.a(toolbarContainerColor, toolbarContentColor, fabContainerColor, fabContentColor);
                $composer.p(false);
            }
            // fabSlot may be null. That decides below between s1.h3.b, which takes the FAB
            // content, and s1.h3.a.
            SlotView fabSlot = Fa.b_2.b(scope.a, "floatingActionButton");
            $composer.X(5004770);
            boolean invalid = $composer.h(fabSlot);
            Object cached = $composer.L();
            // The click lambda is rebuilt only when fabSlot changed or nothing is stored yet
            // (y1.l_2.a); otherwise the stored instance is reused.
            if (invalid || cached == y1.l_2.a) {
                Object obj = new app.ui4.C0_2(19, fabSlot);
                $composer.h0(obj);
                cached = obj;
            }
            Function0 onFabClick = (Function0) cached;
            $composer.p(false);

            I1.r_2 content2 = I1.x_2.e(
                    -1570128376,
                    new tp.w5_2(props, onFabClick, actualColors, scope),
                    $composer);

            Fa_2 contentFromCarousel;
            // The exit behavior is only set when content is an Fa_2 whose d is an s1.n2_2. In
            // every other case null is passed on.
            if (content instanceof Fa_2) {
                contentFromCarousel = (Fa_2) content;
            } else {
                contentFromCarousel = null;
            }
            i2.a_2 scopeViewModelHolder = null;
            if (contentFromCarousel != null) {
                scopeViewModelHolder = contentFromCarousel.d;
            }
            s1.n2_2 exitBehaviorState = scopeViewModelHolder instanceof s1.n2_2 ? (s1.n2_2) scopeViewModelHolder : null;

            LinkedHashMap linkedHashMap = t8_2.a;
            O1.s_2 composeModifierResolve = t8_2.b(
                    props.getModifiers(), scope.c, content,
                    scope.d, $composer, 64);

            if (fabSlot != null) {
                $composer.X(-360483364);
                s1.h3.b(
                        content2,
                        composeModifierResolve,
                        actualColors,
                        null,
                        exitBehaviorState,
                        null,
                        0,
                        null, 0.0f, 0.0f,
                        I1.x_2.e(
                                -754015553,
                                new tp.r5_2(scope),
                                $composer),
                        $composer,
                        54);
                $composer.p(false);
            } else {
                $composer.X(-360203217);
                s1.h3.a(
                        composeModifierResolve,
                        actualColors,
                        null,
                        exitBehaviorState,
                        null, 0.0f, 0.0f,
                        I1.x_2.e(
                                -1063106219,
                                new tp.s5_2(scope),
                                $composer),
                        $composer,
                        6);
                $composer.p(false);
            }

            // Both the full path and the skip path register the same restart lambda, so a
            // recomposition calls render again with the original scope, props and changed.
            y1.z0 endRestartGroup = $composer.r();
            if (endRestartGroup != null) {
                endRestartGroup.d = new G8_2(scope, props, changed, 10);
            }
            return;
        }
        // Skip path: scope and props are both unchanged, and the composer allows skipping.
        $composer.R();
        y1.z0 endRestartGroup2 = $composer.r();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new G8_2(scope, props, changed, 10);
        }
    }

    /**
     * Checks that the input starts with an 'ftyp' box whose major brand is 'heic'. If
     * {@code sniffFragmentedMp4} is true, the following boxes are skipped until an 'mpvd' box is found.
     */
    public static boolean findMoovBox(D4.l_2 input, boolean sniffFragmentedMp4) {
        // 16 bytes hold the 8-byte header plus the 8-byte extended size.
        c4.y_2 reader = new c4.y_2(16);

        // key stays 1 until the first box has passed the brand check.
        int key = 1;
        while (true) {
            reader.K(8);
            // A false return ends the sniff with false.
            if (!input.c(reader.a, 0, 8, true)) {
                return false;
            }
            long atomSize = reader.C();
            int atomType = reader.m();
            int headerSize;
            if (atomSize == 1L) {
                // The extended size is stored as a 64 bit integer after the 32 bit box/header type.
                if (!input.c(reader.a, 8, 8, true)) {
                    return false;
                }
                atomSize = reader.G();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            // This also rejects a size of 0, so a box that runs to the end of input never matches.
            if (atomSize < headerSize) {
                // Cannot read atom of less than header size.
                return false;
            }

            int bytesToSkip = (int) (atomSize - headerSize);
            if (key != 0) {
                // The first box must be 'ftyp' (0x66747970) with room for the brands.
                if (atomType != 1718909296 || bytesToSkip < 8) {
                    return false;
                }
                // Only the first 4 payload bytes are read here; the rest of the first box is
                // skipped below.
                reader.K(4);
                input.c(reader.a, 0, 4, false);
                // The major brand must be 'heic' (0x68656963).
                if (reader.m() != 1751476579) {
                    return false;
                }
                // If sniffFragmentedMp4 is false, this returns true right after the brand check
                // and leaves the rest of the box unread.
                if (sniffFragmentedMp4) {
                    // The 4 brand bytes are already consumed. For example, a 24-byte box has 16
                    // bytes after its header, so 12 are skipped.
                    bytesToSkip -= 4;
                    input.d(bytesToSkip, false);
                    key = 0;
                    continue;
                }
            } else if (atomType != 1836086884) {
                // Not an 'mpvd' (0x6d707664) box: skip it.
                if (bytesToSkip != 0) {
                    input.d(bytesToSkip, false);
                }
                continue;
            }
            // When this returns, the matched box's payload has not been read.
            return true;
        }
    }
}
