/*
 * One Function2 class serves four composable call sites that share a signature. invoke picks by
 * caseIndex among AccountScreen.Row, AnimationHelper.animate, CardPickerList.Picker and
 * CardPickerList.PickerWithHeader. Each gets the stored text, modifier, config and defaults, plus
 * changed after updateChangedFlags(changed | 1).
 */
package app.bacs;

import kotlin.jvm.functions.Function2;

import app.layout3.CardPickerList;

import app.account.ui.AccountScreen;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;

import app.ui.compose2.AnimationHelper;

import modifier.ComposeModifier;

import common.Unit;

public final class ScreenContent implements Function2 {
  public final int caseIndex;
  public final String text;
  public final ComposeModifier modifier;
  public final boolean config;
  public final int changed;
  public final int defaults;

  public ScreenContent(String text, ComposeModifier modifier, boolean config, int changed, int defaults, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
    this.modifier = modifier;
    this.config = config;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // caseIndex 0 to 2 select a specific call, and any other value goes to PickerWithHeader. The
    // arg2 flags are unboxed and ignored in every case.
    switch(this.caseIndex) {
      case 0: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // For example, changed 4 is sent as updateChangedFlags(5), while defaults is passed
        // unchanged.
        AccountScreen.Row(ChangedFlagsUtils.updateChangedFlags(this.changed | 1), this.defaults, this.modifier, this.text, composer, this.config);
        break;
      }
      case 1: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        AnimationHelper.animate(ChangedFlagsUtils.updateChangedFlags(this.changed | 1), this.defaults, this.modifier, this.text, composer, this.config);
        break;
      }
      case 2: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        CardPickerList.Picker(ChangedFlagsUtils.updateChangedFlags(this.changed | 1), this.defaults, this.modifier, this.text, composer, this.config);
        break;
      }
      default: {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        CardPickerList.PickerWithHeader(ChangedFlagsUtils.updateChangedFlags(this.changed | 1), this.defaults, this.modifier, this.text, composer, this.config);
      }
    }
    return Unit.INSTANCE;
  }
}
