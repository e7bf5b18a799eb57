/*
 * Fills in defaults and then delegates to ComposeFrameLayout.Layout. It computes change bits for
 * its own parameters, runs the body only when shouldExecute allows, supplies default padding,
 * scroll state, form state and scroll enablement, remembers a Callback built from registration,
 * and re-packs the bits for Layout.
 */
package app.ui.support;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;
import app.compose.RecomposeScope;
import app.content.Callback;
import app.content.ContentItem;
import app.content.ContentRecomposer;
import app.content.Registration;
import app.effects.EffectDefaults;
import app.form.FormState;
import app.form.FormStateProvider;
import app.graph.GraphNode;
import app.lambda.SwitchingLambda;
import app.layout.HorizontalArrangementSpec;
import app.layout.Insets;
import app.layout.PaddingValues;
import app.layout.VerticalArrangementSpec;
import app.modifier.ComposeModifier;
import kotlin.jvm.functions.Function1;
import ui.scroll.ScrollState;
import ui.scroll.ScrollStateImpl;

public abstract class ComposeFrameContent {
  public static final void Content(Registration registration,
      ComposeModifier composeModifier, ContentItem contentItem,
      PaddingValues paddingValues, VerticalArrangementSpec verticalArrangementSpec,
      HorizontalArrangementSpec horizontalArrangementSpec, ScrollState scrollState,
      boolean scrollEnabled, FormState formState,
      Function1 function1, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-2072102870);
    // Parameters after contentItem are treated as already known to the callee.
    int dirty = changed | (composerImpl.changed(registration) ? 4 : 2) | (composerImpl.changed(composeModifier) ? 32 : 16) | (composerImpl.changed(contentItem) ? 256 : 128) | 0x16406c00;
    int dirty1 = composerImpl.changedInstance(function1) ? 4 : 2;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 3) != 2)) {
      composerImpl.startDefaults();
      ComposerMarker empty = ComposerEmpty.EMPTY;
      int defaultsDirty;
      // With bit 0 of changed set and defaults still valid, the defaults group is skipped and the
      // caller's values stay. Otherwise padding, scroll state, form state and scrollEnabled are
      // overwritten, so values the caller passed for them are ignored on that path.
      if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
        defaultsDirty = dirty & 0x8e3fffff;
      } else {
        paddingValues = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
        GraphNode node = EffectDefaults.remember(composerImpl);
        boolean nodeChanged = composerImpl.changed(node);
        Object remembered = composerImpl.rememberedValue();
        // The ScrollStateImpl is recreated only when the remembered node differs or the slot is
        // still EMPTY.
        if (nodeChanged || remembered == empty) {
          remembered = new ScrollStateImpl(node);
          composerImpl.updateRememberedValue(remembered);
        }
        scrollState = (ScrollStateImpl) remembered;
        formState = FormStateProvider.remember(composerImpl);
        defaultsDirty = dirty & 0x8e3fffff;
        scrollEnabled = true;
      }
      composerImpl.endDefaults();
      int registrationDirty = defaultsDirty & 14 | 48;
      // When registration is reported changed its slot holds 4: 4^6 is 2, not above 4, but 4&6
      // equals 4, so the Callback is rebuilt. When the slot holds 2 (unchanged), both tests fail
      // and the remembered Callback is reused.
      boolean registrationChanged = ((registrationDirty & 14 ^ 6) > 4 && composerImpl.changed(registration)) || (registrationDirty & 6) == 4;
      Object rememberedCallback = composerImpl.rememberedValue();
      if (registrationChanged || rememberedCallback == empty) {
        rememberedCallback = new Callback(new SwitchingLambda(registration, horizontalArrangementSpec));
        composerImpl.updateRememberedValue(rememberedCallback);
      }
      Callback callback = (Callback) rememberedCallback;
      int shifted = defaultsDirty >> 3;
      // Shifting right by 3 drops the registration slot, so composeModifier's bits land in mask 14
      // and contentItem's in mask 112 for Layout. function1's bits are moved into the second slot
      // of changed1.
      ComposeFrameLayout.Layout(composeModifier, contentItem, callback, paddingValues, scrollState, scrollEnabled, formState, verticalArrangementSpec, horizontalArrangementSpec, function1, composerImpl, shifted & 112 | (shifted & 14 | 196608) | 0x30c06c00, 6 | dirty1 << 3 & 112);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The stored arguments are the values after defaults were applied. changed is kept rather
      // than dirty, so the change bits are recomputed on the next run.
      scope.block = new ContentRecomposer(registration, composeModifier, contentItem, paddingValues, verticalArrangementSpec, horizontalArrangementSpec, scrollState, scrollEnabled, formState, function1, changed);
    }
  }
}
