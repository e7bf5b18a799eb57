/*
 * Composable that builds a scrolling list along one axis. It first records which arguments changed
 * and replaces any alignment or arrangement argument flagged as defaulted with null. It then
 * remembers an item provider, a semantics state, a composition scope and a measure policy,
 * rebuilding each only when its own inputs change. The combined modifier chain is handed to
 * LayoutModifiers.layout. The body is skipped when nothing relevant changed. A SliderRestartLambda
 * attached at the end lets the runtime call Slider again with the same arguments.
 */
package app.ui.support;

import app.compose.ChangedFlagsUtils;
import app.compose.ComposableState;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;
import app.compose.DerivedStateHolder;
import app.compose.LayoutScope;
import app.compose.ReadableState;
import app.compose.RecomposeScope;
import app.compose.ui.ComposeModifier;
import app.compose.ui.EmptyModifier;
import app.compose.ui.HorizontalAlignmentSpec;
import app.compose.ui.VerticalAlignmentSpec;
import app.coroutines.TaskScope;
import app.gestures.BorderFactory;
import app.gestures.ScrollableParams;
import app.layout.HorizontalArrangementSpec;
import app.layout.PaddingValues;
import app.layout.VerticalArrangementSpec;
import app.list.ControllerHolder;
import app.list.IntervalState;
import app.list.ListBoundsState;
import app.list.ListMeasurePolicy;
import app.list.ListSemanticsState;
import app.list.SliderRestartLambda;
import app.list.ValuePropertyReference;
import app.locals.LocalDensityHolder;
import app.reflect.PropertyRef;
import app.ui2.StateLambda;
import app.unit.Density;
import app.work.DispatchTask;
import kotlin.jvm.functions.Function1;
import payments.lambdas.LayoutModifiers;
import payments.lambdas.MeasurePolicy;
import payments.lambdas.ScrollEffect;
import payments.lambdas.ScrollEffects;
import payments.lambdas.SemanticsState;
import ui.scroll.LayoutOrientation;
import ui.scroll.ScrollBehavior;

public abstract class SliderLayout {
    public static final void Slider(ComposeModifier outerModifier, ControllerHolder controllerHolder, PaddingValues paddingValues, boolean isVertical, ScrollBehavior scrollBehavior, boolean scrollEnabled, ScrollableParams scrollableParams, HorizontalAlignmentSpec horizontalAlignment, VerticalArrangementSpec verticalArrangement, VerticalAlignmentSpec verticalAlignment, HorizontalArrangementSpec horizontalArrangement, Function1 content, Composer composer, int changed, int changed1, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key identifies this call site. startRestartGroup must be matched by the
        // endRestartGroup at the end on both paths, including the skip path.
        composerImpl.startRestartGroup(924924659);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot in dirty; for outerModifier the slot is tested with
        // mask 6. If the caller left the slot zero, the composer compares the argument and stores
        // 4 for changed or 2 for unchanged. Otherwise the caller's answer in changed is kept. The
        // later slots repeat this three bits higher each time: 0x30, 0x180 and so on.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(outerModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(controllerHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // This slot compares the constant false rather than a parameter, so it follows no
            // caller argument.
            dirty |= composerImpl.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(scrollBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedBoolean(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(scrollableParams) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // This slot is marked unchanged without any comparison, and the 0xf1ffffff mask clears
            // it again further down.
            dirty |= 0x2000000;
        }
        int horizontalAlignmentDefault = defaultFlags & 0x200;
        HorizontalAlignmentSpec currentHorizontalAlignment;
        // A set bit in defaultFlags (0x200 here) means the caller omitted the argument. Its slot
        // is then filled with 0x30000000, and the value becomes null when defaults are resolved.
        if (horizontalAlignmentDefault != 0) {
            dirty |= 0x30000000;
            currentHorizontalAlignment = horizontalAlignment;
        } else {
            currentHorizontalAlignment = horizontalAlignment;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.changed(horizontalAlignment) ? 536870912 : 268435456;
            }
        }
        int verticalArrangementDefault = defaultFlags & 0x400;
        int dirty1;
        // dirty1 holds the slots for verticalArrangement (mask 6), verticalAlignment (0x30),
        // horizontalArrangement (0x180) and content (0xc00). It follows the same
        // defaulted-or-compare rules as dirty.
        if (verticalArrangementDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(verticalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int verticalAlignmentDefault = defaultFlags & 0x800;
        if (verticalAlignmentDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(verticalAlignment) ? 32 : 16;
        }
        int horizontalArrangementDefault = defaultFlags & 0x1000;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(horizontalArrangement) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        VerticalArrangementSpec currentVerticalArrangement;
        VerticalAlignmentSpec currentVerticalAlignment;
        HorizontalArrangementSpec currentHorizontalArrangement;
        // The mask 0x12492493 keeps bit 0 plus the lower bit of each slot (2, 16, 128, ...), which
        // an unchanged slot sets. A result equal to 0x12492492 means every slot read unchanged and
        // bit 0 was clear, so the body may be skipped. 0x493 and 1170 (0x492) apply the same test
        // to dirty1.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composerImpl.startDefaults();
            int maskedDirty;
            // When bit 0 of changed is set and the defaults are still valid, default resolution is
            // skipped and the passed values are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                maskedDirty = dirty & 0xf1ffffff;
                currentVerticalArrangement = verticalArrangement;
                currentHorizontalArrangement = horizontalArrangement;
                currentVerticalAlignment = verticalAlignment;
            } else {
                // 0xf1ffffff clears bits 0x0e000000, so the slot forced unchanged above takes no
                // part in the remembered-value checks below.
                maskedDirty = dirty & 0xf1ffffff;
                if (horizontalAlignmentDefault != 0) {
                    currentHorizontalAlignment = null;
                }
                if (verticalArrangementDefault != 0) {
                    currentVerticalArrangement = null;
                } else {
                    currentVerticalArrangement = verticalArrangement;
                }
                currentVerticalAlignment = verticalAlignmentDefault != 0 ? null : verticalAlignment;
                if (horizontalArrangementDefault != 0) {
                    currentHorizontalArrangement = null;
                } else {
                    currentHorizontalArrangement = horizontalArrangement;
                }
            }
            composerImpl.endDefaults();
            // Shifting right by 3 moves controllerHolder's slot from 0x70 to 0xe. contentFlags
            // then carries controllerHolder at 0xe and content at 0x70, content having moved there
            // from 0x1c00 in dirty1.
            int shifted3 = maskedDirty >> 3;
            int stateBits = shifted3 & 0xe;
            int contentFlags = stateBits | dirty1 >> 6 & 0x70;
            ComposableState contentState = ChangedFlagsUtils.rememberUpdatedState(content, composerImpl);
            // A slot reads 4 when known changed and 2 when known unchanged. For 0, the test gives
            // 0 ^ 6 = 6 > 4, so the composer compares controllerHolder itself. For 2 and 4 the
            // test gives 4 and 2, which are not above 4, so the recorded answer is used, and 4
            // forces a rebuild.
            boolean providerChanged = (contentFlags & 0xe ^ 6) > 4 && composerImpl.changed(controllerHolder) || (contentFlags & 6) == 4;
            Object rememberedProvider = composerImpl.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // Only controllerHolder, or an empty slot, triggers a rebuild. Content changes reach
            // the provider only through contentState.
            if (providerChanged || rememberedProvider == empty) {
                IntervalState intervalState = new IntervalState();
                intervalState.first = new LayoutScope(Integer.MAX_VALUE);
                intervalState.second = new LayoutScope(Integer.MAX_VALUE);
                Class<ReadableState> stateClass = ReadableState.class;
                ComposerMarker policy = ComposerMarker.DEFAULT_POLICY;
                // The derived chain runs from contentState to contentHolder, and from
                // contentHolder, together with controllerHolder and intervalState, to
                // providerHolder.
                DerivedStateHolder contentHolder = ChangedFlagsUtils.derivedStateOf(new StateLambda(contentState, 2), policy);
                DerivedStateHolder providerHolder = ChangedFlagsUtils.derivedStateOf(new DispatchTask(contentHolder, controllerHolder, intervalState, 9), policy);
                // The remembered provider wraps providerHolder's "value" property with its getter
                // signature, and the layout reads the item provider through it.
                rememberedProvider = new ValuePropertyReference(0, 0, stateClass, providerHolder, "value", "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(rememberedProvider);
            }
            PropertyRef itemProvider = (PropertyRef) rememberedProvider;
            int shifted9 = maskedDirty >> 9;
            // semanticsFlags holds controllerHolder's slot at 0xe and isVertical's slot at 0x70;
            // the latter moves there from 0xe000 through the shift by 9.
            int semanticsFlags = stateBits | shifted9 & 0x70;
            boolean stateChanged = (semanticsFlags & 0xe ^ 6) > 4 && composerImpl.changed(controllerHolder) || (semanticsFlags & 6) == 4;
            boolean semanticsChanged = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composerImpl.changedBoolean(isVertical) || (semanticsFlags & 0x30) == 32) | stateChanged;
            Object rememberedSemantics = composerImpl.rememberedValue();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ListSemanticsState(controllerHolder, isVertical);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            SemanticsState semanticsState = (SemanticsState) rememberedSemantics;
            Object rememberedScope = composerImpl.rememberedValue();
            // The scope has no change key, so it is created once and then reused for as long as
            // this call site stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = ChangedFlagsUtils.createCompositionScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            TaskScope taskScope = (TaskScope) rememberedScope;
            Density density = (Density) composerImpl.consume(LocalDensityHolder.LOCAL_DENSITY);
            // scrollEffect is DEFAULT unless EFFECTS_DISABLED is true. In that case null is passed
            // on to the measure policy.
            ScrollEffect scrollEffect = !((Boolean) composerImpl.consume(LocalDensityHolder.EFFECTS_DISABLED)).booleanValue() ? ScrollEffects.DEFAULT : null;
            int shifted18 = dirty1 << 18;
            // policyFlags gives each policy input its own field. From dirty come controllerHolder
            // 0x70, paddingValues 0x380, the false constant 0x1c00, isVertical 0xe000, and
            // horizontalAlignment at 0x380000 after the shift by 9. From dirty1 come
            // verticalAlignment at 0x1c00000, horizontalArrangement at 0xe000000 and
            // verticalArrangement at 0x70000000.
            int policyFlags = maskedDirty & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            // Each term uses the same rule as the provider check. For paddingValues, a field of 0
            // gives 0 ^ 0x180 = 384 > 256, so the composer compares the value. 0x80 gives 256 and
            // counts as unchanged, while 0x100 means changed. The constant 0, density and
            // scrollEffect are always compared directly. Any true term rebuilds the policy.
            boolean policyChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(controllerHolder) || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(paddingValues) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composerImpl.changedBoolean(isVertical) || (policyFlags & 0x6000) == 16384) | composerImpl.changedInt(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(currentHorizontalAlignment) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(currentVerticalAlignment) || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(currentHorizontalArrangement) || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(currentVerticalArrangement) || (policyFlags & 0x30000000) == 536870912)
                    | composerImpl.changed(density) | composerImpl.changed(scrollEffect);
            Object rememberedPolicy = composerImpl.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                ListMeasurePolicy listMeasurePolicy = new ListMeasurePolicy(controllerHolder, isVertical, paddingValues, itemProvider, currentVerticalArrangement, currentHorizontalArrangement, taskScope, density, scrollEffect, currentHorizontalAlignment, currentVerticalAlignment);
                composerImpl.updateRememberedValue(listMeasurePolicy);
                rememberedPolicy = listMeasurePolicy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            LayoutOrientation orientation = isVertical ? LayoutOrientation.Vertical : LayoutOrientation.Horizontal;
            ComposeModifier boundsModifier;
            // Each branch opens and closes its own replace group under a distinct key. Only the
            // scrolling branch remembers a ListBoundsState, keyed on controllerHolder, and adds a
            // beyond-bounds modifier.
            if (scrollEnabled) {
                composerImpl.startReplaceGroup(-2077147368);
                boolean boundsChanged = ((shifted3 & 0xe ^ 6) > 4 && composerImpl.changed(controllerHolder) || (shifted3 & 6) == 4) | composerImpl.changedInt(0);
                Object rememberedBounds = composerImpl.rememberedValue();
                if (boundsChanged || rememberedBounds == empty) {
                    rememberedBounds = new ListBoundsState(controllerHolder);
                    composerImpl.updateRememberedValue(rememberedBounds);
                }
                boundsModifier = LayoutModifiers.beyondBounds((ListBoundsState) rememberedBounds, controllerHolder.boundsInfo, false, orientation);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2076718545);
                composerImpl.endGroup(false);
                boundsModifier = EmptyModifier.INSTANCE;
            }
            // Both the semantics and the scroll wrapper receive orientation and scrollEnabled. The
            // policy lays out the result together with the controller's prefetch state.
            LayoutModifiers.layout(itemProvider,
                    BorderFactory.scrollModifier(LayoutModifiers.semantics(outerModifier.then(controllerHolder.measureModifier).then(controllerHolder.layoutModifier), itemProvider, semanticsState, orientation, scrollEnabled, false).then(boundsModifier).then(controllerHolder.animator.modifier), controllerHolder, orientation, scrollableParams, scrollEnabled,
                    false, scrollBehavior, controllerHolder.interactionSource, null), controllerHolder.prefetchState, measurePolicy, composerImpl, 0);
        } else {
            // On skip, the earlier output stays in place and the caller's own arguments are kept
            // for the restart lambda.
            composerImpl.skipToGroupEnd();
            currentVerticalArrangement = verticalArrangement;
            currentVerticalAlignment = verticalAlignment;
            currentHorizontalArrangement = horizontalArrangement;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and the restart lambda is attached only when a scope
        // comes back. The lambda captures the resolved alignment and arrangement values and the
        // original flag words.
        if (recomposeScope != null) {
            recomposeScope.updater = new SliderRestartLambda(outerModifier, controllerHolder, paddingValues, isVertical, scrollBehavior, scrollEnabled, scrollableParams, currentHorizontalAlignment, currentVerticalArrangement, currentVerticalAlignment, currentHorizontalArrangement, content, changed, changed1, defaultFlags);
        }
    }
}
