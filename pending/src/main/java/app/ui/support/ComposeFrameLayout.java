/*
 * Assembles a frame from a ContentItem and hands it to ButtonHost.render. It first merges
 * caller-supplied change bits with composer checks for each parameter. When the body runs, it
 * remembers a derived-state chain exposed as a StateRef, an ItemCallback, a coroutine scope and a
 * ContentBlock, each rebuilt only when its own key bits show a change. A replace group chosen by
 * scrollEnabled picks the scroll modifier, and the restart scope stores a ContentLayoutRecomposer
 * so the call can be repeated.
 */
package app.ui.support;

import app.async.CoroutineScope;
import app.checkout.util.ActionRunner;
import app.compose.ChangedFlagsUtils;
import app.compose.ComposableState;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;
import app.compose.DerivedStateHolder;
import app.compose.MutableStateBox;
import app.compose.RecomposeScope;
import app.config.ContentConfig;
import app.content.Callback;
import app.content.ContentBlock;
import app.content.ContentItem;
import app.content.ContentLayoutRecomposer;
import app.content.ItemCallback;
import app.content.ItemLambda;
import app.form.BorderFactory;
import app.form.FormState;
import app.layout.HorizontalArrangementSpec;
import app.layout.PaddingValues;
import app.layout.VerticalArrangementSpec;
import app.locals.LocalDensityHolder;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import app.property.StateRef;
import app.reflect.PropertyReference;
import app.ui2.Lambda3;
import kotlin.jvm.functions.Function1;
import payments.lambdas.ButtonHost;
import payments.lambdas.NoAction;
import payments.lambdas.PaymentsAction;
import payments.lambdas.PaymentsBlock;
import ui.scroll.LayoutOrientation;
import ui.scroll.ScrollState;

public abstract class ComposeFrameLayout {
  public static final void Layout(ComposeModifier composeModifier,
      ContentItem contentItem, Callback callback, PaddingValues paddingValues,
      ScrollState scrollState, boolean scrollEnabled, FormState formState,
      VerticalArrangementSpec verticalArrangementSpec,
      HorizontalArrangementSpec horizontalArrangementSpec, Function1 function1,
      Composer composer, int changed, int changed1) {
    int dirty;
    int dirty1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(708740370);
    // Collect the changed-bits of every parameter not already known to be stable.
    if ((changed & 6) == 0) {
      dirty = changed | (composerImpl.changed(composeModifier) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // Each block runs only when the caller left that parameter's slot at 0. A slot answered by the
    // composer gets the higher value when the argument changed, for example 32 for contentItem,
    // and the lower value, 16, when it is unchanged.
    if ((changed & 48) == 0) {
      dirty |= composerImpl.changed(contentItem) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      // Bit 512 of changed selects changedInstance instead of changed for callback.
      dirty |= ((changed & 512) == 0 ? composerImpl.changed(callback) : composerImpl.changedInstance(callback)) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composerImpl.changed(paddingValues) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      // Slots 4 and 5 are filled by checking the constants false and true rather than any
      // parameter.
      dirty |= composerImpl.changedFlag(false) ? 16384 : 8192;
    }
    if ((196608 & changed) == 0) {
      dirty |= composerImpl.changedFlag(true) ? 131072 : 65536;
    }
    if ((1572864 & changed) == 0) {
      dirty |= composerImpl.changed(scrollState) ? 1048576 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= composerImpl.changedFlag(scrollEnabled) ? 8388608 : 4194304;
    }
    if ((changed & 100663296) == 0) {
      dirty |= composerImpl.changed(formState) ? 67108864 : 33554432;
    }
    if ((changed & 805306368) == 0) {
      dirty |= composerImpl.changed(verticalArrangementSpec) ? 536870912 : 268435456;
    }
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composerImpl.changed(horizontalArrangementSpec) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 48) == 0) {
      dirty1 |= composerImpl.changedInstance(function1) ? 32 : 16;
    }
    // The body runs when shouldExecute approves, given bit 0 of dirty and whether the slot bits
    // differ from the all-unchanged pattern 306783378, or dirty1's two slots differ from 18.
    // Otherwise the group is skipped.
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
      composerImpl.startDefaults();
      // No parameter here has a default, so the defaults group only skips to its end when bit 0 of
      // changed is set and defaults are still valid.
      if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      }
      composerImpl.endDefaults();
      int shifted = dirty >> 3;
      int itemDirty = shifted & 14;
      int stateDirty = itemDirty | dirty1 & 112;
      // function1 is held in a state box kept current by rememberUpdatedState. The chain below is
      // therefore rebuilt only when contentItem changes, yet it still reads the latest function1.
      MutableStateBox latestContent = ChangedFlagsUtils.rememberUpdatedState(function1, composerImpl);
      boolean itemChanged = ((stateDirty & 14 ^ 6) > 4 && composerImpl.changed(contentItem)) || (stateDirty & 6) == 4;
      Object rememberedRef = composerImpl.rememberedValue();
      ComposerMarker empty = ComposerEmpty.EMPTY;
      if (itemChanged || rememberedRef == empty) {
        // The content is derived from latestContent, and the provider is derived from that content
        // and contentItem; both compare by ComposerMarker.EQUALITY. The PropertyReference then
        // exposes the provider's getValue as a StateRef.
        DerivedStateHolder content = ChangedFlagsUtils.derivedStateOf(new Lambda3(latestContent, 3), ComposerMarker.EQUALITY);
        DerivedStateHolder provider = ChangedFlagsUtils.derivedStateOf(new ActionRunner(content, 2, contentItem), ComposerMarker.EQUALITY);
        rememberedRef = new PropertyReference(0, 1, ComposableState.class, provider, "value", "getValue()Ljava/lang/Object;");
        composerImpl.updateRememberedValue(rememberedRef);
      }
      StateRef stateRef = (StateRef) rememberedRef;
      // dirty >> 9 moves the slot filled by changedFlag(false) into mask 112, so the ItemCallback
      // is keyed on contentItem and that flag.
      int callbackDirty = itemDirty | dirty >> 9 & 112;
      boolean itemChangedForCallback = ((callbackDirty & 14 ^ 6) > 4 && composerImpl.changed(contentItem)) || (callbackDirty & 6) == 4;
      boolean callbackChanged = (((callbackDirty & 112 ^ 48) > 32 && composerImpl.changedFlag(false)) || (callbackDirty & 48) == 32) | itemChangedForCallback;
      Object rememberedCallback = composerImpl.rememberedValue();
      if (callbackChanged || rememberedCallback == empty) {
        rememberedCallback = new ItemCallback(contentItem);
        composerImpl.updateRememberedValue(rememberedCallback);
      }
      ItemCallback itemCallback = (ItemCallback) rememberedCallback;
      Object rememberedScope = composerImpl.rememberedValue();
      // The coroutine scope is created once, while the slot is EMPTY, and then kept for as long as
      // this group stays in place.
      if (rememberedScope == empty) {
        rememberedScope = ChangedFlagsUtils.rememberCoroutineScope(composerImpl);
        composerImpl.updateRememberedValue(rememberedScope);
      }
      CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
      ContentConfig contentConfig = (ContentConfig) composerImpl.consume(LocalDensityHolder.CONTENT_CONFIG);
      // When BYPASS_DEFAULT_ACTION is false the block gets NoAction.INSTANCE; otherwise it gets
      // null.
      PaymentsAction defaultAction = !((Boolean) composerImpl.consume(LocalDensityHolder.BYPASS_DEFAULT_ACTION)).booleanValue() ? NoAction.INSTANCE : null;
      // dirty keeps slots 1 to 5 in place. dirty1's first slot (horizontalArrangementSpec) moves
      // under mask 3670016, and dirty's verticalArrangementSpec slot moves under mask 29360128,
      // matching the checks below.
      int blockDirty = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
      boolean blockItemChanged = ((blockDirty & 112 ^ 48) > 32 && composerImpl.changed(contentItem)) || (blockDirty & 48) == 32;
      boolean blockInputsChanged = (((blockDirty & 896 ^ 384) > 256 && composerImpl.changed(callback)) || (blockDirty & 384) == 256) | blockItemChanged
          | (((blockDirty & 7168 ^ 3072) > 2048 && composerImpl.changed(paddingValues)) || (blockDirty & 3072) == 2048)
          | (((57344 & blockDirty ^ 24576) > 16384 && composerImpl.changedFlag(false)) || (blockDirty & 24576) == 16384)
          | (((458752 & blockDirty ^ 196608) > 131072 && composerImpl.changedFlag(true)) || (blockDirty & 196608) == 131072)
          | (((blockDirty & 3670016 ^ 1572864) > 1048576 && composerImpl.changed(horizontalArrangementSpec)) || (blockDirty & 1572864) == 1048576);
      // contentConfig has no slot, so it is always compared through the composer. Any change among
      // these keys rebuilds the ContentBlock.
      boolean blockChanged = (((blockDirty & 29360128 ^ 12582912) > 8388608 && composerImpl.changed(verticalArrangementSpec)) || (blockDirty & 12582912) == 8388608) | blockInputsChanged
          | composerImpl.changed(contentConfig);
      Object rememberedBlock = composerImpl.rememberedValue();
      if (blockChanged || rememberedBlock == empty) {
        rememberedBlock = new ContentBlock(contentItem, paddingValues, stateRef, callback, verticalArrangementSpec, horizontalArrangementSpec, coroutineScope, contentConfig, defaultAction);
        composerImpl.updateRememberedValue(rememberedBlock);
      }
      PaymentsBlock ParkingFields = (PaymentsBlock) rememberedBlock;
      LayoutOrientation orientation = LayoutOrientation.Vertical;
      ComposeModifier scrollModifier;
      // Each branch opens its own replace group with a distinct key, so the ItemLambda slot
      // remembered in the scrolling branch is never matched against the other branch.
      if (scrollEnabled) {
        composerImpl.startReplaceGroup(27281635);
        boolean lambdaChanged = ((itemDirty ^ 6) > 4 && composerImpl.changed(contentItem)) || (shifted & 6) == 4;
        Object rememberedLambda = composerImpl.rememberedValue();
        if (lambdaChanged || rememberedLambda == empty) {
          rememberedLambda = new ItemLambda(contentItem);
          composerImpl.updateRememberedValue(rememberedLambda);
        }
        scrollModifier = ButtonHost.itemScrollModifier((ItemLambda) rememberedLambda, contentItem.itemState, false, orientation);
        composerImpl.endGroup(false);
      } else {
        composerImpl.startReplaceGroup(27577840);
        composerImpl.endGroup(false);
        scrollModifier = ModifierCompanion.INSTANCE;
      }
      // Modifiers chain in order: composeModifier, contentItem.modifier and extraModifier, wrapped
      // by itemsModifier, then the scroll modifier and layoutInfo.modifier.
      // BorderFactory.scrollable wraps the whole chain together with formState, scrollState and
      // interactions.
      ButtonHost.render(stateRef, BorderFactory.scrollable(ButtonHost.itemsModifier(composeModifier.then(contentItem.modifier).then(contentItem.extraModifier), stateRef, itemCallback, orientation, scrollEnabled, false).then(scrollModifier).then(contentItem.layoutInfo.modifier), contentItem, orientation, formState, scrollEnabled, false, scrollState, contentItem.interactions, null), contentItem.layoutState, ParkingFields, composerImpl, 0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // changed and changed1 are stored rather than dirty and dirty1, so the next run recomputes
      // the bits.
      scope.block = new ContentLayoutRecomposer(composeModifier, contentItem, callback, paddingValues, scrollState, scrollEnabled, formState, verticalArrangementSpec, horizontalArrangementSpec, function1, changed, changed1);
    }
  }
}
