/*
 * Packs eleven unrelated bodies into one Function2 selected by kind. Each branch casts the untyped
 * fields first, second and third to the types it expects and combines them with the enabled flag.
 * Kind 2 is the only branch that takes no composer: it forwards a sheet result and a map to
 * StripeSdkModule.b and returns whatever that yields. The other branches return the unit value.
 * Constructors differ only in argument order, so the caller must pair each kind with fields of the
 * matching types; a mismatch fails with ClassCastException inside invoke.
 */
package ui.cvcrecollection;

import app.animation.AnimateAsState;

import app.collections.CollectionUtils;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;
import app.compose.CompositionLocals;
import app.compose.MutableStateBox;
import app.generated.ObservableValue;

import app.defaults.DefaultSizes;

import app.dimens.SizeSpec;

import app.draw.DrawModifiers;

import app.drawlambdas.DrawLambda;

import app.focus.FocusHandle;
import app.focus.FocusModifiers;
import app.focus.FocusTarget;

import app.font.TextWeight;

import app.foundation.BorderFactory;

import app.graphics.ColorUtils;
import app.graphics.DrawShape;
import app.graphics.GraphicsColors;

import app.header.HeaderState;

import app.headerui.HeaderComposables;

import app.image.ImageLoader;
import app.image.RemoteImage;

import app.imagecontent.ImageFallback;

import app.intlist.IntValues;

import app.lang.UnitValue;

import app.layout.ArrangementDefaults;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.PaddingModifiers;
import app.layout.RowFactory;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.SpacedArrangement;
import app.layout.WeightModifier;

import app.layout3.CardPickerContainer;
import app.layout3.CardPickerEntry;
import app.layout3.CardPickerList;
import app.layout3.CardPickerModel;
import app.layout3.CardPickerOption;
import app.layout3.CardPickerState;

import app.locals.ImageLocals;

import app.material.Dividers;
import app.material.MaterialText;
import app.ui4.ThemeTokens;

import app.modifier.AlignmentConstants;
import app.modifier.ComposeModifier;
import app.modifier.LayoutNodeBuilder;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;

import app.node.ComposeNodeSetters;
import app.node.KeyHashSetter;
import app.node.LocalsSetter;
import app.node.MeasurePolicySetter;
import app.node.ModifierSetter;
import app.node.NodeApplier;
import app.node.NodeFactory;
import app.node.UpdateSetter;

import app.painting.ImagePainter;

import app.picker.AnimatedColor;
import app.picker.ClockFace;
import app.picker.MotionSchemes;
import app.picker.PickerLayoutId;
import app.picker.PickerState;
import app.picker.SelectorColors;

import app.platform.ScreenState;

import app.preconditions.Preconditions;

import app.refs.IndexSemantics;
import app.refs.ValueReference;

import app.rows.RowItems;

import app.screen.ComposableLambda;
import app.screen.ComposeUtils;

import app.semantics.SemanticsModifiers;

import app.shapes.RoundedShape;
import app.shapes.RoundedShapes;

import app.sheetresult.SheetResult;

import app.lambda.TextStyle;

import app.theme.FormScaffold;
import app.theme.ThemeSpacing;
import app.theme.ThemeSpacingDefaults;

import app.tokens.FeatureKey;
import app.tokens.PickerTokens;

import app.ui.support.IconResource;
import app.ui.support.StringResources;

import app.uilayout.ContentScales;
import app.uilayout.LayoutIds;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.reactnativestripesdk.StripeSdkModule;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.callbacks.CallbackAction;
import ui.input.CvcInputState;
import ui.pickerlambdas.InnerCircleContent;
import ui.pickerlambdas.StateUpdater;
import ui.section.SectionController;
import ui.section.SectionUi;
import ui.textinput.InputCallback;

public final class CvcScreenContent implements Function2 {
  /**
   * Untyped payload slots whose meaning depends on kind. For example, kind 0 holds the event
   * callback, the CVC text and the CvcState in first, second and third.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  /**
   * Role varies by kind: header enablement in kind 0, image size choice in kind 3, label
   * clickability in kind 5, and the color and item state in the picker kinds.
   */
  public final boolean enabled;
  public final int kind;

  /**
   * Always builds kind 2. The third parameter lands in the third field and the fourth in second,
   * matching the casts in case 2.
   */
  public CvcScreenContent(Promise first, boolean enabled, StripeSdkModule third, String second) {
    kind = 2;
    this.first = first;
    this.enabled = enabled;
    this.third = third;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int kind = this.kind;
    ComposerMarker empty = ComposerEmpty.EMPTY;
    boolean enabled = this.enabled;
    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
    UnitValue unit = UnitValue.INSTANCE;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        {
          // Kind 0 lays out the whole form as one column: header, title, CVC section and confirm
          // button, all wired to the single onEvent callback.
          Function1 onEvent = (Function1) first;
          String cvc = (String) second;
          CvcState state = (CvcState) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            ComposeModifier background = BorderFactory.background(modifier, FormScaffold.colors(composer).surfaceColors.background(), ColorUtils.RECTANGLE_SHAPE);
            ThemeSpacing spacing = ThemeSpacingDefaults.VALUE;
            ComposeModifier padded = PaddingModifiers.withPadding(background, FormScaffold.contentPadding());
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementDefaults.TOP, AlignmentConstants.START, composer, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentLocals();
            ComposeModifier materialized = LayoutNodeBuilder.materialize(padded, composer);
            NodeFactory factory = ComposeNodeSetters.nodeFactory;
            // Emits a layout node: it is created on first insertion and reused afterwards. Then
            // measure policy, locals, key hash and modifier are written to it. The end(true) after
            // the children closes it, so children must be emitted between these two calls.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
              composerImpl.createNode(factory);
            } else {
              composerImpl.useNode();
            }
            ChangedFlagsUtils.set(columnPolicy, ComposeNodeSetters.measurePolicySetter, composer);
            ChangedFlagsUtils.set(locals, ComposeNodeSetters.localsSetter, composer);
            ChangedFlagsUtils.setKeyHash(composer, keyHash, ComposeNodeSetters.keyHashSetter);
            ChangedFlagsUtils.applyUpdate(composer, ComposeNodeSetters.updateSetter);
            ChangedFlagsUtils.set(materialized, ComposeNodeSetters.modifierSetter, composer);
            // Each callback wraps onEvent in a differently coded CallbackAction or InputCallback.
            // A callback is recreated only when onEvent changed or its slot is still EMPTY, so it
            // keeps its identity across recompositions.
            boolean closeChanged = composerImpl.changed(onEvent);
            Object onClose = composerImpl.rememberedValue();
            if (closeChanged || onClose == empty) {
              onClose = new CallbackAction(2, onEvent);
              composerImpl.updateRememberedValue(onClose);
            }
            CvcComponents.Header(enabled, (Function0) onClose, composer, 0);
            CvcComponents.Title(composer, 0);
            boolean inputChanged = composerImpl.changed(onEvent);
            Object onCvcChanged = composerImpl.rememberedValue();
            if (inputChanged || onCvcChanged == empty) {
              onCvcChanged = new InputCallback(1, onEvent);
              composerImpl.updateRememberedValue(onCvcChanged);
            }
            // The section is always enabled here; the enabled field drives only the header.
            CvcComponents.CvcSection(cvc, true, state, (Function1) onCvcChanged, composer, 48);
            // Confirm enablement follows state.isComplete, not the enabled field.
            boolean complete = state.isComplete;
            boolean confirmChanged = composerImpl.changed(onEvent);
            Object onConfirm = composerImpl.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
              onConfirm = new CallbackAction(3, onEvent);
              composerImpl.updateRememberedValue(onConfirm);
            }
            CvcComponents.ConfirmButton(complete, (Function0) onConfirm, composer, 0);
            composerImpl.end(true);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          SectionController controller = (SectionController) first;
          ComposeModifier sectionModifier = (ComposeModifier) second;
          CvcInputState inputState = (CvcInputState) third;
          Composer composer = (Composer) arg0;
          // Kinds 1, 4 and 6 ignore the incoming changed mask, never skip, and pass a fixed mask
          // through updateChangedFlags.
          int flags = ChangedFlagsUtils.updateChangedFlags(7);
          SectionUi.Section(controller, this.enabled, sectionModifier, inputState, composer, flags);
          return unit;
        }
      case 2:
        {
          // Here arg0 and arg1 are a sheet result and a writable map rather than a composer and a
          // mask.
          Promise promise = (Promise) first;
          StripeSdkModule module = (StripeSdkModule) third;
          String text = (String) second;
          SheetResult result = (SheetResult) arg0;
          WritableMap map = (WritableMap) arg1;
          return StripeSdkModule.b(promise, this.enabled, module, text, result, map);
        }
      case 3:
        {
          SizeSpec sizeSpec = (SizeSpec) first;
          String url = (String) second;
          String description = (String) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            // The image uses the selected size when enabled is true and the default size
            // otherwise. The same sizeSpec and description also build the fallback lambda below.
            ComposeModifier sized = SizeModifiers.size(modifier, enabled ? sizeSpec.selectedSize() : sizeSpec.defaultSize());
            // The image loader comes from the composition local rather than from this object's
            // fields.
            ImageLoader imageLoader = (ImageLoader) composerImpl.consume(ImageLocals.LOCAL_IMAGE_LOADER);
            ImagePainter placeholder = IconResource.painterResource(2131231429, composer, 0);
            ComposableLambda errorContent = ComposeUtils.composableLambda(-1183890906, new ImageFallback(sizeSpec, description), composer);
            RemoteImage.Image(url, imageLoader, description, sized, ContentScales.DEFAULT, null, placeholder, null, false, errorContent, null, composer, 807428096, 0, 1440);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      case 4:
        {
          ComposeModifier rowModifier = (ComposeModifier) first;
          String label = (String) second;
          Function0 onClick = (Function0) third;
          Composer composer = (Composer) arg0;
          int flags = ChangedFlagsUtils.updateChangedFlags(7);
          RowItems.ActionRow(rowModifier, this.enabled, label, onClick, composer, flags);
          return unit;
        }
      case 5:
        {
          // Kind 5 emits a padded row spaced by 8. Inside it, a weighted column holds the title
          // and subtitle, and a clickable action label follows the column.
          Function0 onClick = (Function0) first;
          String title = (String) second;
          String subtitle = (String) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          NodeApplier applier = composerImpl.applier;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            SpacedArrangement spacing = ArrangementDefaults.spacedBy(8);
            ModifierCompanion rowBase = ModifierCompanion.INSTANCE;
            ComposeModifier rowModifier = PaddingModifiers.padding(rowBase, 16);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentLocals();
            ComposeModifier rowMaterialized = LayoutNodeBuilder.materialize(rowModifier, composer);
            NodeFactory factory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
              composerImpl.createNode(factory);
            } else {
              composerImpl.useNode();
            }
            MeasurePolicySetter measurePolicySetter = ComposeNodeSetters.measurePolicySetter;
            ChangedFlagsUtils.set(rowPolicy, measurePolicySetter, composer);
            LocalsSetter localsSetter = ComposeNodeSetters.localsSetter;
            ChangedFlagsUtils.set(locals, localsSetter, composer);
            Integer keyHashValue = keyHash;
            KeyHashSetter keyHashSetter = ComposeNodeSetters.keyHashSetter;
            ChangedFlagsUtils.setKeyHash(composer, keyHashValue, keyHashSetter);
            UpdateSetter updateSetter = ComposeNodeSetters.updateSetter;
            ChangedFlagsUtils.applyUpdate(composer, updateSetter);
            ModifierSetter modifierSetter = ComposeNodeSetters.modifierSetter;
            ChangedFlagsUtils.set(rowMaterialized, modifierSetter, composer);
            // The precondition rejects weights at or below zero. With weight 1.0, the column takes
            // the row space left over by the action label.
            if (!(1.0f > 0.0)) {
              Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementDefaults.TOP, AlignmentConstants.START, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals columnLocals = composerImpl.currentLocals();
            ComposeModifier columnMaterialized = LayoutNodeBuilder.materialize(weight, composer);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
              composerImpl.createNode(factory);
            } else {
              composerImpl.useNode();
            }
            ChangedFlagsUtils.set(columnPolicy, measurePolicySetter, composer);
            ChangedFlagsUtils.set(columnLocals, localsSetter, composer);
            ChangedFlagsUtils.setKeyHash(composer, columnKeyHash, keyHashSetter);
            ChangedFlagsUtils.applyUpdate(composer, updateSetter);
            ChangedFlagsUtils.set(columnMaterialized, modifierSetter, composer);
            MaterialText.Text(title, null, ThemeTokens.colors(composer).onSurface(), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 3120, 120826);
            MaterialText.Text(subtitle, null, FormScaffold.colors(composer).subtitle, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 3120, 120826);
            // This end(true) closes only the inner column, so the action label becomes a row
            // child. The final end(true) closes the row.
            composerImpl.end(true);
            String actionLabel = StringResources.stringResource(composer, 2131952250);
            long actionColor = ThemeTokens.colors(composer).primary();
            TextStyle actionStyle = ThemeTokens.typography(composer).body;
            TextWeight actionWeight = TextWeight.EMPHASIZED;
            // The label reacts to clicks only as clickable allows for the enabled flag; its click
            // calls onClick.
            MaterialText.Text(actionLabel, BorderFactory.clickable(rowBase, this.enabled, null, null, onClick, 14), actionColor, 0L, actionWeight, null, 0L, null, null, 0L,
                0, false, 0, 0, null, actionStyle, composer, 196608, 0, 65496);
            composerImpl.end(true);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      case 6:
        {
          HeaderState headerState = (HeaderState) first;
          Function0 onClick = (Function0) second;
          ScreenState screenState = (ScreenState) third;
          Composer composer = (Composer) arg0;
          int flags = ChangedFlagsUtils.updateChangedFlags(1);
          HeaderComposables.Header(this.enabled, headerState, onClick, screenState, composer, flags);
          return unit;
        }
      case 7:
        {
          CardPickerModel model = (CardPickerModel) first;
          Set selected = (Set) second;
          CardPickerState pickerState = (CardPickerState) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            // Two passes run over the same visible-option list. The first only counts items so the
            // second can tell which one is last. For example, with three visible options, dividers
            // follow indexes 0 and 1 only.
            int index = 0;
            int visibleCount = 0;
            // The count is correct only if both visibleOptions calls yield the same number of
            // items for the same model and selection.
            for (Object ignored : CardPickerList.visibleOptions(model.options, selected)) {
              visibleCount++;
            }
            for (Object item : CardPickerList.visibleOptions(model.options, selected)) {
              int nextIndex = index + 1;
              // The index goes negative only after int overflow, which throws instead of
              // continuing.
              if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
              }
              CardPickerOption option = (CardPickerOption) item;
              CardPickerList.OptionRow(this.enabled, option, null, selected, pickerState, composer, 0, 4);
              // Dividers go between options, not after the last one
              if (index != visibleCount - 1) {
                // Both outcomes open a replace group with a distinct key so divider and no-divider
                // slots stay separate. The single end(false) below closes whichever group was
                // opened.
                composerImpl.startReplaceGroup(495761014);
                Dividers.Divider(null, FormScaffold.colors(composer).componentDivider, FormScaffold.shapes(composer).borderStrokeWidth, 0.0f, composer, 0, 9);
              } else {
                composerImpl.startReplaceGroup(494273758);
              }
              composerImpl.end(false);
              index = nextIndex;
            }
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      case 8:
        {
          SelectorColors colors = (SelectorColors) first;
          DrawShape shape = (DrawShape) second;
          ObservableValue selectedState = (ObservableValue) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            Class<ObservableValue> valueClass = ObservableValue.class;
            // The target color is colors.colorFor(enabled, false, current selection), animated
            // with the fast-effects motion spec. The animated state is wrapped in a property
            // reference, so the draw lambda receives the state object rather than a fixed color.
            ObservableValue animated = AnimateAsState.animate(colors.colorFor(enabled, false, (Boolean) selectedState.getValue()), MotionSchemes.motionSpec(FeatureKey.FastEffects, composer), null,
                composer, 0, 12);
            ValueReference reference = new ValueReference(0, 4, valueClass, animated, "value", "getValue()Ljava/lang/Object;");
            AnimatedColor animatedColor = new AnimatedColor(reference);
            float minSize = DefaultSizes.MIN_SIZE;
            RowFactory.Box(DrawModifiers.drawBehind(modifier, new DrawLambda(shape, 5, animatedColor)), composer, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      case 9:
        {
          IntValues values = (IntValues) first;
          PickerState pickerState = (PickerState) second;
          FocusHandle focus = (FocusHandle) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            // Kind 9 emits one NumberItem per value inside a replace group. An inner circle
            // follows only in one mode.
            composerImpl.startReplaceGroup(1866272197);
            int count = values.size;
            int index = 0;
            boolean itemEnabled;
            while (true) {
              // itemEnabled is reread each pass and keeps the field's value after the loop, where
              // the inner circle uses it.
              itemEnabled = this.enabled;
              if (index >= count) {
                break;
              }
              // In 24-hour mode with selectionMode other than 1, each value is reduced modulo 12;
              // for example, 13 shows as 1 and 12 as 0. Otherwise the raw value is shown.
              int number = pickerState.state.isTwentyFourHour() && pickerState.state.selectionMode() != 1 ? values.get(index) % 12 : values.get(index);
              // The per-item semantics lambda is rebuilt only when the index stored at this slot
              // differs or the slot is still EMPTY.
              boolean indexChanged = composerImpl.changedInt(index);
              Object semantics = composerImpl.rememberedValue();
              if (indexChanged || semantics == empty) {
                semantics = new IndexSemantics(index, 4);
                composerImpl.updateRememberedValue(semantics);
              }
              ClockFace.NumberItem(SemanticsModifiers.semantics(modifier, false, (Function1) semantics), pickerState, number, itemEnabled, focus, composer, 0);
              index++;
            }
            composerImpl.end(false);
            // The circle appears only when selectionMode is 0 and the clock is 24-hour. The other
            // outcome opens an empty group with a different key, so both paths leave a group at
            // this position.
            if (pickerState.state.selectionMode() == 0 && pickerState.state.isTwentyFourHour()) {
              composerImpl.startReplaceGroup(2020640431);
              ComposeModifier innerCircle = SizeModifiers.size(LayoutIds.layoutId(modifier, PickerLayoutId.InnerCircle), PickerTokens.innerCircleSize);
              RoundedShape circle = RoundedShapes.CIRCLE;
              ClockFace.CircleLayout(BorderFactory.background(innerCircle, GraphicsColors.DEFAULT_BACKGROUND, circle), ClockFace.CIRCLE_MEASURE_POLICY,
                  ComposeUtils.composableLambda(-1385767514, new InnerCircleContent(pickerState, itemEnabled, focus, 13), composer), composer, 432);
              composerImpl.end(false);
              return unit;
            }
            composerImpl.startReplaceGroup(2021618729);
            composerImpl.end(false);
            return unit;
          }
          composerImpl.skipToGroupEnd();
          return unit;
        }
      default:
        {
          FocusTarget focusTarget = (FocusTarget) first;
          CardPickerEntry entry = (CardPickerEntry) second;
          MutableStateBox focusedState = (MutableStateBox) third;
          Composer composer = (Composer) arg0;
          int changed = (Integer) arg1;
          boolean shouldRun = (changed & 3) != 2;
          int changedBit = changed & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            // The focus target is attached before the focus-change listener is chained on.
            ComposeModifier focusModifier = FocusModifiers.withFocus(modifier, focusTarget);
            // The listener is remembered with no keys, so it stays bound to the focusedState seen
            // on first composition.
            Object onFocusChanged = composerImpl.rememberedValue();
            if (onFocusChanged == empty) {
              onFocusChanged = new StateUpdater(focusedState, 24);
              composerImpl.updateRememberedValue(onFocusChanged);
            }
            CardPickerContainer.Picker(entry, true, enabled ? 6 : 7, FocusModifiers.onFocusChanged(focusModifier, (Function1) onFocusChanged), null, 0, 0, null, false, false, composer,
                0, 1008);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
    }
  }

  /**
   * Kind comes from the caller here and below; only the order of the arguments differs between
   * these constructors.
   */
  public CvcScreenContent(Object first, Object second, Object third, boolean enabled, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.enabled = enabled;
    this.third = third;
  }

  public CvcScreenContent(Object first, boolean enabled, Object second, Object third, int flags, int kind) {
    this.kind = kind;
    this.first = first;
    this.enabled = enabled;
    this.second = second;
    this.third = third;
  }

  public CvcScreenContent(Object first, boolean enabled, Object second, MutableStateBox third, int kind) {
    this.kind = kind;
    this.first = first;
    this.enabled = enabled;
    this.second = second;
    this.third = third;
  }

  /**
   * Same field assignment with enabled first; this signature requires second to be a String.
   */
  public CvcScreenContent(boolean enabled, Object first, String second, Object third, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Fixes kind to 6, matching the HeaderState, click action and ScreenState casts in that branch.
   */
  public CvcScreenContent(boolean enabled, HeaderState first, Function0 second, ScreenState third, int flags) {
    kind = 6;
    this.enabled = enabled;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
