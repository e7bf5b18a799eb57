/*
 * Holds the captured arguments for one of two composable bodies and runs the chosen one when
 * called with a Composer and an Integer of changed flags. The first constructor sets variant 0,
 * whose body calls Registration.register again with every stored value. The second sets variant 1,
 * which lays out a scaffold. Both variants share the same fields, so each field holds a different
 * type per variant and invoke casts it back. Variant 1 keeps a coroutine scope, a dispatch lambda,
 * a click handler and a screen body in composer slots, rebuilds the keyed ones only when their
 * inputs change, and passes them to ScaffoldHost.scaffold.
 */
package app.navigation2;

import app.access.CallbackHandler;
import app.access.DismissHandler;
import app.access.ResourceStrings;
import app.access.SelectHandler;
import app.actions.DispatchLambda;
import app.compose.ChangedFlagsUtils;
import androidx.compose.runtime.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerMarker;
import app.compose.ui.ComposeModifier;
import app.compose.ui.ModifierCompanion;
import app.compose.widgets.CheckboxModifier;
import app.compose.widgets.MenuItem;
import app.control.ControllerHolder;
import app.coroutine.CoroutineScope;
import app.generated.AudioCallbackDispatcher;
import app.generated.CancelHandler;
import app.generated.ClickAction;
import app.generated.DeviceInfo;
import app.generated.ItemAction;
import app.generated.ScreenAction;
import app.list.Item;
import app.nav.Navigator;
import app.state.ViewState;
import app.ui.support.ScaffoldHost;
import app.util.ArrayHelper;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    // Selects which of the two composable bodies invoke runs
    public final int variant;
    /**
     * Field names follow variant 0's parameters. Under variant 1 this holds a Long, and item2, fn
     * and the handler fields hold the controller, navigator and handler objects.
     */
    public final Object item;
    public final Object onDismiss;
    /**
     * Typed as Function so that both a Function0 (variant 0) and a Function2 (variant 1) fit here.
     */
    public final Function callback;
    public final Object item2;
    public final Object fn;
    public final Object onAction;
    public final Object onSuccess;
    public final Object onError;
    public final Object onFinish;
    public final Object onSubmit;
    public final Object viewState;
    /**
     * Only the variant 0 constructor sets this. Variant 1 leaves it at 0 and never reads it.
     */
    private int changed1;

    /**
     * Builds variant 0. The parameters item2 and fn come late in the list but are stored by name,
     * so argument order here differs from field order.
     */
    public ContentLambda(
            Item item,
            Function0 onDismiss,
            Function0 callback,
            Function1 onAction,
            Function1 onSuccess,
            Function1 onError,
            Function1 onFinish,
            Function1 onSubmit,
            Function0 item2,
            ViewState viewState,
            Function0 fn,
            int changed1
    ) {
        this.variant = 0;
        this.item = item;
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.onAction = onAction;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onFinish = onFinish;
        this.onSubmit = onSubmit;
        this.item2 = item2;
        this.viewState = viewState;
        this.fn = fn;
        this.changed1 = changed1;
    }

    /**
     * Builds variant 1, storing the two Long values in item and onDismiss and the handlers in
     * fields named for variant 0's callbacks.
     */
    public ContentLambda(
            Long item,
            Long onDismiss,
            Function2 callback,
            ControllerHolder item2,
            Navigator fn,
            CallbackHandler onAction,
            SelectHandler onSuccess,
            CancelHandler onError,
            DeviceInfo onFinish,
            DismissHandler onSubmit,
            AudioCallbackDispatcher viewState
    ) {
        this.variant = 1;
        this.item = item;
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.item2 = item2;
        this.fn = fn;
        this.onAction = onAction;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onFinish = onFinish;
        this.onSubmit = onSubmit;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                // Forwards every stored argument with the caller's flags or'd with 1, so this body
                // always calls register.
                Registration.register(
                        (Item) this.item,
                        (Function0) this.onDismiss,
                        (Function0) this.callback,
                        (Function1) this.onAction,
                        (Function1) this.onSuccess,
                        (Function1) this.onError,
                        (Function1) this.onFinish,
                        (Function1) this.onSubmit,
                        (Function0) this.item2,
                        (ViewState) this.viewState,
                        (Function0) this.fn,
                        (Composer) composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1)
                );
                return Unit.INSTANCE;
            }
            // Runs for any variant other than 0, which can only be variant 1, since the two
            // constructors set nothing else.
            default: {
                Long item = (Long) this.item;
                Long onDismiss = (Long) this.onDismiss;
                Function2 callback = (Function2) this.callback;
                ControllerHolder controllerHolder = (ControllerHolder) this.item2;
                Navigator navigator = (Navigator) this.fn;
                CallbackHandler callbackHandler = (CallbackHandler) this.onAction;
                SelectHandler selectHandler = (SelectHandler) this.onSuccess;
                CancelHandler cancelHandler = (CancelHandler) this.onError;
                DeviceInfo deviceInfo = (DeviceInfo) this.onFinish;
                DismissHandler dismissHandler = (DismissHandler) this.onSubmit;
                AudioCallbackDispatcher audioCallbackDispatcher = (AudioCallbackDispatcher) this.viewState;
                Composer composer1 = (Composer) composer;
                int changedValue = ((Integer) changed).intValue();
                // changed2 is false only when the low two bits equal 2. For example, changed = 2
                // gives false, while 0 or 3 gives true. shouldExecute also receives bit 0 on its
                // own.
                boolean changed2 = (changedValue & 3) != 2;
                Composer composerImpl = (Composer) composer1;
                if (composerImpl.shouldExecute(changed2, changedValue & 1)) {
                    Object changed3 = composerImpl.rememberedValue();
                    ComposerMarker composerMarker;
                    // The Empty marker means the slot holds nothing yet, so the scope is created
                    // once on the first pass and reused on every later one. composerMarker is kept
                    // for the checks further down.
                    if (changed3 == (composerMarker = androidx.compose.runtime.Composer.Companion.getEmpty())) {
                        changed3 = ChangedFlagsUtils.createCoroutineScope(composer1);
                        composerImpl.updateRememberedValue(changed3);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) changed3;

                    // The labels for the two menu items come from string resources read through
                    // the composer.
                    String firstLabel = ResourceStrings.stringResource(composer1, 2131951900);
                    String secondLabel = ResourceStrings.stringResource(composer1, 2131951899);

                    // Bitwise or rather than ||, so all three changed calls always run and each
                    // one records its current key in its own slot.
                    boolean changed4 = composerImpl.changed(item) | composerImpl.changed(onDismiss) | composerImpl.changed(callback);
                    Object rememberedLambda = composerImpl.rememberedValue();
                    if (changed4 || rememberedLambda == composerMarker) {
                        // Rebuilt when item, onDismiss or callback differs from the previous pass,
                        // or when nothing is stored yet. Otherwise the earlier instance is reused.
                        rememberedLambda = new DispatchLambda(item, onDismiss, callback, 13);
                        composerImpl.updateRememberedValue(rememberedLambda);
                    }
                    Function1 function1 = (Function1) rememberedLambda;

                    // Two menu items, each pairing a label with an ItemAction over the same
                    // controller holder and scope, told apart by the last argument, 2 or 3. This
                    // list is built anew on each pass.
                    MenuItem[] elements = new MenuItem[2];
                    ItemAction firstAction = new ItemAction(controllerHolder, coroutineScope, 2);
                    ItemAction secondAction = new ItemAction(controllerHolder, coroutineScope, 3);
                    elements[0] = new MenuItem(firstLabel, firstAction);
                    elements[1] = new MenuItem(secondLabel, secondAction);
                    List listOf = ArrayHelper.listOf(elements);

                    // Remembered with no keys, so a single ClickAction instance lasts as long as
                    // this slot does.
                    Object clickAction = composerImpl.rememberedValue();
                    if (clickAction == composerMarker) {
                        clickAction = new ClickAction(2);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    ComposeModifier clickable = CheckboxModifier.clickable(
                            ModifierCompanion.companion,
                            false,
                            (Function1) clickAction
                    );

                    // Twelve keys for the screen body, again joined with | so that every one is
                    // checked and stored. Instance keys use changedInstance, and the rest use
                    // changed.
                    boolean changed5 = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(callbackHandler)
                            | composerImpl.changed(selectHandler) | composerImpl.changedInstance(cancelHandler)
                            | composerImpl.changedInstance(listOf) | composerImpl.changed(deviceInfo)
                            | composerImpl.changed(item) | composerImpl.changed(onDismiss)
                            | composerImpl.changed(function1) | composerImpl.changed(dismissHandler)
                            | composerImpl.changed(audioCallbackDispatcher) | composerImpl.changed(controllerHolder);
                    Object content = composerImpl.rememberedValue();
                    if (changed5 || content == composerMarker) {
                        // The screen body receives every handler, both Long values, the remembered
                        // dispatch lambda and the menu list.
                        ScreenAction composableLambdaWithImplicit = new ScreenAction(
                                navigator,
                                callbackHandler,
                                selectHandler,
                                item,
                                onDismiss,
                                function1,
                                dismissHandler,
                                cancelHandler,
                                audioCallbackDispatcher,
                                deviceInfo,
                                controllerHolder,
                                listOf
                        );
                        composerImpl.updateRememberedValue(composableLambdaWithImplicit);
                        content = composableLambdaWithImplicit;
                    }

                    // The remembered body goes in as the content function. The clickable modifier
                    // and controller holder come first, and the composer and two int arguments
                    // come last.
                    ScaffoldHost.scaffold(
                            clickable,
                            controllerHolder,
                            null, null, null, null,
                            false,
                            null,
                            (Function1) content,
                            composer1,
                            0,
                            508
                    );
                } else {
                    // When shouldExecute returns false, the group's earlier output is kept and
                    // nothing above is rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
