/*
 * Lays out content horizontally in a and vertically in b inside a restartable composer group,
 * forwarding everything to CloudSearchRequest.layout with a fixed orientation. Each function first
 * packs per-argument change flags and lets shouldExecute choose between running and skipping. When
 * it runs, it fills in default arguments and then re-packs the flags into layout's parameter
 * order. Calls on ComposerImpl must stay paired and ordered: startRestartGroup first and
 * endRestartGroup last, with startDefaults and endDefaults around default resolution. After the
 * group closes, a non-null scope receives a block that holds the resolved arguments.
 */
package app.core4;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.RecomposeScope;
import app.compose.ui.AlignmentConstants;
import app.compose.ui.ComposeModifier;
import app.compose.ui.HorizontalAlignmentSpec;
import app.compose.ui.IntrinsicSizeCalculator;
import app.compose.ui.IntrinsicSizeProvider;
import app.compose.ui.VerticalAlignmentSpec;
import app.layout.Insets;
import app.layout.PaddingValues;
import app.pager.BizMessageType;
import app.pager.ColumnBlock;
import app.pager.OrientationRegistration;
import app.pager.RowBlock;
import app.pager.SpacingArrangement;
import app.pager.SpacingArrangementDefaults;
import app.registry.Registration;
import app.screen.ComposableLambda;
import app.scrolling.SizeMode;
import app.scrolling.SizeModes;
import app.scrolling.SpacingSpec;
import app.state.LayoutState;
import app.state.LayoutStateFactory;
import ui.scroll.LayoutOrientation;

public abstract class RowColumnKt {
    /**
     * Horizontal variant. Bits in defaults select default values: 8 for spacingArrangement, 0x80
     * for spacingSpec, 0x200 for reversed and 0x1000 for sizeMode. Bit 0 of changed, while
     * defaults are still valid, makes the function reuse the passed values.
     */
    public static final void a(BizMessageType bizMessageType, ComposeModifier modifier, PaddingValues paddingValues,
            SpacingArrangement spacingArrangement, int count, float spacing,
            IntrinsicSizeProvider intrinsicSizeProvider, SpacingSpec spacingSpec, boolean enabled, boolean reversed,
            Registration registration, SizeMode sizeMode, LayoutState layoutState, ComposableLambda composableLambda,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the group that endRestartGroup closes below; both the execute branch and the skip
        // branch reach that call.
        composerImpl.startRestartGroup(1860873769);
        // Change-tracking bits per parameter
        int dirty;
        // Each argument owns a three-bit slot: argument 0 at bits 1-3, argument 1 at bits 4-6, and
        // so on. A slot the caller left zero is filled from changed(), with 4 when it returns true
        // and 2 when it returns false, shifted into the slot; for example, modifier gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(bizMessageType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int unchangedBits = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        // Defaults bit 3 matches spacingArrangement's position. When it is set, the slot gets
        // 0xc00 without a changed() call, and the value is picked later in the defaults branch.
        int arrangementDefaulted = defaults & 8;
        SpacingArrangement spacingArrangement2;
        if (arrangementDefaulted != 0) {
            dirty |= 0xc00;
            spacingArrangement2 = spacingArrangement;
        } else if ((changed & 0xc00) == 0) {
            spacingArrangement2 = spacingArrangement;
            dirty |= composerImpl.changed(spacingArrangement) ? 2048 : 1024;
        } else {
            spacingArrangement2 = spacingArrangement;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(count) ? 16384 : 8192;
        }
        // Spacing fills slot 5. Slot 6, for intrinsicSizeProvider, always gets 0x180000 and is
        // never compared.
        int dirtyFlags = ((changed & 0x30000) == 0 ? dirty | (composerImpl.changed(spacing) ? 131072 : 65536) : dirty)
                | 0x180000;
        SpacingSpec spacingSpec2;
        if ((changed & 0xc00000) == 0) {
            int specBits;
            // When spacingSpec is defaulted (0x80), its slot gets 4194304, the value 2, without a
            // changed() call; a supplied value is compared only when that bit is clear.
            if ((defaults & 0x80) == 0) {
                spacingSpec2 = spacingSpec;
                if (composerImpl.changed(spacingSpec)) {
                    specBits = 8388608;
                } else {
                    specBits = 4194304;
                }
            } else {
                spacingSpec2 = spacingSpec;
                specBits = 4194304;
            }
            dirtyFlags |= specBits;
        } else {
            spacingSpec2 = spacingSpec;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyFlags |= composerImpl.changed(enabled) ? 67108864 : 33554432;
        }
        int reversedDefaulted = defaults & 0x200;
        // Defaults bit 0x200 fills reversed's slot with 0x30000000 instead of comparing it.
        if (reversedDefaulted != 0) {
            dirtyFlags |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyFlags |= composerImpl.changed(reversed) ? 536870912 : 268435456;
        }
        int sizeModeDefaulted = defaults & 0x1000;
        int dirtyBase;
        SizeMode sizeMode2;
        // sizeMode's bits go into the second flag word. When it is defaulted, that word gets
        // 24982, which is 0x6016 | 0x180 with both bits set; otherwise it gets 0x6016 plus 256 or
        // 128 from changed().
        if (sizeModeDefaulted != 0) {
            dirtyBase = 24982;
            sizeMode2 = sizeMode;
        } else {
            sizeMode2 = sizeMode;
            dirtyBase = 0x6016 | (composerImpl.changed(sizeMode) ? 256 : unchangedBits);
        }
        int dirty1 = 0x400 | dirtyBase;
        boolean defaultReversed = false;
        Registration registration2;
        LayoutState layoutState2;
        IntrinsicSizeProvider intrinsicSizeProvider2;
        // The second argument is true when bit 0 is set, or when any slot in either word lacks its
        // lowest bit, the bit that a same result of 2 sets. In that case the body runs instead of
        // being skipped.
        if (composerImpl.shouldExecute(dirtyFlags & 1,
                (dirtyFlags & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            int dirty1Masked;
            // With bit 0 of changed set and defaults still valid, the passed arguments are used as
            // they are. If spacingSpec was defaulted, its slot, bits 22-24, is cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirtyFlags &= 0xfe3fffff;
                }
                intrinsicSizeProvider2 = intrinsicSizeProvider;
                layoutState2 = layoutState;
                registration2 = registration;
                dirty1Masked = dirty1 & ~0x1c70;
            } else {
                // Each defaulted argument gets its value here. registration2, layoutState2 and
                // intrinsicSizeProvider2 are assigned in this branch without a defaults check.
                if (arrangementDefaulted != 0) {
                    spacingArrangement2 = SpacingArrangementDefaults.Start;
                }
                IntrinsicSizeCalculator defaultSizeCalculator = AlignmentConstants.defaultSizeCalculator;
                if ((defaults & 0x80) != 0) {
                    // Forwards bizMessageType's slot (dirtyFlags & 0xe) with fixed bits.
                    // Afterwards the spacingSpec slot is cleared, because the value now comes from
                    // here.
                    spacingSpec2 = RowColumnDefaults.rememberSpacingSpec(bizMessageType, null, null, composerImpl,
                            dirtyFlags & 0xe | 0x30000, 30);
                    dirtyFlags &= 0xfe3fffff;
                }
                reversed = reversedDefaulted == 0 ? reversed : defaultReversed;
                OrientationRegistration measureRegistration = RowColumnDefaults.measurePolicy(bizMessageType,
                        LayoutOrientation.Horizontal, composerImpl, dirtyFlags & 0xe | 0x1b0);
                sizeMode2 = sizeModeDefaulted != 0 ? SizeModes.Wrap : sizeMode;
                layoutState2 = LayoutStateFactory.rememberLayoutState(composerImpl);
                intrinsicSizeProvider2 = defaultSizeCalculator;
                // Both branches clear bits 4-6 and 10-12 (0x1c70) of the second word before it is
                // re-packed.
                dirty1Masked = dirty1 & ~0x1c70;
                registration2 = measureRegistration;
            }
            // Must close the startDefaults section before layout is called.
            composerImpl.endDefaults();
            LayoutOrientation layoutOrientation = LayoutOrientation.Horizontal;
            VerticalAlignmentSpec verticalAlignmentSpec = AlignmentConstants.defaultAlignment;
            int shifted6 = dirtyFlags >> 6;
            int shifted12 = dirtyFlags << 12;
            // The flags are re-packed into layout's parameter order. modifier moves from bits 4-6
            // to bits 1-3 (>> 3), and bizMessageType moves from bits 1-3 to bits 4-6 (<< 3).
            // paddingValues stays at bits 7-9. reversed moves from bits 28-30 to bits 10-12 (>>
            // 18), and orientation is fixed at 0x6000. count moves from bits 13-15 to bits 25-27
            // (<< 12). Reordering either parameter list requires changing these shifts.
            CloudSearchRequest.layout(modifier, bizMessageType, paddingValues, reversed, layoutOrientation,
                    spacingSpec2, enabled, layoutState2, count, spacing, spacingArrangement2, registration2,
                    verticalAlignmentSpec, intrinsicSizeProvider2, sizeMode2, composableLambda, composerImpl,
                    dirtyFlags & 0x380 | (dirtyFlags >> 3 & 0xe | 0x6000 | dirtyFlags << 3 & 0x70)
                    | dirtyFlags >> 18 & 0x1c00 | shifted6 & 0x70000 | shifted6 & 0x380000
                    | shifted12 & 0xe000000 | shifted12 & 0x70000000,
                    dirty1Masked << 9 & 0x70000 | (dirtyFlags >> 9 & 0xe | 0xd80 | shifted6 & 0xe000) | 0x180000);
        } else {
            // When skipped, the caller's values are kept, and the scope block below records them.
            composerImpl.skipToGroupEnd();
            intrinsicSizeProvider2 = intrinsicSizeProvider;
            sizeMode2 = sizeMode;
            layoutState2 = layoutState;
            registration2 = registration;
        }
        // When a scope comes back, a RowBlock is stored in its d. The RowBlock carries the
        // resolved arguments together with the caller's original changed and defaults values.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new RowBlock(bizMessageType, modifier, paddingValues, spacingArrangement2, count, spacing,
                    intrinsicSizeProvider2, spacingSpec2, enabled, reversed, registration2, sizeMode2, layoutState2,
                    composableLambda, changed, defaults);
        }
    }

    /**
     * Vertical variant with no defaults mask. Insets take the place of padding, and layout always
     * receives false for reversed. The caller supplies a horizontal alignment, and the size
     * calculator is always AlignmentConstants.defaultSizeCalculator.
     */
    public static final void b(BizMessageType bizMessageType, ComposeModifier modifier, Insets insets,
            SpacingArrangement spacingArrangement, int count, float spacing,
            HorizontalAlignmentSpec horizontalAlignmentSpec, SpacingSpec spacingSpec, boolean enabled,
            Registration registration, SizeMode sizeMode, LayoutState layoutState, ComposableLambda composableLambda,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the group that endRestartGroup closes at the end, on both the execute path and the
        // skip path.
        composerImpl.startRestartGroup(-1590376023);
        // Change-tracking bits per parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(bizMessageType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int changedBits = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(insets) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(spacingArrangement) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(count) ? 16384 : 8192;
        }
        // Slot 6, for horizontalAlignmentSpec (0x180000), and slot 9, for registration
        // (0x30000000, set below), are filled without changed() calls.
        int dirtyWithSpacing = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changed(spacing) ? 131072 : 65536)
                : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyWithSpacing |= composerImpl.changed(spacingSpec) ? 8388608 : 4194304;
        }
        int dirtyFlags = ((0x6000000 & changed) == 0
                ? dirtyWithSpacing | (composerImpl.changed(enabled) ? 67108864 : 33554432)
                : dirtyWithSpacing) | 0x30000000;
        // sizeMode is always compared, whatever the caller's bits say: 256 when changed() is true
        // and 128 otherwise, on top of the fixed 0x6416.
        int dirty1 = (!composerImpl.changed(sizeMode) ? 128 : changedBits) | 0x6416;
        LayoutState layoutState2;
        HorizontalAlignmentSpec horizontalAlignmentSpec2;
        Registration registration2;
        if (composerImpl.shouldExecute(dirtyFlags & 1,
                (0x12492493 & dirtyFlags) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            int dirty1Masked;
            // The reuse path works as in a. Otherwise the alignment, a vertical measure policy and
            // a remembered layout state are computed. spacingSpec and sizeMode always come
            // straight from the caller.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1Masked = dirty1 & ~0x1c70;
                horizontalAlignmentSpec2 = horizontalAlignmentSpec;
                layoutState2 = layoutState;
                registration2 = registration;
            } else {
                horizontalAlignmentSpec2 = AlignmentConstants.defaultAlignment;
                registration2 = RowColumnDefaults.measurePolicy(bizMessageType, LayoutOrientation.Vertical,
                        composerImpl, dirtyFlags & 0xe | 0x1b0);
                layoutState2 = LayoutStateFactory.rememberLayoutState(composerImpl);
                dirty1Masked = dirty1 & ~0x1c70;
            }
            composerImpl.endDefaults();
            LayoutOrientation layoutOrientation = LayoutOrientation.Vertical;
            IntrinsicSizeCalculator defaultSizeCalculator = AlignmentConstants.defaultSizeCalculator;
            int shifted6 = dirtyFlags >> 6;
            int shifted12 = dirtyFlags << 12;
            int shifted9 = dirtyFlags >> 9;
            // In the second word, spacingArrangement moves from bits 10-12 to bits 1-3 (>> 9), and
            // the masked dirty1 bits 7-9 move to bits 16-18 (<< 9).
            CloudSearchRequest.layout(modifier, bizMessageType, insets, false, layoutOrientation, spacingSpec,
                    enabled, layoutState2, count, spacing, spacingArrangement, registration2,
                    horizontalAlignmentSpec2, defaultSizeCalculator, sizeMode, composableLambda, composerImpl,
                    dirtyFlags >> 3 & 0xe | 0x6000 | dirtyFlags << 3 & 0x70 | dirtyFlags & 0x380
                    | dirtyFlags >> 18 & 0x1c00 | shifted6 & 0x70000 | shifted6 & 0x380000
                    | shifted12 & 0xe000000 | shifted12 & 0x70000000,
                    shifted9 & 0xe | 0x6180 | shifted9 & 0x1c00 | dirty1Masked << 9 & 0x70000 | 0x180000);
        } else {
            composerImpl.skipToGroupEnd();
            horizontalAlignmentSpec2 = horizontalAlignmentSpec;
            registration2 = registration;
            layoutState2 = layoutState;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // A ColumnBlock holding the resolved values and the caller's changed is stored in the
        // scope's d.
        if (scope != null) {
            scope.d = new ColumnBlock(bizMessageType, modifier, insets, spacingArrangement, count, spacing,
                    horizontalAlignmentSpec2, spacingSpec, enabled, registration2, sizeMode, layoutState2,
                    composableLambda, changed);
        }
    }
}
