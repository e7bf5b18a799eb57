/*
 * Holds the arguments for one of twelve composable branches and runs the chosen one when called
 * with a composer and a changed int, returning Unit. Each constructor fills the shared slots
 * state, payload and onClick with different types and fixes caseIndex, except two that take
 * caseIndex from the caller. invoke casts the slots back to the types its branch expects, so slots
 * filled for one case fail under another. Some branches forward to another composable with fixed
 * change bits. The others honour skipping and either emit layout nodes directly (a column, a row
 * of arrow buttons, a box holding a card picker) or provide a coloured content scope.
 */
package app.ui2;

import java.util.ArrayList;

import app.account.ui.ButtonContentBuilder;
import app.animation.ColorAnimations;
import app.animspec.AnimationSpec;
import app.layout3.CardPickerContainer;
import app.layout3.CardPickerItem;
import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.CompositionLocal;
import app.compose.CompositionLocalMap;
import app.compose.MutableStateBox;
import app.core.LambdaBase;
import app.core.Unit;
import ui.cvcrecollection.CvcScreenContent;
import app.fields.InputDefaults;
import app.fields.ProgressIndicators;
import app.ui4.TextFieldColors;
import app.focus.Dismisser;
import app.forms.FormState;
import app.formviews.FormViews;
import app.graphics.ColorValue;
import app.graphics.PaintStyle;
import app.graphics.SolidBrush;
import app.interaction.InteractionSource;
import app.interaction.MutableInteractionSource;
import app.layout.ArrangementDefaults;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnDefaults;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.DefaultsHelper;
import app.layout.FillMaxSizeModifier;
import app.layout.HorizontalArrangement;
import app.layout.Insets;
import app.layout.RowFactory;
import app.layout.RowMeasurePolicy;
import app.layout.VerticalArrangement;
import app.material.MaterialHelpers;
import app.measure.MeasurePolicy;
import app.modifier.AlignmentConstants;
import app.modifier.ComposeModifier;
import app.modifier.LayoutNodeBuilder;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetters;
import app.screen.ComposableLambda;
import app.screen.ComposeUtils;
import app.selection.SelectionControl;
import app.payment.tasks.SheetContentKt;
import app.lambda.TextStyle;
import app.theme.ColorScheme;
import app.theme.Theme;
import app.typography.TypographyKey;
import app.signup.FormValidator;
import app.vector.LineTo;
import app.vector.MoveTo;
import app.vector.PathClose;
import app.vector.PathDefaults;
import app.vector.RelativeLineTo;
import app.vector.VectorBuilder;
import app.vector.VectorImage;
import app.widgets.ColorSet;
import app.widgets.FieldColors;
import app.widgets.FilledFieldDefaults;
import app.widgets.IconButtons;
import app.widgets.OutlinedFieldDefaults;
import app.widgets.ToggleColors;
import app.widgets.ToggleRows;
import app.widgets.TypographyResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body shared by several screens; {@code caseIndex} selects which one runs.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Branches 0 to 10 are explicit; any other value, including 11, runs the sheet content branch.
     */
    public final int caseIndex;
    /**
     * state, payload and onClick are untyped slots whose meaning depends on caseIndex; the casts
     * in each branch of invoke show the expected types.
     */
    public final Object payload;
    /**
     * Most targets receive isSelected and isEnabled directly. In branch 7 they choose the animated
     * colour, and in branch 10 isSelected adds a progress indicator.
     */
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Object state;
    public final Object onClick;

    /**
     * Lets the caller pick caseIndex. invoke expects state and payload to match that branch, for
     * example a String and an ActionRowStyle for 0, or a ComposeModifier and a FormState for 2.
     */
    public ScreenLambda(Object state, Object payload, boolean isSelected, boolean isEnabled, LambdaBase onClick, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.payload = payload;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }

    /**
     * Fixes caseIndex 11, which invoke handles in its default branch, with the text in state and
     * the modifier in payload.
     */
    public ScreenLambda(ComposeModifier modifier, boolean isSelected, boolean isEnabled, String text, Function0 onClick, int changed) {
        this.caseIndex = 11;
        this.payload = modifier;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.state = text;
        this.onClick = onClick;
    }

    /**
     * Branch 6: onPrevious goes to the left arrow button and onNext, stored in state, goes to the
     * right one; the modifier is applied to the right button only.
     */
    public ScreenLambda(Function0 onPrevious, boolean isSelected, Function0 onNext, ComposeModifier modifier, boolean isEnabled) {
        this.caseIndex = 6;
        this.onClick = onPrevious;
        this.isSelected = isSelected;
        this.state = onNext;
        this.payload = modifier;
        this.isEnabled = isEnabled;
    }

    /**
     * Branch 10: expandedState must hold a Boolean, because invoke casts its value when building
     * the card picker.
     */
    public ScreenLambda(CardPickerItem cardPickerItem, boolean isSelected, MutableStateBox expandedState, Dismisser dismisser, boolean isEnabled) {
        this.caseIndex = 10;
        this.state = cardPickerItem;
        this.isSelected = isSelected;
        this.payload = expandedState;
        this.onClick = dismisser;
        this.isEnabled = isEnabled;
    }

    /**
     * Branch 7: content is shown inside the body text style and a colour animated with
     * animationSpec.
     */
    public ScreenLambda(ColorSet colorSet, boolean isSelected, boolean isEnabled, AnimationSpec animationSpec, Function2 content) {
        this.caseIndex = 7;
        this.state = colorSet;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.payload = animationSpec;
        this.onClick = content;
    }

    /**
     * Branch 5 forwards these values to toggleRow, with onChange kept in state and toggleColors in
     * onClick.
     */
    public ScreenLambda(boolean isSelected, Function1 onChange, ComposeModifier modifier, boolean isEnabled, ToggleColors toggleColors, int changed) {
        this.caseIndex = 5;
        this.isSelected = isSelected;
        this.state = onChange;
        this.payload = modifier;
        this.isEnabled = isEnabled;
        this.onClick = toggleColors;
    }

    /**
     * Used for the text field container branches 4, 8 and 9. colors must be TextFieldColors for 4
     * and FieldColors for 8 and 9, and branch 9 also needs a MutableInteractionSource.
     */
    public ScreenLambda(boolean isSelected, boolean isEnabled, MutableInteractionSource interactionSource, Object colors, PaintStyle shape, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.state = interactionSource;
        this.payload = colors;
        this.onClick = shape;
    }

    /**
     * Branch 1: the selectable column is padded by insets and runs content as its children.
     */
    public ScreenLambda(boolean isSelected, boolean isEnabled, Function0 onClick, Insets insets, ComposableLambda content) {
        this.caseIndex = 1;
        HorizontalArrangement arrangement = ArrangementDefaults.rowArrangement;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.state = insets;
        this.payload = content;
    }

    /**
     * Branch 3 forwards all five stored values to ButtonContentBuilder.build.
     */
    public ScreenLambda(boolean isSelected, boolean isEnabled, CardPickerItem cardPickerItem, FormValidator formValidator, Dismisser dismisser, int changed) {
        this.caseIndex = 3;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.state = cardPickerItem;
        this.payload = formValidator;
        this.onClick = dismisser;
    }

    /**
     * Reads the slots once into locals, then dispatches on caseIndex; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        boolean selected = this.isSelected;
        Unit unit = Unit.INSTANCE;
        Object onClick = this.onClick;
        Object state = this.state;
        Object payload = this.payload;
        switch (caseIndex) {
            // Forwarding branches like this one only dereference the changed argument, so a null
            // throws. They pass fixed bits through updateChangedFlags instead of the caller's
            // bits.
            case 0:
                {
                    String text = (String) state;
                    ActionRowStyle style = (ActionRowStyle) payload;
                    Function0 function = (Function0) onClick;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ChangedFlagsUtils.updateChangedFlags(1);
                    // Passes the text, style, both flags and the callback to actionRow.
                    ActionRows.actionRow(text, style, this.isSelected, this.isEnabled, function, composer, flags);
                    return unit;
                }
            case 1:
                {
                    Function0 function = (Function0) onClick;
                    Insets insets = (Insets) state;
                    VerticalArrangement arrangement = ArrangementDefaults.columnArrangement;
                    Function3 function1 = (ComposableLambda) payload;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // shouldRun is false only when the low two bits are exactly 2. shouldExecute
                    // receives it together with bit 0 and decides whether to compose this branch
                    // or skip it.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // The column modifier is made selectable with isSelected, isEnabled and
                        // function as the select callback, and is then padded by insets.
                        ComposeModifier modifier = DefaultsHelper.paddingInsets(SelectionControl.selectable(ModifierCompanion.INSTANCE, this.isSelected, this.isEnabled, null, function, 12), insets);
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, AlignmentConstants.columnAlignment, composer, 0);
                        // The compound key hash, current locals and materialized modifier are read
                        // before the node starts, then written to it through the setters.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentLocalMap();
                        ComposeModifier materialized = LayoutNodeBuilder.materialize(modifier, composer);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.factory;
                        // While the composer is inserting, a new node is created from the factory;
                        // otherwise the existing node is reused, so the setters below apply to
                        // whichever node is current.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters apply the measure policy, locals, key hash, attach callback
                        // and modifier, in that order.
                        ChangedFlagsUtils.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer);
                        ChangedFlagsUtils.set(localMap, ComposeNodeSetters.setLocalMap, composer);
                        ChangedFlagsUtils.setCompositeKeyHash(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        ChangedFlagsUtils.updateNode(composer, ComposeNodeSetters.onAttach);
                        ChangedFlagsUtils.set(materialized, ComposeNodeSetters.setModifier, composer);
                        Integer integer = 6;
                        // Children are composed inside the node by invoking content with the
                        // column scope and change bits 6; end(true) then closes the node group.
                        function1.invoke(ColumnDefaults.scope, composer, integer);
                        composerImpl.end(true);
                    } else {
                        // When the branch is skipped, skipToGroupEnd moves past this group without
                        // composing its contents.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeModifier modifier = (ComposeModifier) state;
                    FormState formState = (FormState) payload;
                    Function1 function = (Function1) onClick;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Unlike branches 0 and 5 and the default branch, which pass 1, this branch
                    // passes the fixed bits 7.
                    int flags = ChangedFlagsUtils.updateChangedFlags(7);
                    FormViews.formSection(modifier, formState, this.isSelected, this.isEnabled, function, composer, flags);
                    return unit;
                }
            case 3:
                {
                    CardPickerItem cardPickerItem = (CardPickerItem) state;
                    FormValidator formValidator = (FormValidator) payload;
                    Dismisser dismisser = (Dismisser) onClick;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ChangedFlagsUtils.updateChangedFlags(24577);
                    // Uses the fixed bits 24577 and passes both flags, the card picker item, the
                    // validator and the dismisser unchanged.
                    ButtonContentBuilder.build(this.isSelected, this.isEnabled, cardPickerItem, formValidator, dismisser, composer, flags);
                    return unit;
                }
            case 4:
                {
                    InteractionSource interactionSource = (InteractionSource) state;
                    TextFieldColors textFieldColors = (TextFieldColors) payload;
                    PaintStyle shape = (PaintStyle) onClick;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // Forwards both flags, the interaction source, the colours and the shape
                        // to the input container; both float arguments are 0.
                        InputDefaults.INSTANCE.container(this.isSelected, this.isEnabled, interactionSource, textFieldColors, shape, 0.0F, 0.0F, composer, 12582912);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Function1 function = (Function1) state;
                    ComposeModifier modifier = (ComposeModifier) payload;
                    ToggleColors toggleColors = (ToggleColors) onClick;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ChangedFlagsUtils.updateChangedFlags(1);
                    // The toggle row receives isSelected, the onChange callback from state, the
                    // modifier, isEnabled and the toggle colours.
                    ToggleRows.toggleRow(this.isSelected, function, modifier, this.isEnabled, toggleColors, composer, flags);
                    return unit;
                }
            case 6:
                {
                    Function0 function = (Function0) onClick;
                    Function0 function1 = (Function0) state;
                    ComposeModifier modifier = (ComposeModifier) payload;
                    Composer composer = (Composer) composerObject;
                    // Branch 6 follows the same skip rule as branch 1: shouldRun is false only for
                    // low bits equal to 2.
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // A row with the default arrangement and alignment, using the bare
                        // companion as its modifier, holds the two arrow buttons.
                        RowMeasurePolicy measurePolicy = RowFactory.rowMeasurePolicy(ArrangementDefaults.rowArrangement, AlignmentConstants.rowAlignment, composer, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentLocalMap();
                        ComposeModifier materialized = LayoutNodeBuilder.materialize(companion, composer);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ChangedFlagsUtils.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer);
                        ChangedFlagsUtils.set(localMap, ComposeNodeSetters.setLocalMap, composer);
                        ChangedFlagsUtils.set(hashCode, ComposeNodeSetters.setCompositeKeyHash, composer);
                        ChangedFlagsUtils.updateNode(composer, ComposeNodeSetters.onAttach);
                        ChangedFlagsUtils.set(materialized, ComposeNodeSetters.setModifier, composer);
                        // The arrow icons are built once and cached.
                        VectorImage leftIcon = MaterialHelpers.keyboardArrowLeft;
                        // Each icon is a single closed path, made of a move, six line segments and
                        // a close, and is filled with a solid brush of the default colour.
                        if (leftIcon == null) {
                            VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, true, 96);
                            int defaultFillType = PathDefaults.fillType;
                            SolidBrush brush = new SolidBrush(ColorValue.defaultColor);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new MoveTo(15.41F, 16.59F));
                            pathNodes.add(new LineTo(10.83F, 12.0F));
                            // Relative segments are offsets from the current point: from (10.83,
                            // 12), the offset (4.58, -4.59) reaches (15.41, 7.41).
                            pathNodes.add(new RelativeLineTo(4.58F, -4.59F));
                            pathNodes.add(new LineTo(14.0F, 6.0F));
                            pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                            pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
                            pathNodes.add(new RelativeLineTo(1.41F, -1.41F));
                            pathNodes.add(PathClose.INSTANCE);
                            VectorBuilder.addPath(builder, pathNodes, 0, brush, 14336);
                            leftIcon = builder.build();
                            MaterialHelpers.keyboardArrowLeft = leftIcon;
                        }
                        // The left button calls onPrevious from the onClick slot, receives
                        // isSelected, and gets no modifier.
                        IconButtons.iconButton(function, leftIcon, MaterialHelpers.stringResource(composer, 2131951890), null, this.isSelected, composer, 0, 8);
                        VectorImage rightIcon = MaterialHelpers.keyboardArrowRight;
                        if (rightIcon == null) {
                            VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, true, 96);
                            int defaultFillType = PathDefaults.fillType;
                            SolidBrush brush = new SolidBrush(ColorValue.defaultColor);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new MoveTo(8.59F, 16.59F));
                            pathNodes.add(new LineTo(13.17F, 12.0F));
                            pathNodes.add(new LineTo(8.59F, 7.41F));
                            pathNodes.add(new LineTo(10.0F, 6.0F));
                            pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
                            pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                            pathNodes.add(new RelativeLineTo(-1.41F, -1.41F));
                            pathNodes.add(PathClose.INSTANCE);
                            VectorBuilder.addPath(builder, pathNodes, 0, brush, 14336);
                            rightIcon = builder.build();
                            MaterialHelpers.keyboardArrowRight = rightIcon;
                        }
                        // The right button calls onNext from the state slot, receives the stored
                        // modifier and isEnabled.
                        IconButtons.iconButton(function1, rightIcon, MaterialHelpers.stringResource(composer, 2131951889), modifier, this.isEnabled, composer, 0, 0);
                        // Closes the row node after both buttons are composed.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ColorSet colorSet = (ColorSet) state;
                    AnimationSpec animationSpec = (AnimationSpec) payload;
                    Function2 function = (Function2) onClick;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        TextStyle textStyle = TypographyResolver.resolve(TypographyKey.BODY, composer);
                        // The disabled colour wins when isEnabled is false; otherwise the selected
                        // or unselected colour is used. For example, isEnabled true and isSelected
                        // false animates toward unselectedColor. The animated value is read
                        // immediately and provided, together with the body text style, around
                        // content.
                        MaterialHelpers.provideContentStyle(((ColorValue) ColorAnimations.animateColor(!this.isEnabled ? colorSet.disabledColor : selected ? colorSet.selectedColor : colorSet.unselectedColor, animationSpec, null, composer, 0, 12)
                                .getValue()).value, textStyle, function, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    InteractionSource interactionSource = (InteractionSource) state;
                    FieldColors fieldColors = (FieldColors) payload;
                    PaintStyle shape = (PaintStyle) onClick;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // Same container as branch 4 but built through the outlined defaults,
                        // which also take a null argument before the colours.
                        OutlinedFieldDefaults.INSTANCE.container(this.isSelected, this.isEnabled, interactionSource, null, fieldColors, shape, 0.0F, 0.0F, composer, 100663296, 200);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    MutableInteractionSource interactionSource = (MutableInteractionSource) state;
                    FieldColors fieldColors = (FieldColors) payload;
                    PaintStyle shape = (PaintStyle) onClick;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // The filled variant passes the bare companion as its modifier and needs a
                        // mutable interaction source.
                        FilledFieldDefaults.INSTANCE.container(this.isSelected, this.isEnabled, interactionSource, ModifierCompanion.INSTANCE, fieldColors, shape, composer, 114822144, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    CardPickerItem cardPickerItem = (CardPickerItem) state;
                    MutableStateBox expandedState = (MutableStateBox) payload;
                    Dismisser dismisser = (Dismisser) onClick;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // The outer box fills the full width and gets zero padding on every side.
                        ComposeModifier filled = FillMaxSizeModifier.fillWidth(companion, 1.0F);
                        float zero = 0;
                        ComposeModifier padded = DefaultsHelper.paddingAll(filled, zero);
                        // The box measure policy is built from the box alignment, and the node
                        // setup that follows matches branch 1.
                        MeasurePolicy measurePolicy = BoxMeasurePolicy.boxPolicy(AlignmentConstants.boxAlignment, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentLocalMap();
                        ComposeModifier materialized = LayoutNodeBuilder.materialize(padded, composer);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ChangedFlagsUtils.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer);
                        ChangedFlagsUtils.set(localMap, ComposeNodeSetters.setLocalMap, composer);
                        ChangedFlagsUtils.setCompositeKeyHash(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        ChangedFlagsUtils.updateNode(composer, ComposeNodeSetters.onAttach);
                        ChangedFlagsUtils.set(materialized, ComposeNodeSetters.setModifier, composer);
                        float spacing = 8;
                        // The card picker gets symmetric padding of 0 and 8, the current expanded
                        // flag read from expandedState (the cast throws if the state holds a
                        // non-Boolean), and a remembered lambda that captures dismisser,
                        // isEnabled, the item and the state.
                        CardPickerContainer.container(DefaultsHelper.paddingSymmetric(companion, 0.0F, spacing, 1), cardPickerItem, (Boolean) expandedState.getValue(),
                                ComposeUtils.rememberComposableLambda(-763771920, new CvcScreenContent(dismisser, this.isEnabled, cardPickerItem, expandedState, 10), composer), composer, 24582, 8);
                        // When isSelected is true, a progress indicator of size 32 in the theme's
                        // indicator colour is added as a second child of the box.
                        if (selected) {
                            composerImpl.startReplaceGroup(1669587098);
                            ComposeModifier indicatorModifier = DefaultsHelper.paddingSides(FillMaxSizeModifier.size(companion, 32), zero, spacing, 16, spacing);
                            CompositionLocal colorsLocal = Theme.colorsLocal;
                            ProgressIndicators.indicator(indicatorModifier, ((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)).indicatorColor, 2, 0L, 0, composer, 390, 24);
                        } else {
                            // Both branches open a replace group, each with its own key, so the
                            // end(false) below always has a matching start and the two content
                            // shapes stay apart.
                            composerImpl.startReplaceGroup(1656896969);
                        }
                        composerImpl.end(false);
                        // end(false) must come first to close the replace group; end(true) then
                        // closes the box node.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Also reached for any caseIndex outside 0 to 10. It expects a String in state, a
            // ComposeModifier in payload and a Function0 in onClick.
            default:
                {
                    ComposeModifier modifier = (ComposeModifier) payload;
                    String text = (String) state;
                    Function0 function = (Function0) onClick;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ChangedFlagsUtils.updateChangedFlags(1);
                    SheetContentKt.sheetContent(modifier, this.isSelected, this.isEnabled, text, function, composer, flags);
                    return unit;
                }
        }
    }
}
