package app.ui.support;

import expo.modules.ui.HorizontalFloatingToolbarProps;
import expo.modules.ui.HorizontalFloatingToolbarVariant;
import expo.modules.ui.SlotView;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.FloatingToolbarColors;
import androidx.compose.material3.FloatingToolbarDefaults;
import androidx.compose.material3.FloatingToolbarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import app.ui.bridge.RestartBlock;
import app.generated.OverlayLayouts;
import app.ui.bridge.CarouselParams;
import app.ui.scope.ComposableScope;
import modifiers.ModifierRegistry;
import slots.SlotViewsKt;
import views.ContentScope;

public abstract class FloatingToolbarRenderer {

    /**
     * Renders the toolbar through the composer. Bits of changed carry the caller's state for scope
     * (mask 6) and props (mask 48).
     */
    public static final void render(ContentScope scope, HorizontalFloatingToolbarProps props, Composer composer, int changed) {
        ComposableScope content = scope.getComposableScope();
        Composer $composer = (Composer) composer;
        // Every replace or restart group opened on the composer must be closed by a matching
        // endReplaceGroup() or endRestartGroup();
        // skipping one on any branch unbalances the groups.
        $composer.startRestartGroup(1356050480);
        // If the caller left bits 6 clear, the composer compares scope itself. It sets 4 when
        // scope differs and 2 when it is the same; bit 8 picks changed or changedInstance.
        int dirty1 = (changed & 6) != 0 ? changed : changed | (((changed & 8) == 0 ? $composer.changed(scope) : $composer.changedInstance(scope)) ? 4 : 2);
        // Same scheme for props: 32 when it differs, 16 when it is the same.
        if ((changed & 48) == 0) {
            dirty1 |= $composer.changedInstance(props) ? 32 : 16;
        }
        // Skips the body when neither the scope nor the props changed.
        if ((dirty1 & 19) != 18 || !$composer.getSkipping()) {
            HorizontalFloatingToolbarVariant variant = props.getVariant();
            FloatingToolbarColors actualColors;
            // A null variant maps to -1, so it takes the else branch together with every variant
            // not mapped to 1.
            if ((variant == null ? -1
                    : tp.x5_2.$SwitchMap$expo$modules$ui$HorizontalFloatingToolbarVariant[variant.ordinal()]) == 1) {
                $composer.startReplaceGroup(1789428130);
                FloatingToolbarDefaults toolbarDefaults = FloatingToolbarDefaults.INSTANCE;
                long toolbarContainerColor = ComposeConversionsKt.toComposeColor(props.getColors().getToolbarContainerColor());
                long toolbarContentColor = ComposeConversionsKt.toComposeColor(props.getColors().getToolbarContentColor());
                long fabContainerColor = ComposeConversionsKt.toComposeColor(props.getColors().getFabContainerColor());
                long fabContentColor = ComposeConversionsKt.toComposeColor(props.getColors().getFabContentColor());
                // The four colors taken from props are applied on top of the variant's defaults.
                actualColors = FloatingToolbarCalls.vibrantColors(toolbarContainerColor, toolbarContentColor, fabContainerColor, fabContentColor, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1789439107);
                FloatingToolbarDefaults toolbarDefaults = FloatingToolbarDefaults.INSTANCE;
                long toolbarContainerColor = ComposeConversionsKt.toComposeColor(props.getColors().getToolbarContainerColor());
                long toolbarContentColor = ComposeConversionsKt.toComposeColor(props.getColors().getToolbarContentColor());
                long fabContainerColor = ComposeConversionsKt.toComposeColor(props.getColors().getFabContainerColor());
                long fabContentColor = ComposeConversionsKt.toComposeColor(props.getColors().getFabContentColor());
                actualColors = FloatingToolbarCalls.standardColors(toolbarContainerColor, toolbarContentColor, fabContainerColor, fabContentColor, $composer);
                $composer.endReplaceGroup();
            }
            // fabSlot may be null. That decides below between the toolbar that takes the FAB
            // content and the one without.
            SlotView fabSlot = SlotViewsKt.findChildSlotView(scope.getView(), "floatingActionButton");
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(fabSlot);
            Object cached = $composer.rememberedValue();
            // The click lambda is rebuilt only when fabSlot changed or nothing is stored yet
            // (Composer.Empty); otherwise the stored instance is reused.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                Object obj = new app.ui4.C0_2(19, fabSlot);
                $composer.updateRememberedValue(obj);
                cached = obj;
            }
            Function0 onFabClick = (Function0) cached;
            $composer.endReplaceGroup();

            ComposableLambda content2 = ComposableLambdaKt.rememberComposableLambda(
                    -1570128376, true,
                    new tp.w5_2(props, onFabClick, actualColors, scope),
                    $composer, 54);

            CarouselParams contentFromCarousel;
            // The exit behavior is only set when content is a CarouselParams whose nested scroll
            // connection is a FloatingToolbarScrollBehavior. In every other case null is passed on.
            if (content instanceof CarouselParams) {
                contentFromCarousel = (CarouselParams) content;
            } else {
                contentFromCarousel = null;
            }
            NestedScrollConnection scopeViewModelHolder = null;
            if (contentFromCarousel != null) {
                scopeViewModelHolder = contentFromCarousel.getNestedScrollConnection();
            }
            FloatingToolbarScrollBehavior exitBehaviorState = scopeViewModelHolder instanceof FloatingToolbarScrollBehavior ? (FloatingToolbarScrollBehavior) scopeViewModelHolder : null;

            ModifierRegistry linkedHashMap = ModifierRegistry.INSTANCE;
            Modifier composeModifierResolve = linkedHashMap.applyModifiers(
                    props.getModifiers(), scope.getAppContext(), content,
                    scope.getEventDispatcher(), $composer, 64);

            if (fabSlot != null) {
                $composer.startReplaceGroup(-360483364);
                FloatingToolbarCalls.toolbarWithFab(
                        content2,
                        composeModifierResolve,
                        actualColors,
                        null,
                        exitBehaviorState,
                        null,
                        0,
                        null, 0.0f, 0.0f,
                        ComposableLambdaKt.rememberComposableLambda(
                                -754015553, true,
                                new tp.r5_2(scope),
                                $composer, 54),
                        $composer,
                        54);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-360203217);
                OverlayLayouts.box(
                        composeModifierResolve,
                        actualColors,
                        null,
                        exitBehaviorState,
                        null, 0.0f, 0.0f,
                        ComposableLambdaKt.rememberComposableLambda(
                                -1063106219, true,
                                new tp.r5_2(scope),
                                $composer, 54),
                        $composer,
                        6);
                $composer.endReplaceGroup();
            }

            // Both the full path and the skip path register the same restart lambda, so a
            // recomposition calls render again with the original scope, props and changed.
            ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new RestartBlock(scope, props, changed, 10));
            }
            return;
        }
        // Skip path: scope and props are both unchanged, and the composer allows skipping.
        $composer.skipToGroupEnd();
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new RestartBlock(scope, props, changed, 10));
        }
    }

    /**
     * Checks that the input starts with an 'ftyp' box whose major brand is 'heic'. If
     * {@code sniffFragmentedMp4} is true, the following boxes are skipped until an 'mpvd' box is found.
     */
    public static boolean findMoovBox(ExtractorInput input, boolean sniffFragmentedMp4) throws IOException {
        // 16 bytes hold the 8-byte header plus the 8-byte extended size.
        ParsableByteArray reader = new ParsableByteArray(16);

        // key stays 1 until the first box has passed the brand check.
        int key = 1;
        while (true) {
            reader.reset(8);
            // A false return ends the sniff with false.
            if (!input.peekFully(reader.getData(), 0, 8, true)) {
                return false;
            }
            long atomSize = reader.readUnsignedInt();
            int atomType = reader.readInt();
            int headerSize;
            if (atomSize == 1L) {
                // The extended size is stored as a 64 bit integer after the 32 bit box/header type.
                if (!input.peekFully(reader.getData(), 8, 8, true)) {
                    return false;
                }
                atomSize = reader.readUnsignedLongToLong();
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
                reader.reset(4);
                input.peekFully(reader.getData(), 0, 4, false);
                // The major brand must be 'heic' (0x68656963).
                if (reader.readInt() != 1751476579) {
                    return false;
                }
                // If sniffFragmentedMp4 is false, this returns true right after the brand check
                // and leaves the rest of the box unread.
                if (sniffFragmentedMp4) {
                    // The 4 brand bytes are already consumed. For example, a 24-byte box has 16
                    // bytes after its header, so 12 are skipped.
                    bytesToSkip -= 4;
                    input.advancePeekPosition(bytesToSkip, false);
                    key = 0;
                    continue;
                }
            } else if (atomType != 1836086884) {
                // Not an 'mpvd' (0x6d707664) box: skip it.
                if (bytesToSkip != 0) {
                    input.advancePeekPosition(bytesToSkip, false);
                }
                continue;
            }
            // When this returns, the matched box's payload has not been read.
            return true;
        }
    }
}
