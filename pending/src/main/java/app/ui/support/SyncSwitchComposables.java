/*
 * A composable that draws a switch bound to the isOn observable of SyncSwitchProps. It follows the
 * composer's restart-group protocol: it records in a dirty mask which arguments changed, and skips
 * the body when neither did and the composer allows skipping. Otherwise it reads the state,
 * remembers a change callback keyed on the state and the props, and renders SwitchWidget. On every
 * exit path it registers a ContentRenderer, so the composer can re-run it with the same arguments.
 */
package app.ui.support;

import expo.modules.ui.SyncSwitchProps;
import expo.modules.ui.state.ObservableState;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import app.generated.SwitchWidget;

import app.ui.bridge.ContentRenderer;
import app.ui.bridge.ContinuationHandler;
import app.ui.bridge.ModifierDefaults;

import app.layout.BoxScope;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.ComposerKt;
import app.compose.ScopeUpdateScope;

public abstract class SyncSwitchComposables {
   public static final void SyncSwitch(final BoxScope scope, final SyncSwitchProps props, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(2137960472);
      int dirty = changed;
      // The bits of changed with value 2 and 4 carry the caller's status for scope, and the bit
      // with value 8 selects an instance comparison over equality. When both status bits are zero,
      // this method compares scope itself and sets 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         boolean scopeChanged = (changed & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope);
         dirty = changed | (scopeChanged ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         if (composerImpl.changedInstance(props)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // For example, changed 0 with scope and props both unchanged gives dirty 2 | 16 = 18, and 18
      // & 19 is 18, so a composer that is skipping skips the body.
      if ((dirty & 19) != 18 || !composerImpl.skipping()) {
         ObservableState isOnState = props.isOn();
         // With no state object, the group is closed at once and a ContentRenderer whose last
         // argument is 0 is registered, so nothing is drawn in this pass.
         if (isOnState == null) {
            ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
            if (updateScope == null) {
               return;
            }

            updateScope.updateBlock = new ContentRenderer(scope, props, changed, 0);
            return;
         }

         Object stateValue = isOnState.c.getValue();
         // A null state value is shown as off.
         boolean isOn = (Boolean) (stateValue != null ? stateValue : Boolean.FALSE);
         composerImpl.startReplaceableGroup(-1633490746);
         // The callback is rebuilt only when the state object or the props instance changed, or
         // when nothing is remembered yet. Otherwise the remembered callback is reused across
         // recompositions.
         boolean invalid = composerImpl.changedInstance(isOnState) | composerImpl.changedInstance(props);
         Object remembered = composerImpl.rememberedValue();
         if (invalid || remembered == ComposerKt.Empty) {
            remembered = new ContinuationHandler(isOnState, 3, props);
            composerImpl.updateRememberedValue(remembered);
         }

         Function1 onCheckedChange = (Function1) remembered;
         composerImpl.endReplaceableGroup(false);
         LinkedHashMap registry = ModifierDefaults.REGISTRY;
         SwitchWidget.render(isOn, onCheckedChange, ModifierDefaults.resolve(props.getModifiers(), scope.innerScope, scope.outerScope, scope.extraScope, composerImpl, 64), null, props.getEnabled(), null, composerImpl, 0, 104);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateBlock = new ContentRenderer(scope, props, changed, 1);
      }

   }

   /**
    * Throws NullPointerException with the given message when value is null, and otherwise returns
    * without effect.
    */
   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }
}
