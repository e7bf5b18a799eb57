/*
 * Composes the phone number text field. It reads the current text, error, visual transformation,
 * label and supporting-text states. It builds a modifier chain for sizing, the view requester,
 * focus, semantics, two focus callbacks and a test tag, and hands everything to the shared text
 * field composable. Callbacks are cached in the composer's remembered slots and rebuilt only when
 * the objects they capture change, so recomposition keeps the same lambda instances. Edits flow
 * back through a reference to the field state's onValueChange method. When the composer reports
 * nothing to do, the body is skipped.
 */
package app.layout3;

import actions.ClickHandler;
import coroutines.WorkScope;
import app.navigation2.ComposeLambdaDispatcher;
import fields.TextFieldComposables;
import focus.Dismisser;
import focus.FocusModifiers;
import focus.SurfaceHelper;
import handlers.IndexedHandler;
import input.VisualTransformation;
import keyboard.KeyboardOptions;
import keyboard.TextFieldStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.screen.ComposableLambda;
import app.screen.ComposeUtils;
import lang.UnitValue;
import app.layout.FillMaxSizeModifier;
import app.layout.Insets;
import app.ui4.SwitchFunction1;
import material.TextFieldColorSet;
import reflect.SheetCallback;
import app.compose.ComposableState;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import app.compose.ComposerEmpty;
import app.compose.ComposerMarker;
import app.compose.MutableStateBox;
import semantics.CheckboxModifier;
import testing.TestTags;
import theme.PaddingSource;
import ui.ComposeModifier;
import viewrequest.ViewRequester;
import viewrequest.ViewRequesterModifiers;

public final class PhoneTextFieldLambda implements Function2 {
    public final PhoneFieldState fieldState;
    public final ComposeModifier modifier;
    public final ViewRequester viewRequester;
    public final Dismisser dismisser;
    public final WorkScope scope;
    public final MutableStateBox focusState;
    public final int imeAction;
    public final SurfaceHelper surfaceHelper;
    public final PaddingSource paddingSource;
    public final boolean enabled;
    public final Function2 startContent;
    public final Function2 endContent;
    public final TextFieldColorSet colors;
    public final ComposableState textState;
    public final MutableStateBox errorState;
    public final ComposableState transformationState;
    public final ComposableState labelState;
    public final ComposableState supportingState;

    public PhoneTextFieldLambda(PhoneFieldState fieldState, ComposeModifier modifier, ViewRequester viewRequester, Dismisser dismisser, WorkScope scope, MutableStateBox focusState, int imeAction, SurfaceHelper surfaceHelper, PaddingSource paddingSource, boolean enabled, Function2 startContent, Function2 endContent, TextFieldColorSet colors, MutableStateBox textState, MutableStateBox errorState, MutableStateBox transformationState, MutableStateBox labelState, MutableStateBox supportingState) {
        this.fieldState = fieldState;
        this.modifier = modifier;
        this.viewRequester = viewRequester;
        this.dismisser = dismisser;
        this.scope = scope;
        this.focusState = focusState;
        this.imeAction = imeAction;
        this.surfaceHelper = surfaceHelper;
        this.paddingSource = paddingSource;
        this.enabled = enabled;
        this.startContent = startContent;
        this.endContent = endContent;
        this.colors = colors;
        this.textState = textState;
        this.errorState = errorState;
        this.transformationState = transformationState;
        this.labelState = labelState;
        this.supportingState = supportingState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits equal 2, the caller signalled no change. For example, intValue 2
        // gives shouldCompose false and skipFlag 0, which lets shouldRun skip, while 0 or 3 makes
        // shouldCompose true.
        boolean shouldCompose = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldRun(skipFlag, shouldCompose)) {
            String value = (String) this.textState.getValue();
            PhoneFieldState fieldState = this.fieldState;
            boolean fieldStateChanged = composerImpl.changedInstance(fieldState);
            // Each rememberedValue call reads the next slot in order, so these remember blocks
            // must keep the same order and count on every composition, or cached values end up in
            // the wrong place.
            Object valueChangeRef = composerImpl.rememberedValue();
            ComposerEmpty empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt when a different field state instance arrives, or on the first composition,
            // when the slot still holds the empty marker.
            if (fieldStateChanged || valueChangeRef == empty) {
                valueChangeRef = new FunctionReferenceAdapter(1, fieldState, PhoneFieldState.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 0);
                composerImpl.updateRememberedValue(valueChangeRef);
            }
            SheetCallback valueCallback = (SheetCallback) valueChangeRef;
            ComposeModifier widthModifier = FillMaxSizeModifier.fill(this.modifier, 1.0F);
            ViewRequester viewRequester = this.viewRequester;
            ComposeModifier requesterModifier = FocusModifiers.requester(ViewRequesterModifiers.attach(widthModifier, viewRequester), this.dismisser);
            Object semanticsBlock = composerImpl.rememberedValue();
            // No key is checked here, so this block is created once and kept for the life of its
            // slot.
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchFunction1(24);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier semanticsModifier = CheckboxModifier.apply(requesterModifier, false, (Function1) semanticsBlock);
            WorkScope scope = this.scope;
            // Uses | rather than || so both changedInstance calls always run. Each one consumes
            // its own slot, and skipping one would shift the slots that follow.
            boolean scopeChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(viewRequester);
            Object focusChangeHandler = composerImpl.rememberedValue();
            if (scopeChanged || focusChangeHandler == empty) {
                focusChangeHandler = new IndexedHandler(scope, 10, viewRequester);
                composerImpl.updateRememberedValue(focusChangeHandler);
            }
            ComposeModifier focusChangeModifier = FocusModifiers.onChanged(semanticsModifier, (Function1) focusChangeHandler);
            MutableStateBox focusState = this.focusState;
            // The same non-short-circuit form: both the focus state and the field state are
            // checked and recorded even when the first already reports a change.
            boolean focusStateChanged = composerImpl.changed(focusState) | composerImpl.changedInstance(fieldState);
            Object focusEventHandler = composerImpl.rememberedValue();
            if (focusStateChanged || focusEventHandler == empty) {
                focusEventHandler = new IndexedHandler(fieldState, 9, focusState);
                composerImpl.updateRememberedValue(focusEventHandler);
            }
            ComposeModifier taggedModifier = TestTags.tag(FocusModifiers.onEvent(focusChangeModifier, (Function1) focusEventHandler), "PhoneNumberTextField");
            // The field is drawn as an error whenever any non-null validation state is present. A
            // null value means there is no message.
            boolean isError = (ValidationState) this.errorState.getValue() != null;
            VisualTransformation visualTransformation = (VisualTransformation) this.transformationState.getValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 4, this.imeAction, 115);
            SurfaceHelper surfaceHelper = this.surfaceHelper;
            boolean helperChanged = composerImpl.changedInstance(surfaceHelper);
            Object firstAction = composerImpl.rememberedValue();
            if (helperChanged || firstAction == empty) {
                firstAction = new ClickHandler(surfaceHelper, 4);
                composerImpl.updateRememberedValue(firstAction);
            }
            Function1 function1 = (Function1) firstAction;
            // The helper is checked a second time on purpose, because this check belongs to the
            // second handler's slot, so each cached handler tracks changes on its own.
            boolean helperChangedForSecond = composerImpl.changedInstance(surfaceHelper);
            Object secondAction = composerImpl.rememberedValue();
            if (helperChangedForSecond || secondAction == empty) {
                secondAction = new ClickHandler(surfaceHelper, 5);
                composerImpl.updateRememberedValue(secondAction);
            }
            Function1 secondFunction = (Function1) secondAction;
            TextFieldStyle textFieldStyle = new TextFieldStyle(function1, secondFunction, null, 58);
            Insets padding = this.paddingSource.padding();
            Function1 onValueChange = (Function1) valueCallback;
            // Label and supporting text are wrapped as composable lambdas under fixed keys, so the
            // composer can match them across recompositions.
            ComposableLambda label = ComposeUtils.composableLambda(1503889606, new ComposeLambdaDispatcher(fieldState, 19, this.labelState), composer);
            ComposableLambda supportingText = ComposeUtils.composableLambda(-140059163, new StateTextLambda(this.supportingState, 2), composer);
            // Besides the values built above, the start and end content, the enabled flag and the
            // colors come straight from the captured fields, and the trailing int arguments are
            // passed unchanged.
            TextFieldComposables.textField(value, onValueChange, taggedModifier, this.enabled, null, label, supportingText, this.startContent, this.endContent, isError, visualTransformation, keyboardOptions, textFieldStyle, true, 0, 0, null, null, this.colors, padding, composer, 14155776, 196656, 0, 983088);
        } else {
            // Nothing needs recomposing, so the rest of the group is skipped and the previous
            // output stays in place.
            composerImpl.skipRest();
        }
        return UnitValue.instance;
    }
}
